/*
 * Main screen linking the coordinate fields, the compass view and the map dialog. The destination
 * button applies the typed coordinates, and the map button opens a dialog whose pick fills the
 * fields through showLocation. onResume and onPause start and stop the compass sensor, and a back
 * press must be repeated within 2000 ms to exit.
 */
package com.hedgehog.compass;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;

public class MainActivity extends android.support.v7.a.e  {

    EditText latitudeField;
    EditText longitudeField;
    CompassView compassView;
    private Button showDirectionButton;
    private Button mapButton;
    /**
     * Set by the first back press and cleared by ResetExitTask, which is why it is not private.
     */
    boolean exitPending;

    /**
     * Writes both fields as well as the destination, so a map pick and the typed coordinates stay
     * in step.
     */
    void showLocation(LatLng latLng) {
        latitudeField.setText(String.valueOf(latLng.a));
        longitudeField.setText(String.valueOf(latLng.b));
        compassView.setDestination(latLng);
    }

    private void bindViews() {

        latitudeField = findViewById(R.id.lat);
        longitudeField = findViewById(R.id.lng);
        compassView = findViewById(R.id.compass_view);
        showDirectionButton = findViewById(R.id.showDirectionButton);
        mapButton = findViewById(R.id.mapButton);
        compassView.setCompassListener(new NoOpCompassListener(this));
    }

    private void bindListeners() {
        showDirectionButton.setOnClickListener(new DestinationClickListener(this));
        mapButton.setOnClickListener(new ShowDialogClickListener(this));
    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            Toast.makeText(this, R.string.exit_conf, Toast.LENGTH_SHORT).show();
            // A second press within 2000 ms exits; after that the task clears the flag and the
            // toast is shown again.
            new Handler().postDelayed(new ResetExitTask(this), 2000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // bindViews must run first, since bindListeners attaches listeners to the buttons it looks
        // up.
        bindViews();
        bindListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        compassView.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        compassView.start();
    }
}
