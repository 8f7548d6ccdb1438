// Stand-in for Google Maps' marker options: the marker's position.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
  public LatLng a;

  public MarkerOptions a(LatLng l) {
    this.a = l;
    return this;
  }
}
