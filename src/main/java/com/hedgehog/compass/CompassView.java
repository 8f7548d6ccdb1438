/*
 * Custom view that turns two images from orientation-sensor readings and passive location updates.
 * arrowView is rotated against the heading, and directionView by the bearing from the last fix to
 * the destination minus the heading. Sensor listening is registered at construction and toggled by
 * start() and stop(), while location and GPS status listening lasts from construction until the
 * view leaves its window. Provider enable and disable events and GPS start and stop events are
 * reported to compassListener, which callers set through setCompassListener.
 */
package com.hedgehog.compass;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.maps.model.LatLng;

public class CompassView extends RelativeLayout implements SensorEventListener, LocationListener {
    private View rootView;
    private Sensor compassSensor;
    private LocationManager locationManager;
    private ImageView arrowView;
    private ImageView directionView;
    private Location currentLocation;
    private Location destination;
    CompassListener compassListener;
    private SensorManager sensorManager;
    private GpsStatusListener gpsStatusListener;

    public CompassView(Context context) {
        super(context);
        init(context);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        rootView = inflate(context, R.layout.compass_layout, this);
        arrowView = rootView.findViewById(R.id.compass_arrow);
        directionView = rootView.findViewById(R.id.direction);
        // Starts as a fresh Location, so until setDestination runs the target is latitude 0,
        // longitude 0.
        destination = new Location(LocationManager.PASSIVE_PROVIDER);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        sensorManager.registerListener(this, compassSensor, SensorManager.SENSOR_DELAY_NORMAL);
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Passive updates at most every 1000 ms with no minimum distance, so the view only
        // receives fixes that other requests on the device produce.
        locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 1000, 0, this);
        // May be null when no fix is cached; onSensorChanged then uses a bearing of 0.
        currentLocation = locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        gpsStatusListener = new GpsStatusListener(this);
        locationManager.addGpsStatusListener(gpsStatusListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Location and GPS status listeners are removed here, but the sensor listener is removed
        // only by stop().
        locationManager.removeUpdates(this);
        locationManager.removeGpsStatusListener(gpsStatusListener);
    }

    public void start() {
        sensorManager.registerListener(this, compassSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onLocationChanged(Location location) {
        currentLocation = location;
    }

    @Override
    public void onProviderDisabled(String provider) {
        compassListener.onLocationDisabled();
    }

    @Override
    public void onProviderEnabled(String provider) {
        compassListener.onLocationEnabled();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the heading in degrees; with a heading of 30 and a bearing of 90, the arrow
        // turns to -30 and the direction view to 60, which is 60 degrees right of the device's
        // top.
        float currentDegree = event.values[0];
        arrowView.setRotation(-currentDegree);
        float bearTo = 0;
        if (currentLocation != null) bearTo = currentLocation.bearingTo(destination);
        directionView.setRotation(bearTo - currentDegree);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    public void setCompassListener(CompassListener compassListener) {
        this.compassListener = compassListener;
    }

    public void setDestination(LatLng latLng) {
        destination.setLongitude(latLng.b);
        destination.setLatitude(latLng.a);
        // The direction view is made visible only when the GPS provider is on; nothing here hides
        // it again.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) directionView.setVisibility(VISIBLE);
    }
}
