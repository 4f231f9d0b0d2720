package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's request builder; a.k.a. the request itself.
 */
public class f {
	/** Builds the request. */
	public f a() {
		return this;
	}
}
