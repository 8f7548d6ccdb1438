/*
 * Posted 2000 ms after a first back press to clear exitPending, so a later press asks again.
 */
package com.hedgehog.compass;

class ResetExitTask implements Runnable {
    final MainActivity activity;

    ResetExitTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.exitPending = false;
    }
}
