/*
 * Opens a new map dialog on each click and routes its picks back to the activity.
 */
package com.hedgehog.compass;

import android.app.DialogFragment;
import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
    final MainActivity activity;

    ShowDialogClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MapDialogFragment frag = new MapDialogFragment();
        // The pick listener is set before show, so a tap on the map always has somewhere to
        // report.
        frag.setPickListener(new PickListenerAdapter(this));
        frag.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Holo_Wallpaper_NoTitleBar);
        frag.show(activity.getFragmentManager(), "Dialog Fragment");
    }
}
