/*
 * A Robolectric shadow of LocationManager that keeps GpsStatus listeners in a plain list. Tests
 * reach the list through Shadow.extract and fire status events by hand; every other call is
 * inherited from ShadowLocationManager.
 */
package com.hedgehog.compass;

import android.location.GpsStatus;
import android.location.LocationManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps GpsStatus listeners as a device does for an app that targets API 22, where Robolectric's
 * shadow refuses them above API 30.
 */
@Implements(LocationManager.class)
public class GpsStatusShadowLocationManager extends ShadowLocationManager {
    final List<GpsStatus.Listener> gpsListeners = new ArrayList<>();

    @Implementation
    @Override
    protected boolean addGpsStatusListener(GpsStatus.Listener listener) {
        // ArrayList.add always returns true, and the list allows the same listener twice.
        return gpsListeners.add(listener);
    }

    @Implementation
    @Override
    protected void removeGpsStatusListener(GpsStatus.Listener listener) {
        gpsListeners.remove(listener);
    }
}
