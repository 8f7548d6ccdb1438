/*
 * Forwards GPS start and stop events from the location manager to the compass view's listener.
 */
package com.hedgehog.compass;

import android.location.GpsStatus;

class GpsStatusListener implements GpsStatus.Listener {
    final CompassView compassView;

    GpsStatusListener(CompassView compassView) {
        this.compassView = compassView;
    }

    @Override
    public void onGpsStatusChanged(int event) {
        // Only the started and stopped events are mapped; first-fix and satellite-status events
        // are ignored.
        if (event == GpsStatus.GPS_EVENT_STARTED) {
            compassView.compassListener.onLocationEnabled();
        } else if (event == GpsStatus.GPS_EVENT_STOPPED) {
            compassView.compassListener.onLocationDisabled();
        }
    }
}
