/*
 * Routes a view click to onBackPressed of Studio_Train_Route_Activity, so the button acts like the
 * system back key, including any override of it.
 */
package world.studio.classes.rail.information.online.lab;

import android.view.View;

class RouteBackClickListener implements View.OnClickListener {

    private final Studio_Train_Route_Activity activity;
    RouteBackClickListener(Studio_Train_Route_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
