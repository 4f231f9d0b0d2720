/*
 * Robolectric tests of live train status: form opens the screen from home and waits for train
 * suggestions, status picks a train and a date button to open the detail screen, rows waits for
 * its station list, and marks reads the drawables in a row. The tests fix the server clock through
 * a system property, then check the status line, each station row, a day the train does not run, a
 * bare number and a second train.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveStatusTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	private static Studio_Train_Live_Status_Activity form() throws Exception {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		home.findViewById(R.id.home_live_status).performClick();
		Studio_Train_Live_Status_Activity form = TestSupport.next(home, Studio_Train_Live_Status_Activity.class);
		AutoCompleteTextView input = (AutoCompleteTextView) form.findViewById(R.id.trainlivestatus_et_trainno);
		TestSupport.waitFor(() -> input.getAdapter() != null);
		return form;
	}

	/** Picks the train's suggestion, clicks the date button and opens the detail screen it starts. */
	private static Studio_Train_Live_Status_Detail_Activity status(Studio_Train_Live_Status_Activity form, String train,
			int dateButton) {
		AutoCompleteTextView input = (AutoCompleteTextView) form.findViewById(R.id.trainlivestatus_et_trainno);
		// Every suggestion starting with the number and a line break is set in turn, so the last
		// match wins; with no match the text is left as it was.
		for (String suggestion : form.suggestions) {
			if (suggestion.startsWith(train + "\n")) {
				input.setText(suggestion);
			}
		}
		// The date button itself starts the detail screen.
		form.findViewById(dateButton).performClick();
		return TestSupport.next(form, Studio_Train_Live_Status_Detail_Activity.class);
	}

	private static ListAdapter rows(Studio_Train_Live_Status_Detail_Activity detail) throws Exception {
		ListView list = (ListView) detail.findViewById(R.id.train_livestatus_listview);
		TestSupport.waitFor(() -> list.getAdapter() != null);
		return list.getAdapter();
	}

	/** Drawable names behind the row's arrived and departed images and of its late text's background. */
	private static String marks(ListAdapter adapter, int i) {
		View row = adapter.getView(i, null, null);
		int[] ids = {R.id.arimg, R.id.imageViewdep, R.id.status_late};
		StringBuilder s = new StringBuilder();
		for (int id : ids) {
			// The resource id is turned into its entry name, such as tick, and names are joined
			// with "|" only between them, e.g. "tick|tick|textview_ontime".
			int res = shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
			s.append(s.length() > 0 ? "|" : "").append(row.getResources().getResourceEntryName(res));
		}
		return s.toString();
	}

	@Test
	public void showsTheTrainsPositionAndEachStation() throws Exception {
		// The server's clock: 23:00 on the device's today, the date the Today button sends.
		System.setProperty("railwayapi.clock", new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()) + " 23:00");
		Studio_Train_Live_Status_Detail_Activity detail = status(form(), "12952", R.id.todayBtn);
		ListAdapter rows = rows(detail);
		// Everything runs 40 minutes late: KOTA's 21:45 departure becomes 22:25, and RATLAM's
		// 01:20 arrival gives the 02:00 next stop.
		assertEquals("The train left KOTA JN (KOTA) at 22:25, 40 mins late; next stop RATLAM JN at 02:00.",
				TestSupport.text(detail, R.id.trainstatus));
		assertEquals(6, rows.getCount());
		int[] ids = {R.id.item_station, R.id.item_schedule, R.id.item_actual, R.id.Scheduleddepart, R.id.actualdepart, R.id.status_late};
		// The source row shows Source for arrival and a 16:55 departure made at 17:35.
		assertEquals("NEW DELHI (NDLS)|Source|Source|16:55|17:35|40 mins \nlate", TestSupport.row(rows, 0, ids));
		assertEquals("tick|tick|textview_ontime", marks(rows, 0));
		assertEquals("KOTA JN (KOTA)|21:35|22:15|21:45|22:25|40 mins \nlate", TestSupport.row(rows, 1, ids));
		assertEquals("tick|tick|textview_late", marks(rows, 1));
		// A station not yet reached has N/A as its actual arrival, a departure of 01:23 plus 40
		// minutes shown as 02:03, and crosses for both marks.
		assertEquals("RATLAM JN (RTM)|01:20|N/A|01:23|02:03|Yet To\nArrive", TestSupport.row(rows, 2, ids));
		assertEquals("cross|cross|textview_ontime", marks(rows, 2));
		assertEquals("MUMBAI CENTRAL (MMCT)|08:35|N/A|Destination|Destination|Yet To\nArrive", TestSupport.row(rows, 5, ids));
	}

	@Test
	public void aTrainNotRunningThatDayIsNotScheduled() throws Exception {
		// 12273 runs on Tuesdays and Fridays only.
		int[] buttons = {R.id.yesterdayBtn, R.id.todayBtn, R.id.tomorrowBtn};
		int button = 0;
		for (int offset = -1; offset <= 1; offset++) {
			Calendar day = Calendar.getInstance();
			day.add(Calendar.DATE, offset);
			int weekday = day.get(Calendar.DAY_OF_WEEK);
			// Later offsets overwrite earlier ones, so the last of yesterday, today and tomorrow
			// that is neither Tuesday nor Friday is chosen; three days in a row never hold both,
			// so one is always found. Example: on a Friday, tomorrow's Saturday wins.
			if (weekday != Calendar.TUESDAY && weekday != Calendar.FRIDAY) {
				button = buttons[offset + 1];
			}
		}
		Studio_Train_Live_Status_Detail_Activity detail = status(form(), "12273", button);
		assertEquals("Train is Not Scheduled: \tTrain is not scheduled to run on the selected date.", TestSupport.alert());
		// No adapter is set, so the list stays empty behind the alert.
		assertNull(((ListView) detail.findViewById(R.id.train_livestatus_listview)).getAdapter());
	}

	@Test
	public void aNumberTypedWithoutItsSuggestionOpensThatTrain() throws Exception {
		Studio_Train_Live_Status_Activity form = form();
		((AutoCompleteTextView) form.findViewById(R.id.trainlivestatus_et_trainno)).setText("12002");
		form.findViewById(R.id.todayBtn).performClick();
		// Typed without a suggestion, the number alone still goes to the detail screen as the
		// trainno extra.
		assertEquals("12002", TestSupport.next(form, Studio_Train_Live_Status_Detail_Activity.class).getIntent().getStringExtra("trainno"));
	}

	@Test
	public void aSecondTrainShowsOnlyItsOwnStations() throws Exception {
		Studio_Train_Live_Status_Activity form = form();
		assertEquals(6, rows(status(form, "12951", R.id.todayBtn)).getCount());
		// The second lookup from the same form must list only the four stops of 12002, none of
		// 12951's six.
		ListAdapter second = rows(status(form, "12002", R.id.todayBtn));
		List<String> stations = new ArrayList<>();
		for (int i = 0; i < second.getCount(); i++) {
			stations.add(TestSupport.row(second, i, R.id.item_station));
		}
		assertEquals("[NEW DELHI (NDLS), AGRA CANTT (AGC), JHANSI JN (JHS), BHOPAL JN (BPL)]", stations.toString());
	}
}
