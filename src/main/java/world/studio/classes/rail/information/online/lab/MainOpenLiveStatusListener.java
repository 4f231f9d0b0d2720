/*
 * Handles a click on the main screen by starting Studio_Train_Live_Status_Activity and then
 * calling StartAppAd.showAd.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class MainOpenLiveStatusListener implements View.OnClickListener {

    private final MainActivity activity;
    MainOpenLiveStatusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not read; the held MainActivity starts the screen and hosts the ad.
        activity.startActivity(new Intent(activity,
                Studio_Train_Live_Status_Activity.class));
        StartAppAd.showAd(activity);
    }
}
