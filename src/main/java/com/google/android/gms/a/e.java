/*
 * Click handler that starts the activity given by common.b.a for the error code captured when the
 * button was built.
 */
package com.google.android.gms.a;

import android.content.Context;
import android.view.View;

final class e
  implements View.OnClickListener
{
  final Context a;
  final int b;

  e(Context context, int errorCode)
  {
    this.a = context;
    this.b = errorCode;
  }

  public void onClick(View view) {
    this.a.startActivity(com.google.android.gms.common.b.a(this.b));
  }
}
