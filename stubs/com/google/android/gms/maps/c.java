// Stand-in for Google Maps' map. It draws nothing: it keeps its markers, layers and camera, and
// turns a tap into the point under it from the camera's target and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public final class c {
  final ArrayList a = new ArrayList();
  CameraPosition b = new CameraPosition(new LatLng(0, 0), 0);
  final f c = new f();
  e d;
  boolean e;
  boolean f;

  public void a() {
    this.a.clear();
  }

  public void a(MarkerOptions o) {
    this.a.add(o);
  }

  public void a(a u) {
    this.b = u.a;
  }

  public void a(boolean on) {
    this.e = on;
  }

  public void b(boolean on) {
    this.f = on;
  }

  public f b() {
    return this.c;
  }

  public void a(e l) {
    this.d = l;
  }

  // A tap dx, dy pixels from the view's centre, at 360 / (256 * 2^zoom) degrees a pixel.
  void a(float dx, float dy) {
    if (this.d == null)
      return;
    // A straight scale on both axes, whereas Google Maps uses the Mercator projection; zoom 0
    // gives 1.40625 degrees a pixel.
    double p = 360 / (256 * Math.pow(2, this.b.b));
    this.d.a(new LatLng(this.b.a.a - dy * p, this.b.a.b + dx * p));
  }
}
