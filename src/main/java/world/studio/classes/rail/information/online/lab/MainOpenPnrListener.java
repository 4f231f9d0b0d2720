/*
 * Handles a click on the main screen by starting Studio_PNR_Status and then calling
 * StartAppAd.showAd.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class MainOpenPnrListener implements View.OnClickListener {

    private final MainActivity activity;
    MainOpenPnrListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; the same MainActivity launches the screen and hosts the ad.
        activity.startActivity(new Intent(activity,
                Studio_PNR_Status.class));
        StartAppAd.showAd(activity);
    }
}
