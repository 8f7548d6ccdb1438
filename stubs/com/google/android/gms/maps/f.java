// Stand-in for Google Maps' UI settings: two switches of the map's controls, kept but not drawn.
package com.google.android.gms.maps;

public final class f {
  boolean a;
  boolean b;

  public void a(boolean on) {
    this.a = on;
  }

  public void b(boolean on) {
    this.b = on;
  }
}
