// Stand-in for Google Maps' map view. It draws no map: it hands its lifecycle to Play services'
// helper b, shows b's message where Play services is missing, and turns taps into map clicks.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
  private final h a;

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.a = new h(context);
  }

  public void a(Bundle savedState) {
    this.a.a(savedState);
    if (this.a.a() == null)
      com.google.android.gms.a.b.a(this);
  }

  public void a() {
    this.a.b();
  }

  public void b() {
    this.a.c();
  }

  public void c() {
    this.a.d();
  }

  public void a(j callback) {
    if (this.a.a() != null)
      callback.a(((d) this.a.a()).a);
  }

  public boolean onTouchEvent(MotionEvent m) {
    if (m.getAction() == MotionEvent.ACTION_UP && this.a.a() != null)
      ((d) this.a.a()).a.a(m.getX() - getWidth() / 2f, m.getY() - getHeight() / 2f);
    return true;
  }

  // The map delegate: holds the map, which has nothing to do on lifecycle calls.
  static final class d implements com.google.android.gms.a.a {
    final c a = new c();

    public void onCreate(Bundle savedState) {
    }

    public void onResume() {
    }

    public void b() {
    }

    public void c() {
    }
  }

  // Makes the delegate only where Google Play services is available.
  static final class h extends com.google.android.gms.a.b {
    private final Context e;

    h(Context context) {
      this.e = context;
    }

    protected void a(com.google.android.gms.a.l l) {
      if (com.google.android.gms.common.b.a(this.e) == 0)
        l.a(new d());
    }
  }
}
