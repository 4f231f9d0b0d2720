/*
 * Ad listener for the between-station screen: closing the ad finishes the activity, while
 * onAdLoaded and onAdFailedToLoad do nothing.
 */
package world.studio.classes.rail.information.online.lab;

import com.google.android.gms.ads.AdListener;

class BetweenStationAdListener extends AdListener {
    final Studio_Train_Between_Station_Activity activity;

    BetweenStationAdListener(Studio_Train_Between_Station_Activity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int error) {
    }

    @Override
    public void onAdLoaded() {
    }
}
