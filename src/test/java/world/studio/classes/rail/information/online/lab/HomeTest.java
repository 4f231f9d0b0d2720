/*
 * Robolectric tests of the home screen: its button labels and app list, that each button starts
 * its own screen, and that back finishes home and opens the exit screen with two app lists.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void startsOnHomeWithItsButtonsAndApps() throws Exception {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		assertEquals("PNR Status", TestSupport.text(home, R.id.home_pnr));
		assertEquals("Upcoming Trains", TestSupport.text(home, R.id.home_upcoming));
		ListView apps = (ListView) home.findViewById(R.id.studio_app_list);
		// The app list adapter and the first row's icon appear later, so both are waited for; the
		// row count must match the names array.
		TestSupport.waitFor(() -> apps.getAdapter() != null);
		String[] names = home.getResources().getStringArray(R.array.studio_app_names);
		assertEquals(names.length, apps.getAdapter().getCount());
		ImageView icon = (ImageView) apps.getAdapter().getView(0, null, apps).findViewById(R.id.studio_appicon);
		TestSupport.waitFor(() -> icon.getDrawable() != null);
	}

	@Test
	public void eachButtonOpensItsScreen() {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		// Buttons and screens are parallel arrays: the button at index i must start the screen at
		// index i.
		int[] buttons = {R.id.home_pnr, R.id.home_live_status, R.id.home_route, R.id.home_seat, R.id.home_fare,
				R.id.home_between, R.id.home_cancelled, R.id.home_rescheduled, R.id.home_upcoming};
		Class<?>[] screens = {Studio_PNR_Status.class, Studio_Train_Live_Status_Activity.class,
				Studio_Train_Route_Activity.class, Studio_Seat_Availability_Activity.class,
				Studio_Ticket_Fare_Activity.class, Studio_Train_Between_Station_Activity.class,
				Studio_Train_Cancelled.class, Studio_Rescheduled_Trains.class, Studio_Upcoming_Train_Activity.class};
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// asSubclass turns the Class<?> entry into a Class of an Activity subtype so it can be
			// passed to next.
			assertNotNull(TestSupport.next(home, screens[i].asSubclass(android.app.Activity.class)));
		}
	}

	@Test
	public void backShowsTheExitScreenWithBothLists() throws Exception {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		// Back finishes home instead of just leaving, and the started exit screen loads both its
		// lists.
		home.onBackPressed();
		assertEquals(true, home.isFinishing());
		Studio_Back_Activity exit = TestSupport.next(home, Studio_Back_Activity.class);
		ListView apps = (ListView) exit.findViewById(R.id.studio_app_list);
		ListView more = (ListView) exit.findViewById(R.id.studio_more_app_list);
		TestSupport.waitFor(() -> apps.getAdapter() != null && more.getAdapter() != null);
		// The more-apps list has one row per name in its string array.
		assertEquals(exit.getResources().getStringArray(R.array.studio_more_app_names).length, more.getAdapter().getCount());
	}
}
