/*
 * Routes a view click to onBackPressed of Studio_Upcoming_Train_Activity, so the button acts like
 * the system back key, including any override.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class UpcomingBackClickListener implements View.OnClickListener {

    private final Studio_Upcoming_Train_Activity activity;
    UpcomingBackClickListener(Studio_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
