package world.studio.classes.rail.information.online.lab;

import com.google.android.gms.ads.AdListener;

class UpcomingAdListener extends AdListener {

    private final Studio_Upcoming_Train_Activity activity;

    UpcomingAdListener(Studio_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * onAdClosed finishes the upcoming-trains activity. onAdLoaded and onAdFailedToLoad do
     * nothing, so a failed load keeps it open.
     */
    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
