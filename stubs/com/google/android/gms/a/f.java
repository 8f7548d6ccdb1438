// Stand-in for Play services' queued onResume of b.
package com.google.android.gms.a;

final class f implements g {
  f(b b) {
  }

  public int a() {
    return 5;
  }

  public void a(a a) {
    a.onResume();
  }
}
