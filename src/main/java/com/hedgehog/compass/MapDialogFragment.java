/*
 * Dialog that shows a map from which the user picks a position. onCreateView fetches the location
 * manager, inflates the map view and registers this fragment with it. The map later arrives in
 * a(map), which stores it, configures it, moves the camera to the best last known fix and installs
 * a MapClickListener. Resume, pause and low-memory events are passed on to mapView.
 */
package com.hedgehog.compass;

import android.app.DialogFragment;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class MapDialogFragment extends DialogFragment implements com.google.android.gms.maps.j {

    private MapView mapView;
    /**
     * Set in a(map); MapClickListener reads it when the user taps.
     */
    com.google.android.gms.maps.c googleMap;
    private LocationManager locationManager;
    LocationPickListener pickListener;

    // Picks the most accurate last known fix among the enabled providers.
    private Location findLastKnownLocation() {
        // getAccuracy is a radius in metres, so a 30 m network fix loses to an 8 m GPS fix; null
        // comes back when no enabled provider has a fix.
        List<String> providers = locationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location == null) {
                continue;
            }
            if (bestLocation != null) {
                if (location.getAccuracy() < bestLocation.getAccuracy()) bestLocation = location;
            } else bestLocation = location;
        }
        return bestLocation;
    }

    @Override
    public void a(com.google.android.gms.maps.c map) {
        googleMap = map;
        this.googleMap.b(true);
        googleMap.b().a(false);
        googleMap.b(true);
        googleMap.a(false);
        googleMap.b().b(false);
        com.google.android.gms.maps.i.a(getActivity());

        // locationManager is already set, because onCreateView assigns it before registering this
        // fragment with the map view.
        Location location = findLastKnownLocation();
        // Without any fix, the camera is left where it starts.
        if (location != null) {
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The camera is moved twice from the same position, the second time through a
            // CameraPosition built on it.
            googleMap.a(com.google.android.gms.maps.b.a(latLng, 13));
            CameraPosition cameraPosition = new com.google.android.gms.maps.model.c().a(latLng).a(15).a();
            googleMap.a(com.google.android.gms.maps.b.a(cameraPosition));
        }
        map.a(new MapClickListener(this));
    }

    public void setPickListener(LocationPickListener pickListener) {
        this.pickListener = pickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.map_dialog, container, false);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        mapView = rootView.findViewById(R.id.map);
        mapView.a(savedInstanceState);
        mapView.a();
        mapView.a(this);
        return rootView;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.c();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.a();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.b();
    }
}
