/*
 * Passes the map dialog's pick to the activity held by the click listener that opened the dialog;
 * its showLocation fills the fields and sets the compass destination.
 */
package com.hedgehog.compass;

import com.google.android.gms.maps.model.LatLng;

class PickListenerAdapter implements LocationPickListener {
    final ShowDialogClickListener dialogClickListener;

    PickListenerAdapter(ShowDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    public void onLocationPicked(LatLng latLng) {
        dialogClickListener.activity.showLocation(latLng);
    }
}
