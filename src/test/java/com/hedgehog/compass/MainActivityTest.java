/*
 * Drives MainActivity through Robolectric. setUp gives the shadow SensorManager an orientation
 * sensor and runs the activity to resumed, then tests feed headings with turnTo, fixes through the
 * shadow LocationManager, button clicks, back presses and taps on the map dialog. Helpers share
 * the controller, activity and the two services set in setUp. The map tests use the classes under
 * stubs, whose availability check only looks for an installed com.google.android.gms package.
 */
package com.hedgehog.compass;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private SensorManager sensorManager;
    private LocationManager locationManager;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Added before the activity is built, so the sensor is already there during setup();
        // turnTo later sends its events on this same sensor.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        // setup() runs create, start and resume and makes the activity visible, so every test
        // starts resumed.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Sends one orientation event whose first value is the azimuth in degrees; the tests expect
     * the arrow's rotation to become its negative, so 30 gives -30.
     */
    private void turnTo(float azimuth) {
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION))
                .setValues(new float[]{azimuth, 0, 0}).setTimestamp(1).build());
    }

    private static Location fix(String provider, double lat, double lng, float accuracy) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    private View arrow() {
        return activity.findViewById(R.id.compass_arrow);
    }

    private View marker() {
        return activity.findViewById(R.id.direction);
    }

    /**
     * Idling the main looper after the click lets the dialog fragment's transaction run, so its
     * view exists before the map is looked up.
     */
    private MapView openMap() {
        activity.findViewById(R.id.mapButton).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog().getView().findViewById(R.id.map);
    }

    private DialogFragment dialog() {
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("Dialog Fragment");
    }

    /**
     * A down and an up at the same point 10 ms apart; the map acts only on the up, and the idle
     * runs whatever the tap posts before the test asserts.
     */
    private static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startShowsFieldsButtonsAndCompassWithMarkerHidden() {
        assertTrue(activity.latitudeField.getHint().length() > 0);
        assertTrue(activity.longitudeField.getHint().length() > 0);
        assertTrue(((Button) activity.findViewById(R.id.showDirectionButton)).getText().length() > 0);
        assertTrue(((Button) activity.findViewById(R.id.mapButton)).getText().length() > 0);
        assertEquals(activity.compassView, arrow().getParent());
        assertEquals(View.VISIBLE, arrow().getVisibility());
        // assertNotEquals, because the hidden marker may be INVISIBLE or GONE.
        assertNotEquals(View.VISIBLE, marker().getVisibility());
    }

    @Test
    public void headingTurnsArrowOnlyWhileResumed() {
        turnTo(30);
        assertEquals(-30f, arrow().getRotation(), 0.001);
        // While paused, the 90 degree event must be ignored, leaving the arrow at -30.
        controller.pause();
        turnTo(90);
        assertEquals(-30f, arrow().getRotation(), 0.001);
        // After resume the same heading takes effect and gives -90.
        controller.resume();
        turnTo(90);
        assertEquals(-90f, arrow().getRotation(), 0.001);
    }

    @Test
    public void typedDestinationShowsMarkerTurnedByBearingMinusHeading() {
        // Enables GPS and delivers a fix at 48, 11 with 5 m accuracy; the idle lets the activity
        // receive it before the fields are used.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = fix(LocationManager.GPS_PROVIDER, 48.0, 11.0, 5);
        shadowOf(locationManager).simulateLocation(here);
        shadowOf(getMainLooper()).idle();
        activity.latitudeField.setText("48.5");
        activity.findViewById(R.id.showDirectionButton).performClick();
        // With only a latitude typed, the click must leave the marker hidden.
        assertNotEquals(View.VISIBLE, marker().getVisibility());

        activity.longitudeField.setText("-11.5");
        activity.findViewById(R.id.showDirectionButton).performClick();
        turnTo(20);
        assertEquals(View.VISIBLE, marker().getVisibility());
        // Used only for Location.bearingTo, in degrees east of true north; the destination lies
        // west of the fix, so the bearing is negative, and the rotation must equal it minus the 20
        // degree heading.
        Location destination = fix(LocationManager.PASSIVE_PROVIDER, 48.5, -11.5, 0);
        assertEquals(here.bearingTo(destination) - 20, marker().getRotation(), 0.01);
    }

    @Test
    public void backExitsOnlyOnSecondPressWithin2000ms() {
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.exit_conf), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A press exactly 2000 ms after the first counts as a new first press: a second toast and
        // no finish, so the window is shorter than 2000 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        activity.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        // 1500 ms after the second press is inside the window, so this press finishes the
        // activity.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void providerAndGpsEventsReachTheIgnoringListener() {
        // Provider changes are called straight on the compass view and must not throw.
        activity.compassView.onProviderDisabled(LocationManager.GPS_PROVIDER);
        activity.compassView.onProviderEnabled(LocationManager.GPS_PROVIDER);
        // The cast only holds when GpsStatusShadowLocationManager is the LocationManager shadow in
        // use; exactly one GpsStatus listener must be registered.
        GpsStatusShadowLocationManager gps = Shadow.extract(locationManager);
        assertEquals(1, gps.gpsListeners.size());
        gps.gpsListeners.get(0).onGpsStatusChanged(GpsStatus.GPS_EVENT_STARTED);
        gps.gpsListeners.get(0).onGpsStatusChanged(GpsStatus.GPS_EVENT_STOPPED);
        assertTrue(activity.compassView.compassListener instanceof NoOpCompassListener);
        // Tearing down must unregister both the GpsStatus listener and every location update
        // listener.
        controller.pause().stop().destroy();
        assertTrue(gps.gpsListeners.isEmpty());
        assertTrue(shadowOf(locationManager).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void mapTapFillsFieldsPointsCompassAndCloses() {
        // With a package of this name installed, the availability check returns 0, so MapView
        // makes its map delegate and taps turn into map clicks.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        shadowOf(activity.getPackageManager()).installPackage(playServices);
        ShadowLocationManager shadow = shadowOf(locationManager);
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // Network has a fix at 40, 10 with 50 m accuracy, and GPS has one at 48.1, 11.5 with 5 m;
        // the assertions expect the map centred on the GPS fix.
        shadow.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 40.0, 10.0, 50));
        shadow.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 48.1, 11.5, 5));

        MapView map = openMap();
        // MapView subtracts half its width and height from the tap, so a centre tap is an offset
        // of 0, 0 at any view size and yields the camera target itself.
        tap(map, map.getWidth() / 2f, map.getHeight() / 2f);
        assertEquals("48.1", activity.latitudeField.getText().toString());
        assertEquals("11.5", activity.longitudeField.getText().toString());
        assertEquals(View.VISIBLE, marker().getVisibility());
        assertNull(dialog());

        map = openMap();
        // An offset of +100, -50 px adds 100 p to the longitude and 50 p to the latitude, with p =
        // 360 / (256 * 2^zoom) > 0, so both values rise above the fix.
        tap(map, map.getWidth() / 2f + 100, map.getHeight() / 2f - 50);
        assertTrue(Double.parseDouble(activity.latitudeField.getText().toString()) > 48.1);
        assertTrue(Double.parseDouble(activity.longitudeField.getText().toString()) > 11.5);
    }

    @Test
    public void mapWithoutPlayServicesShowsMessageAndInstallButton() {
        // With no Play services package, the check returns 1 and the test expects a row of message
        // text and a button as the map's first child.
        MapView map = openMap();
        LinearLayout message = (LinearLayout) map.getChildAt(0);
        assertTrue(((TextView) message.getChildAt(0)).getText().length() > 0);
        message.getChildAt(1).performClick();
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertTrue(install.getDataString().endsWith("com.google.android.gms"));
    }
}
