/*
 * Handles a click on the main screen by starting Studio_Train_Cancelled and then calling
 * StartAppAd.showAd.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class MainOpenCancelledTrainsListener implements View.OnClickListener {

    private final MainActivity activity;
    MainOpenCancelledTrainsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity launch comes before the ad call, and both use the MainActivity given to the
        // constructor.
        activity.startActivity(new Intent(activity,
                Studio_Train_Cancelled.class));
        StartAppAd.showAd(activity);
    }
}
