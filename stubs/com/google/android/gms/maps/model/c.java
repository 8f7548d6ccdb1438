// Stand-in for Google Maps' camera position builder.
package com.google.android.gms.maps.model;

public final class c {
  private LatLng a;
  private float b;

  public c a(LatLng target) {
    this.a = target;
    return this;
  }

  public c a(float zoom) {
    this.b = zoom;
    return this;
  }

  public CameraPosition a() {
    return new CameraPosition(this.a, this.b);
  }
}
