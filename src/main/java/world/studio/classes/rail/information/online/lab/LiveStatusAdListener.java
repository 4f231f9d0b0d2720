/*
 * Ad callbacks for the live status screen. Load and load-failure events are ignored, and closing
 * the ad finishes the activity this listener was built with.
 */
package world.studio.classes.rail.information.online.lab;

import com.google.android.gms.ads.AdListener;

class LiveStatusAdListener extends AdListener {
	final Studio_Train_Live_Status_Activity activity;

	LiveStatusAdListener(Studio_Train_Live_Status_Activity studio_Train_Live_Status_Activity) {
		this.activity = studio_Train_Live_Status_Activity;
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
