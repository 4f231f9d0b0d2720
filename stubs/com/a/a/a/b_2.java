package com.a.a.a;

/**
 * Stand-in for the view animation library's techniques; only the swing is used.
 */
public enum b_2 {
	Swing
}
