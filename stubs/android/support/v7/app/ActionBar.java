package android.support.v7.app;

/**
 * Stand-in for the support library's action bar, over the platform one.
 */
public class ActionBar {
	private final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar bar) {
		this.bar = bar;
	}

	/** Shows or hides the title. */
	public void setDisplayShowTitleEnabled(boolean show) {
		bar.setDisplayShowTitleEnabled(show);
	}

	/** Shows or hides home as up. */
	public void setDisplayHomeAsUpEnabled(boolean show) {
		bar.setDisplayHomeAsUpEnabled(show);
	}
}
