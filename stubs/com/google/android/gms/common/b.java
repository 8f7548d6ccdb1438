// Stand-in for Play services' availability check: asks the device's PackageManager whether
// Google Play services is installed.
package com.google.android.gms.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public final class b {
  static final String a = "com.google.android.gms";

  // 0 where Google Play services is installed, else 1, the code for a missing service.
  public static int a(Context c) {
    try {
      // Checks presence only, whereas Play services' own check also tests the version and whether
      // it is enabled.
      c.getPackageManager().getPackageInfo(a, 0);
      return 0;
    } catch (PackageManager.NameNotFoundException e) {
      return 1;
    }
  }

  // The intent that opens Google Play services' install page.
  public static Intent a(int e) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + a));
  }
}
