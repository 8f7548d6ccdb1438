/*
 * Callbacks the compass view raises when location or GPS becomes available or unavailable.
 */
package com.hedgehog.compass;

public interface CompassListener {
    void onLocationEnabled();

    void onLocationDisabled();
}
