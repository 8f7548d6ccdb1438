/*
 * Listener given to the compass view so its provider and GPS callbacks always have a target; both
 * callbacks do nothing.
 */
package com.hedgehog.compass;

class NoOpCompassListener implements CompassListener {
    final MainActivity activity;

    NoOpCompassListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationEnabled() {
    }

    @Override
    public void onLocationDisabled() {
    }
}
