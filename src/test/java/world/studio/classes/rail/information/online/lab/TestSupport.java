/*
 * Holds one server per JVM along with the helpers every screen test uses. startServer runs before
 * each test, open and next create activities and follow the intents they start, and waitFor runs
 * main-looper work until a condition holds. The remaining readers turn alerts and list rows into
 * strings for assertions.
 */
package world.studio.classes.rail.information.online.lab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import railwayapi.RailwayApiServer;

/**
 * What the tests share: the stand-in API server, waiting on the main looper, and reading screens.
 */
final class TestSupport {
	/**
	 * Static, so the server is started on the first call and then reused, never stopped, by every
	 * later test in the same JVM.
	 */
	private static RailwayApiServer server;

	/** Starts the stand-in server once, with its clock fixed, and points the app at it. */
	static void startServer() throws Exception {
		System.setProperty("railwayapi.clock", "2026-12-16 08:00");
		if (server == null) {
			server = RailwayApiServer.start();
		}
		// Set on every call, which also undoes any test that pointed the URL elsewhere.
		System.setProperty("railwayapi.url", "http://127.0.0.1:" + server.port());
	}

	/** Idles the main looper until the condition holds, for ten seconds at most. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		// 500 rounds with a 20 ms sleep make the ten seconds, plus whatever time the idling itself
		// takes.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		throw new AssertionError("timed out");
	}

	static <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The screen the activity started last, opened as the platform would. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from, Class<T> screen) {
		// Robolectric removes the intent it returns, so each started screen can be taken only
		// once.
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null || !intent.getComponent().getClassName().equals(screen.getName())) {
			throw new AssertionError("did not open " + screen.getSimpleName() + ": " + intent);
		}
		return open(screen, intent);
	}

	/** Waits for an alert and gives its title and message. */
	static String alert() throws InterruptedException {
		// Checking isShowing skips a latest dialog that has already been dismissed.
		waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The texts of the given views in row i of the adapter, joined with '|'. */
	static String row(ListAdapter adapter, int i, int... ids) {
		View row = adapter.getView(i, null, null);
		StringBuilder s = new StringBuilder();
		for (int id : ids) {
			// Texts are trimmed, and the separator goes in only once s is non-empty: texts A and B
			// give A|B, but an empty first text means the second gets no '|' before it.
			s.append(s.length() > 0 ? "|" : "").append(((TextView) row.findViewById(id)).getText().toString().trim());
		}
		return s.toString();
	}

	/** The day that many days from today, by the device's clock, as the screens take it. */
	static Calendar day(int fromToday) {
		// Reads the JVM's clock, not railwayapi.clock, so dates here can differ from the server's
		// now.
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, fromToday);
		return day;
	}

	/**
	 * Taps a day button of the cancelled or rescheduled screen (its android:onClick is
	 * getLiveStatus) and gives the rows the new list shows: the given views' texts.
	 */
	static List<String> tapDay(Activity screen, int button, int... ids) throws InterruptedException {
		ListView list = (ListView) screen.findViewById(R.id.listView);
		// The old adapter is kept so the wait ends only when the screen installs a new adapter
		// object; an update to the same adapter would time out.
		ListAdapter before = list.getAdapter();
		screen.findViewById(button).performClick();
		waitFor(() -> list.getAdapter() != before);
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			rows.add(row(list.getAdapter(), i, ids));
		}
		return rows;
	}

	private TestSupport() {
	}
}
