package com.a.a.a;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Stand-in for the view animation library: c_2.a(b_2.Swing).a(ms).a(view) swings the view (rotates
 * it to and fro about its centre) for that many milliseconds.
 */
public class c_2 {
	private long duration;

	public static c_2 a(b_2 technique) {
		return new c_2();
	}

	public c_2 a(long milliseconds) {
		duration = milliseconds;
		return this;
	}

	public void a(View view) {
		RotateAnimation swing = new RotateAnimation(0f, 10f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
				RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		swing.setDuration(duration);
		swing.setInterpolator(new CycleInterpolator(3));
		view.startAnimation(swing);
	}
}
