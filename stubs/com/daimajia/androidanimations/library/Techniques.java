package com.daimajia.androidanimations.library;

/**
 * Stand-in for the view animation library's techniques; only the swing is used.
 */
public enum Techniques {
	/**
	 * The library's enum has many techniques; this one has Swing only.
	 */
	Swing
}
