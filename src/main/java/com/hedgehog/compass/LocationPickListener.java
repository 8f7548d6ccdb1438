/*
 * Callback through which the map dialog reports the position the user tapped.
 */
package com.hedgehog.compass;

import com.google.android.gms.maps.model.LatLng;

public interface LocationPickListener {
    void onLocationPicked(LatLng latLng);
}
