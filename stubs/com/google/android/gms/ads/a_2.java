package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener base: a() loaded, c() closed, a(int) failed.
 */
public abstract class a_2 {
	public void a() {
	}

	public void c() {
	}

	public void a(int errorCode) {
	}
}
