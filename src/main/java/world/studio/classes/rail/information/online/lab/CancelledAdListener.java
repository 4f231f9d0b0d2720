/*
 * Ad callbacks for the cancelled-trains screen. Load and load-failure events are ignored, and
 * closing the ad finishes the activity this listener was built with.
 */
package world.studio.classes.rail.information.online.lab;

import com.google.android.gms.ads.AdListener;

class CancelledAdListener extends AdListener {
    final Studio_Train_Cancelled activity;

    CancelledAdListener(Studio_Train_Cancelled studio_Train_Cancelled) {
        this.activity = studio_Train_Cancelled;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdClosed() {
        this.activity.finish();
    }
}
