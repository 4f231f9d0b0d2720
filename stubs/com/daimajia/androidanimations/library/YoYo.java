package com.daimajia.androidanimations.library;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

/**
 * Stand-in for the view animation library: YoYo.with(Techniques.Swing).duration(ms).playOn(view)
 * swings the view (rotates it to and fro about its centre) for that many milliseconds.
 */
public class YoYo {
	/**
	 * The technique is ignored and every composer swings, unlike the library, where with() picks
	 * that technique's animator.
	 */
	public static AnimationComposer with(Techniques technique) {
		return new AnimationComposer();
	}

	public static class AnimationComposer {
		private long duration;

		public AnimationComposer duration(long milliseconds) {
			duration = milliseconds;
			return this;
		}

		public void playOn(View view) {
			RotateAnimation swing = new RotateAnimation(0f, 10f, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
					RotateAnimation.RELATIVE_TO_SELF, 0.5f);
			swing.setDuration(duration);
			swing.setInterpolator(new CycleInterpolator(3));
			view.startAnimation(swing);
		}
	}
}
