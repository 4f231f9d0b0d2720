/*
 * Routes a view click to onBackPressed of Studio_Upcoming_Train_Detail_Activity, so the button
 * acts like the system back key, including any override of it.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class UpcomingDetailBackClickListener implements View.OnClickListener {

    private final Studio_Upcoming_Train_Detail_Activity activity;
    UpcomingDetailBackClickListener(Studio_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
