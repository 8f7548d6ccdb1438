// Stand-in for Google Maps' initializer: nothing to set up here, so it only tells whether
// Google Play services is available (0) or not.
package com.google.android.gms.maps;

import android.content.Context;

public final class i {
  public static int a(Context c) {
    return com.google.android.gms.common.b.a(c);
  }
}
