/*
 * Defers work on the object in field a until that field is set. a(Bundle) and b() wrap their steps
 * in tasks of type d and f and pass them to the private a(Bundle, g). That method hands a task to
 * task.a(a) at once when a exists. Otherwise it queues the task, merges the saved state into b and
 * calls the subclass hook a(l) with the callback field d. c() forwards to a.b() when a is set and
 * otherwise drops queued tasks from the end while their level is 5 or more; d() does nothing until
 * a is set.
 */
package com.google.android.gms.a;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedList;

public abstract class b {
  /**
   * Pending tasks in call order; created on the first deferred call, so it stays null until then.
   */
  LinkedList c;
  a a;
  /**
   * Saved state merged across deferred calls: the first non-null bundle is cloned and later ones
   * are put over it, so {x=1} then {x=2, y=3} leaves {x=2, y=3}.
   */
  Bundle b;
  private final l d = new c(this);

  // Drops queued tasks whose state is at or above the given level.
  private void a(int level) {
    while (!c.isEmpty() && ((g) c.getLast()).a() >= level)
      c.removeLast();
  }

  /**
   * With a set, the task runs at once. Otherwise it is queued, savedState is merged into b, and
   * d is passed to the subclass through a(l) on every queued call.
   */
  private void a(Bundle savedState, g task) {
    if (a != null) {
      task.a(a);
    } else {
      if (this.c == null) {
        this.c = new LinkedList();
      }
      this.c.add(task);
      if (savedState != null) {
        if (this.b == null)
          this.b = ((Bundle)savedState.clone());
        else {
          this.b.putAll(savedState);
        }
      }
      a(d);
    }
  }

  /**
   * Builds a standalone vertical layout inside the container, showing the message for the current
   * error code and, when one exists, a button.
   */
  public static void a(FrameLayout container) {
    Context context = container.getContext();
    int errorCode = com.google.android.gms.common.b.a(context);
    String errorMessage = com.google.android.gms.common.internal.b.a(context, errorCode);
    String positiveButtonText = com.google.android.gms.common.internal.b.b(context, errorCode);
    LinearLayout layout = new LinearLayout(container.getContext());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    container.addView(layout);
    TextView message = new TextView(container.getContext());
    message.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    message.setText(errorMessage);
    layout.addView(message);

    // The button is added only when positive-button text came back for this error code; its click
    // is handled by e with the same code.
    if (positiveButtonText != null) {
      Button button = new Button(context);
      button.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
      button.setText(positiveButtonText);
      layout.addView(button);
      button.setOnClickListener(new e(context, errorCode));
    }
  }

  public a a() {
    return this.a;
  }

  public void a(Bundle savedState) {
    a(savedState, new d(this, savedState));
  }

  protected abstract void a(l callback);

  public void b() {
    a(null, new f(this));
  }

  public void c() {
    if (this.a != null)
      this.a.b();
    else
      a(5);
  }

  public void d() {
    if (this.a != null)
      this.a.c();
  }
}
