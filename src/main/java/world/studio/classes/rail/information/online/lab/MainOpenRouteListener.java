/*
 * Handles a click on the main screen by starting Studio_Train_Route_Activity and then calling
 * StartAppAd.showAd.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class MainOpenRouteListener implements View.OnClickListener {

    private final MainActivity activity;
    MainOpenRouteListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The launch is issued first, and then the ad call, both on the MainActivity given to the
        // constructor.
        activity.startActivity(new Intent(activity,
                Studio_Train_Route_Activity.class));
        StartAppAd.showAd(activity);
    }
}
