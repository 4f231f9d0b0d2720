package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the second ad service's set-up: it does nothing.
 */
public class StartAppSDK {
	public static void init(Context context, String applicationId, boolean returnAds) {
	}
}
