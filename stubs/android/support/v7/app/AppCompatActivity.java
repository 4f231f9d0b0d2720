package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/**
 * Stand-in for the support library's compat activity: a platform Activity whose toolbar becomes
 * the platform action bar.
 */
public class AppCompatActivity extends Activity {
	public void setSupportActionBar(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	/**
	 * Returns a new wrapper even when the platform gives no action bar, unlike AppCompat, whose
	 * getSupportActionBar returns null in that case.
	 */
	public ActionBar getSupportActionBar() {
		return new ActionBar(getActionBar());
	}
}
