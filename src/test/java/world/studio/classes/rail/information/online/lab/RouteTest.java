/*
 * Walks the route flow. The form reached from home suggests trains, and its Get Route button
 * passes the train number to the detail screen. That screen shows the train's name, a tick or
 * cross for each weekday and one row per stop, as answered by the local server. A number the
 * server does not know gets its 404 answer, which the detail screen reports as the busy alert
 * without setting a list adapter.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	private static Studio_Train_Route_Activity form() {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		home.findViewById(R.id.home_route).performClick();
		return TestSupport.next(home, Studio_Train_Route_Activity.class);
	}

	@Test
	public void showsTheRunDaysAndStationsOfThePickedTrain() throws Exception {
		Studio_Train_Route_Activity form = form();
		AutoCompleteTextView input = (AutoCompleteTextView) form.findViewById(R.id.trainroute_et_trainno);
		// Suggestions load in the background, and the adapter appears once they are in, so
		// form.suggestions is read only after that.
		TestSupport.waitFor(() -> input.getAdapter() != null);
		String train = "12273\nHOWRAH NEW DELHI DURONTO EXPRESS";
		assertTrue(Arrays.asList(form.suggestions).contains(train));
		input.setText(train);
		((ViewGroup) input.getParent()).getChildAt(1).performClick(); // the "Get Route" button
		Studio_Train_Route_Detail_Activity detail = TestSupport.next(form, Studio_Train_Route_Detail_Activity.class);

		ListView list = (ListView) detail.findViewById(R.id.train_route_listview);
		TestSupport.waitFor(() -> list.getAdapter() != null);
		assertEquals("HOWRAH NEW DELHI DURONTO EXPRESS", TestSupport.text(detail, R.id.trainroutename));
		int[] days = {R.id.MONII, R.id.TUEI, R.id.WEDI, R.id.THUI, R.id.FRII, R.id.SATI, R.id.SUNI};
		StringBuilder marks = new StringBuilder();
		for (int day : days) {
			// The resource each background was created from names the mark; the expected line has
			// tick only under Tuesday and Friday, the days 12273 runs.
			int res = shadowOf(detail.findViewById(day).getBackground()).getCreatedFromResId();
			marks.append(detail.getResources().getResourceEntryName(res)).append(' ');
		}
		assertEquals("cross tick cross cross tick cross cross ", marks.toString());

		ListAdapter rows = list.getAdapter();
		int[] ids = {R.id.stationNameTxt, R.id.arrivesAtTxt, R.id.distanceTxt, R.id.dayTxt, R.id.halt};
		assertEquals(4, rows.getCount());
		// The server gives a stop with no arrival its departure as arrival, and a stop with no
		// departure its arrival as departure, so the halt (departure minus arrival) is 0 at both
		// ends.
		assertEquals("HOWRAH JN|Source|0|1|0", TestSupport.row(rows, 0, ids));
		assertEquals("DHANBAD JN|11:52|259|1|3", TestSupport.row(rows, 1, ids));
		assertEquals("KANPUR CENTRAL|21:50|1007|1|5", TestSupport.row(rows, 2, ids));
		// Day is the stop's day of the run: New Delhi is reached after midnight, so it falls on
		// day 2.
		assertEquals("NEW DELHI|04:25|1447|2|0", TestSupport.row(rows, 3, ids));
	}

	@Test
	public void aNumberTypedWithoutItsSuggestionOpensThatTrain() throws Exception {
		Studio_Train_Route_Activity form = form();
		AutoCompleteTextView input = (AutoCompleteTextView) form.findViewById(R.id.trainroute_et_trainno);
		input.setText("12273");
		((ViewGroup) input.getParent()).getChildAt(1).performClick(); // the "Get Route" button
		// A typed number alone, with no line break and name, still reaches the detail screen as
		// its trainno extra.
		assertEquals("12273", TestSupport.next(form, Studio_Train_Route_Detail_Activity.class).getIntent().getStringExtra("trainno"));
	}

	@Test
	public void aTrainTheServerDoesNotKnowShowsServerNotResponding() throws Exception {
		Studio_Train_Route_Detail_Activity detail = TestSupport.open(Studio_Train_Route_Detail_Activity.class,
				new Intent().putExtra("trainno", "99999"));
		assertEquals("Server Not Responding: Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", TestSupport.alert());
		assertNull(((ListView) detail.findViewById(R.id.train_route_listview)).getAdapter());
	}
}
