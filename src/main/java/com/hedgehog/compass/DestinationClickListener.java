/*
 * Click handler that parses the activity's latitude and longitude fields into a LatLng and hands
 * it to the compass view as the new destination.
 */
package com.hedgehog.compass;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;

class DestinationClickListener implements View.OnClickListener {
    final MainActivity activity;

    DestinationClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        LatLng latLng;
        try {
            // Latitude is parsed first, so the texts "48.85" and "2.35" become LatLng(48.85,
            // 2.35).
            latLng = new LatLng(Double.parseDouble(activity.latitudeField.getText().toString()), Double.parseDouble(activity.longitudeField.getText().toString()));
        } catch (NumberFormatException e) {
            // Empty or malformed coordinates leave the destination unchanged.
            return;
        }
        activity.compassView.setDestination(latLng);
    }
}
