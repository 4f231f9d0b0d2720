package world.studio.classes.rail.information.online.lab;

import com.google.android.gms.ads.AdListener;

class FareAdListener extends AdListener {
    final Studio_Ticket_Fare_Activity activity;

    FareAdListener(Studio_Ticket_Fare_Activity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Finishes the fare screen whenever onAdClosed is invoked. The other two overrides do nothing.
     */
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
