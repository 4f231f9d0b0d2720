package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's compat activity: a platform Activity whose toolbar becomes
 * the platform action bar.
 */
public class aj extends Activity {
	public void a(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	public ActionBar l() {
		return new ActionBar(getActionBar());
	}
}
