// Stand-in for Play services' error texts: the message and the button text for a status code.
package com.google.android.gms.common.internal;

import android.content.Context;

public final class b {
  public static String a(Context c, int e) {
    if (e == 1)
      return "This app needs Google Play services, and your device doesn't have it.";
    return "Google Play services failed with code " + e + ".";
  }

  // null where the code has no button.
  public static String b(Context c, int e) {
    return e == 1 ? "Install Google Play services" : null;
  }
}
