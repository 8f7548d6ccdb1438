// Stand-in for Play services' lifecycle delegate, which b hands its calls to.
package com.google.android.gms.a;

import android.os.Bundle;

public interface a {
  void onCreate(Bundle savedState);

  void onResume();

  // onPause
  void b();

  // onLowMemory
  void c();
}
