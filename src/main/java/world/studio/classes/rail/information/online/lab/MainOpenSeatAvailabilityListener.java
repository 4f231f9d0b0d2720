/*
 * Handles a click on the main screen by starting Studio_Seat_Availability_Activity and then
 * calling StartAppAd.showAd.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class MainOpenSeatAvailabilityListener implements View.OnClickListener {

    private final MainActivity activity;
    MainOpenSeatAvailabilityListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The held MainActivity is used as the Intent's context and again as the host for the ad.
        activity.startActivity(new Intent(activity,
                Studio_Seat_Availability_Activity.class));
        StartAppAd.showAd(activity);
    }
}
