/*
 * Click listener on the main screen that starts the upcoming-train activity, then shows a StartApp
 * ad over the main activity.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.view.View;

import com.startapp.android.publish.adsCommon.StartAppAd;

class UpcomingTrainClickListener implements View.OnClickListener {
    final MainActivity activity;

    UpcomingTrainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.startActivity(new Intent(activity,Studio_Upcoming_Train_Activity.class));
        StartAppAd.showAd(activity);
    }
}
