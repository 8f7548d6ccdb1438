// Stand-in for Play services' argument check.
package com.google.android.gms.common.internal;

public final class g {
  public static void a(boolean b, Object o) {
    if (!b)
      throw new IllegalArgumentException(String.valueOf(o));
  }
}
