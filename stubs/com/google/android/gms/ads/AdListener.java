package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's named listener base.
 */
public abstract class AdListener {
	public void a() {
	}

	public void c() {
	}

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
