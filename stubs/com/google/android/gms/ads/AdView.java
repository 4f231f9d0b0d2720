package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view (the ad service is not rebuilt): an empty view that
 * never shows an ad.
 */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
	}

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads an ad: there is none. */
	public void loadAd(AdRequest request) {
	}
}
