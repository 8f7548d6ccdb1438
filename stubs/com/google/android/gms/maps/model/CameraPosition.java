// Stand-in for Google Maps' camera position: its target and zoom.
package com.google.android.gms.maps.model;

public final class CameraPosition {
  public final LatLng a;
  public final float b;

  /**
   * Holds only target and zoom, whereas the Maps class also holds tilt and bearing.
   */
  public CameraPosition(LatLng target, float zoom) {
    this.a = target;
    this.b = zoom;
  }
}
