/*
 * Handles a click on the main screen by starting Studio_Ticket_Fare_Activity and then calling
 * StartAppAd.showAd.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class MainOpenFareListener implements View.OnClickListener {

    private final MainActivity activity;
    MainOpenFareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The held MainActivity serves as the Intent's context and as the host for the ad.
        activity.startActivity(new Intent(activity,
                Studio_Ticket_Fare_Activity.class));
        StartAppAd.showAd(activity);
    }
}
