/*
 * Checks how the lifecycle helper b is expected to queue calls. Calls made before it has a
 * delegate are held, then replayed in order once the delegate is handed in, and later calls reach
 * the delegate at once. Helper keeps the callback from b's a(l) instead of making a delegate, so
 * each test picks when the delegate arrives. The anonymous delegate logs every call it gets into
 * calls.
 */
package com.google.android.gms.a;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LifecycleQueueTest {
    private final List<String> calls = new ArrayList<>();

    private final a delegate = new a() {
        public void onCreate(Bundle savedState) {
            // String concatenation turns a null Bundle into the text null, so a replayed
            // onCreate(null) logs "onCreate null".
            calls.add("onCreate " + (savedState == null ? null : savedState.getString("k")));
        }

        public void onResume() {
            calls.add("onResume");
        }

        public void b() {
            calls.add("onPause");
        }

        public void c() {
            calls.add("onLowMemory");
        }
    };

    /** Holds the delegate back until the test hands it in. */
    private static class Helper extends b {
        l callback;

        @Override
        protected void a(l callback) {
            this.callback = callback;
        }
    }

    @Test
    public void queuedCallsRunInOrderOnceTheDelegateComesThenGoStraightThrough() {
        Helper helper = new Helper();
        Bundle state = new Bundle();
        state.putString("k", "saved");
        helper.a(state);
        helper.b();
        helper.d();
        assertEquals(Arrays.asList(), calls);
        // Handing in the delegate must replay only the queued onCreate and onResume; the d() call
        // made without a delegate must leave nothing.
        helper.callback.a(delegate);
        assertEquals(Arrays.asList("onCreate saved", "onResume"), calls);

        calls.clear();
        helper.b();
        helper.c();
        helper.d();
        assertEquals(Arrays.asList("onResume", "onPause", "onLowMemory"), calls);
    }

    @Test
    public void pauseWithoutDelegateDropsQueuedResumeButKeepsCreate() {
        Helper helper = new Helper();
        helper.a((Bundle) null);
        helper.b();
        helper.c();
        helper.callback.a(delegate);
        assertEquals(Arrays.asList("onCreate null"), calls);
    }
}
