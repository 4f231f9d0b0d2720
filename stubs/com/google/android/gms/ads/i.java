package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial ad: no ad is ever loaded, so d() is false and g()
 * shows nothing.
 */
public class i {
	public i(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
	}

	/** Sets the listener. */
	public void a(AdListener listener) {
	}

	/** Sets the listener. */
	public void a(a_2 listener) {
	}

	/** Loads an ad: none comes. */
	public void a(f request) {
	}

	/** Whether an ad is loaded. */
	public boolean d() {
		return false;
	}

	/** Shows the loaded ad. */
	public void g() {
	}
}
