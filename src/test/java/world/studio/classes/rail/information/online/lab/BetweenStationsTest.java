/*
 * Robolectric tests that drive the between-stations search from the home screen, against the
 * server TestSupport starts before each test. openForm opens the form and waits for both station
 * inputs to get suggestion adapters, pickNext sets a future date through the form's date listener,
 * and search fills both stations, clicks search and waits for the result list's adapter. Rows are
 * compared as view texts joined with "|", and run days as a Y/N string built from each day's
 * background drawable.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BetweenStationsTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void searchListsTheTrainsBetweenTwoStationsOnThePickedDate() throws Exception {
		Studio_Train_Between_Station_Activity form = openForm();
		// The station suggestions are loaded before anything is typed, and the destination must be
		// among them.
		assertTrue(((ArrayAdapter<String>) form.toStationInput.getAdapter()).getPosition("KANPUR CENTRAL-CNB") >= 0);
		form.findViewById(R.id.trainbetween_img_calender).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
		// A coming Monday keeps the date in the future, which the second test shows the form
		// requires.
		Calendar monday = pickNext(form, Calendar.MONDAY);
		assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(monday.getTime()), TestSupport.text(form, R.id.trainbetween_et_date));

		Studio_Train_Between_Station_Detail_Activity list = search(form, "NEW DELHI-NDLS", "KANPUR CENTRAL-CNB");
		assertEquals("NEW DELHI to KANPUR CENTRAL", TestSupport.text(list, R.id.trainroute));
		assertEquals("2", TestSupport.text(list, R.id.traincount));
		ListAdapter trains = list.trainListView.getAdapter();
		assertEquals(2, trains.getCount());
		assertEquals("12302 / HOWRAH RAJDHANI EXPRESS|16:55|21:45|class : 1A,2A,3A,SL,FC,CC,2S,3E", row(trains, 0));
		// Read Monday first, YYYYYNY means this train runs every day except Saturday; the next
		// row's YYYNYYY leaves out Thursday.
		assertEquals("YYYYYNY", runDays(trains, 0));
		assertEquals("22435 / VANDE BHARAT EXPRESS|06:00|10:08|class : 1A,2A,3A,SL,FC,CC,2S,3E", row(trains, 1));
		assertEquals("YYYNYYY", runDays(trains, 1));
	}

	@Test
	public void pastDateAndEmptyStationShakeTheirFieldsAndOpenNothing() throws Exception {
		Studio_Train_Between_Station_Activity form = openForm();
		Calendar yesterday = Calendar.getInstance();
		yesterday.add(Calendar.DATE, -1);
		// Feeding yesterday straight to the listener skips the dialog; the form rejects it with an
		// alert and leaves the field's hint text in place.
		form.dateSetListener.onDateSet(null, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DATE));
		assertEquals("Invalid Date: Sorry,Date cannot be the past date !!!", TestSupport.alert());
		assertEquals("Train Start Date", TestSupport.text(form, R.id.trainbetween_et_date));

		form.fromStationInput.setText("NEW DELHI-NDLS");
		form.findViewById(R.id.trainbetween_station_search).performClick();
		// With the date rejected and the destination empty, both of those fields get an animation
		// while the filled origin does not, and no result screen starts.
		assertNotNull(form.findViewById(R.id.trainbetween_et_date).getAnimation());
		assertNotNull(form.findViewById(R.id.trainbetween_et_tostation).getAnimation());
		assertNull(form.findViewById(R.id.trainbetween_et_fromstation).getAnimation());
		assertNull(shadowOf(form).getNextStartedActivity());

		// A station typed without its "-CODE" is flagged like an empty one.
		pickNext(form, Calendar.MONDAY);
		form.fromStationInput.setText("NDLS");
		form.toStationInput.setText("KANPUR CENTRAL-CNB");
		form.findViewById(R.id.trainbetween_station_search).performClick();
		assertNotNull(form.findViewById(R.id.trainbetween_et_fromstation).getAnimation());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void aSecondSearchListsOnlyItsOwnTrains() throws Exception {
		Studio_Train_Between_Station_Activity form = openForm();
		pickNext(form, Calendar.MONDAY);
		assertEquals(2, search(form, "NEW DELHI-NDLS", "KANPUR CENTRAL-CNB").trainListView.getAdapter().getCount());

		// Searching again from the same form must give a list holding only the new pair's single
		// train, not the two from before.
		Studio_Train_Between_Station_Detail_Activity second = search(form, "HOWRAH JN-HWH", "DHANBAD JN-DHN");
		assertEquals("HOWRAH JN to DHANBAD JN", TestSupport.text(second, R.id.trainroute));
		ListAdapter trains = second.trainListView.getAdapter();
		assertEquals(1, trains.getCount());
		assertEquals("12301 / HOWRAH RAJDHANI EXPRESS", TestSupport.row(trains, 0, R.id.nameTxt));
	}

	private static Studio_Train_Between_Station_Activity openForm() throws Exception {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		home.findViewById(R.id.home_between).performClick();
		Studio_Train_Between_Station_Activity form = TestSupport.next(home, Studio_Train_Between_Station_Activity.class);
		TestSupport.waitFor(() -> form.fromStationInput.getAdapter() != null && form.toStationInput.getAdapter() != null);
		return form;
	}

	/** Picks the first day after today that falls on the weekday, as the date picker would. */
	private static Calendar pickNext(Studio_Train_Between_Station_Activity form, int weekday) {
		Calendar day = Calendar.getInstance();
		do {
			// Stepping before the check means today is never picked: if today is Monday, the date
			// chosen is seven days ahead.
			day.add(Calendar.DATE, 1);
		} while (day.get(Calendar.DAY_OF_WEEK) != weekday);
		// The Calendar month is zero-based, the same as the listener's month argument, so it is
		// passed unchanged.
		form.dateSetListener.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
		return day;
	}

	private static Studio_Train_Between_Station_Detail_Activity search(Studio_Train_Between_Station_Activity form,
			String from, String to) throws Exception {
		form.fromStationInput.setText(from);
		form.toStationInput.setText(to);
		form.findViewById(R.id.trainbetween_station_search).performClick();
		Studio_Train_Between_Station_Detail_Activity list = TestSupport.next(form, Studio_Train_Between_Station_Detail_Activity.class);
		ListView trains = (ListView) list.findViewById(R.id.train_listview);
		// The detail screen's adapter is not there at once, so this waits for it before the caller
		// reads rows.
		TestSupport.waitFor(() -> trains.getAdapter() != null);
		return list;
	}

	private static String row(ListAdapter trains, int i) {
		return TestSupport.row(trains, i, R.id.nameTxt, R.id.dept, R.id.arrives, R.id.clsses);
	}

	/** The row's run-day marks, Monday first: Y for a tick, N for a cross. */
	private static String runDays(ListAdapter trains, int i) {
		// Null convertView and parent make the adapter inflate a fresh row for inspection.
		View row = trains.getView(i, null, null);
		StringBuilder days = new StringBuilder();
		for (int id : new int[] {R.id.MONI, R.id.TUEI, R.id.WEDI, R.id.THUI, R.id.FRII, R.id.SATI, R.id.SUNI}) {
			// The shadow reports which drawable resource the background was created from.
			int mark = shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
			// Any other drawable becomes '?', so it can never match an expected Y/N string.
			days.append(mark == R.drawable.tick ? 'Y' : mark == R.drawable.cross ? 'N' : '?');
		}
		return days.toString();
	}
}
