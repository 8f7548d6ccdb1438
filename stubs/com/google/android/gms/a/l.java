// Stand-in for Play services' callback through which b's subclass hands in the delegate it made.
package com.google.android.gms.a;

public interface l {
  void a(a a);
}
