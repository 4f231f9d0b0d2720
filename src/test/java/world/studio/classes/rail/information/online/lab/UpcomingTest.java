/*
 * Drives the upcoming-trains form. A station typed as NAME-CODE plus a window button opens a
 * detail screen listing the trains the local server finds due in that window, with the station
 * name and count above the list. An empty window still opens that screen, showing a count of 0 and
 * an alert. An empty or code-less station only shows a toast. Buttons are found by their visible
 * text.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The server's clock stands at Wednesday 2026-12-16 08:00 (TestSupport). */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void nextFourHoursListsTheTrainsDueAtTheStation() throws Exception {
		Studio_Upcoming_Train_Activity form = openForm();
		// The suggestions are NAME-CODE strings; the unchecked cast assumes the form uses an
		// ArrayAdapter of String.
		assertTrue(((ArrayAdapter<String>) form.stationInput.getAdapter()).getPosition("NEW DELHI-NDLS") >= 0);
		Studio_Upcoming_Train_Detail_Activity list = search(form, "NEW DELHI-NDLS", "Next 4 Hours");
		assertEquals("NEW DELHI", TestSupport.text(list, R.id.trainroute));
		assertEquals("2", TestSupport.text(list, R.id.traincount));
		ListAdapter trains = ((ListView) list.findViewById(R.id.train_listview)).getAdapter();
		assertEquals(2, trains.getCount());
		// Both left their first station on Tuesday.
		assertEquals("12951 / MUMBAI RAJDHANI EXPRESS|08:32|08:32|Destination|On Time|-", row(trains, 0));
		// The server orders trains by actual arrival, so 08:32 comes before 10:25, which is the
		// 10:00 schedule plus 12301's 25-minute delay. New Delhi is the last stop of both trains,
		// hence Destination and '-' in the departure columns.
		assertEquals("12301 / HOWRAH RAJDHANI EXPRESS|10:00|10:25|Destination|25 mins late|-", row(trains, 1));
	}

	@Test
	public void aWindowWithNoTrainSaysTrainsNotComing() throws Exception {
		// Howrah's next arrival, 12302, is due at 10:05: outside the next two hours.
		Studio_Upcoming_Train_Detail_Activity list = search(openForm(), "HOWRAH JN-HWH", "Next 2 Hours");
		// With the server clock at 08:00, the two-hour window ends at 10:00, and an arrival after
		// that end is dropped, so the answer is empty.
		assertEquals("Trains Not Coming: Sorry,  Trains are not coming to station in Selected Time !!!", TestSupport.alert());
		assertEquals("0", TestSupport.text(list, R.id.traincount));
		assertEquals(0, ((ListView) list.findViewById(R.id.train_listview)).getAdapter().getCount());
	}

	@Test
	public void anEmptyStationShowsItsToastAndOpensNothing() throws Exception {
		Studio_Upcoming_Train_Activity form = openForm();
		button(form, "Next 2 Hours").performClick();
		assertEquals("Please enter valid station name", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(form).getNextStartedActivity());

		// So does a station typed without its "-CODE".
		form.stationInput.setText("NEW DELHI");
		button(form, "Next 2 Hours").performClick();
		// The toast count covers the whole test, so 2 means the second click showed a toast too.
		assertEquals(2, ShadowToast.shownToastCount());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	private static Studio_Upcoming_Train_Activity openForm() throws Exception {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		home.findViewById(R.id.home_upcoming).performClick();
		Studio_Upcoming_Train_Activity form = TestSupport.next(home, Studio_Upcoming_Train_Activity.class);
		TestSupport.waitFor(() -> form.stationInput.getAdapter() != null);
		return form;
	}

	/** Enters the station and clicks the window's button (android:onClick onNextTwoHour / onNextFourHour). */
	private static Studio_Upcoming_Train_Detail_Activity search(Studio_Upcoming_Train_Activity form, String station,
			String window) throws Exception {
		form.stationInput.setText(station);
		button(form, window).performClick();
		Studio_Upcoming_Train_Detail_Activity list = TestSupport.next(form, Studio_Upcoming_Train_Detail_Activity.class);
		ListView trains = (ListView) list.findViewById(R.id.train_listview);
		TestSupport.waitFor(() -> trains.getAdapter() != null);
		return list;
	}

	private static View button(Activity screen, String label) {
		ArrayList<View> found = new ArrayList<>();
		// Matching is case-insensitive and by containment, so the first view in the tree whose
		// text contains the label is taken; if none is found, get(0) throws.
		screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	private static String row(ListAdapter trains, int i) {
		return TestSupport.row(trains, i, R.id.trainnoname, R.id.item_schedule, R.id.item_actual, R.id.Scheduleddepart,
				R.id.arrivalrt, R.id.departurert);
	}
}
