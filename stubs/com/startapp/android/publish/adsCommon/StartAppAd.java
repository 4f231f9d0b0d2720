package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the second ad service's ad (not rebuilt): it shows nothing.
 */
public class StartAppAd {
	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public void onBackPressed() {
	}

	public static void showAd(Context context) {
	}

	public static void disableSplash() {
	}
}
