/*
 * Handles a click on the main screen by starting Studio_Train_Between_Station_Activity and then
 * calling StartAppAd.showAd.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class MainOpenBetweenStationsListener implements View.OnClickListener {

    private final MainActivity activity;
    MainOpenBetweenStationsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The same MainActivity is both the Intent's context and the host for the ad.
        activity.startActivity(new Intent(activity,
                Studio_Train_Between_Station_Activity.class));
        StartAppAd.showAd(activity);
    }
}
