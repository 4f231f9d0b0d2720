package world.studio.classes.rail.information.online.lab;

import com.google.android.gms.ads.AdListener;

class RouteAdListener extends AdListener {

    private final Studio_Train_Route_Activity activity;

    RouteAdListener(Studio_Train_Route_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    /**
     * onAdClosed finishes the route activity. onAdLoaded and onAdFailedToLoad do nothing, so a
     * failed load leaves it open.
     */
    @Override
    public void onAdClosed() {
        activity.finish();
    }
}
