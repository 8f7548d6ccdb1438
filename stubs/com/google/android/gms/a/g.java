// Stand-in for Play services' queued lifecycle call of b.
package com.google.android.gms.a;

interface g {
  // The lifecycle state that this call brings.
  int a();

  void a(a a);
}
