// Stand-in for Play services' delegate callback of b: keeps the delegate and runs the queue on it.
package com.google.android.gms.a;

import java.util.Iterator;

final class c implements l {
  final b a;

  c(b b) {
    this.a = b;
  }

  public void a(a a) {
    this.a.a = a;
    Iterator i = this.a.c.iterator();
    while (i.hasNext())
      ((g) i.next()).a(a);
    this.a.c.clear();
    this.a.b = null;
  }
}
