/*
 * Handles a tap on the dialog's map: it calls googleMap.a(), reports the tapped LatLng to the pick
 * listener, adds a marker built from it, and dismisses the dialog.
 */
package com.hedgehog.compass;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

class MapClickListener implements com.google.android.gms.maps.e {
    final MapDialogFragment fragment;

    MapClickListener(MapDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(LatLng latLng) {
        fragment.googleMap.a();
        // pickListener must be set before any tap; ShowDialogClickListener sets it before showing
        // the dialog.
        fragment.pickListener.onLocationPicked(latLng);
        fragment.googleMap.a(new MarkerOptions().a(latLng));
        fragment.dismiss();
    }
}
