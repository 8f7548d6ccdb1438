// Stand-in for Play services' queued onCreate of b.
package com.google.android.gms.a;

import android.os.Bundle;

final class d implements g {
  final Bundle b;

  d(b b, Bundle savedState) {
    this.b = savedState;
  }

  public int a() {
    return 1;
  }

  public void a(a a) {
    a.onCreate(this.b);
  }
}
