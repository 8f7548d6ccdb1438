// Stand-in for Google Maps' camera update: the camera position that the map moves to.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class a {
  final CameraPosition a;

  a(CameraPosition p) {
    this.a = p;
  }
}
