// Stand-in for Google Maps' camera update factory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Works here without initialization, unlike Google Maps, whose factory throws until Maps is
 * initialized.
 */
public final class b {
  public static a a(LatLng target, float zoom) {
    return new a(new CameraPosition(target, zoom));
  }

  public static a a(CameraPosition p) {
    return new a(p);
  }
}
