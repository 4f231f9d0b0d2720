/*
 * Opens the rescheduled-trains screen from home, taps its day buttons and compares the listed rows
 * with RESCHEDULED, which holds one train per weekday. The entry is picked by the weekday of the
 * tapped day and filled with that day's date, so the checks hold on whichever day the tests run.
 * startServer runs before each test, so the server URL that the unreachable-server test changes is
 * set back for the next test.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RescheduledTest {
	/**
	 * Column views read from each row, in the field order of a RESCHEDULED entry, so the rows that
	 * tapDay joins with '|' compare directly with expected().
	 */
	private static final int[] ROW = {R.id.tno, R.id.tname, R.id.stodest, R.id.tdate, R.id.ttime, R.id.ttimediff};


	/** Rows per weekday (number|name|route|new date|new time|shift), from timetable.txt's Z| lines; %s is the date. */
	private static final Map<Integer, String> RESCHEDULED = Map.of(
			Calendar.MONDAY, "12951|MUMBAI RAJDHANI EXPRESS|(MUMBAI CENTRAL (MMCT) -> NEW DELHI (NDLS))|%s|18:30|01:30",
			Calendar.TUESDAY, "12302|HOWRAH RAJDHANI EXPRESS|(NEW DELHI (NDLS) -> HOWRAH JN (HWH))|%s|19:25|02:30",
			Calendar.WEDNESDAY, "12301|HOWRAH RAJDHANI EXPRESS|(HOWRAH JN (HWH) -> NEW DELHI (NDLS))|%s|17:20|00:30",
			Calendar.THURSDAY, "12419|GOMTI EXPRESS|(LUCKNOW NR (LKO) -> NEW DELHI (NDLS))|%s|06:20|01:00",
			Calendar.FRIDAY, "12273|HOWRAH NEW DELHI DURONTO EXPRESS|(HOWRAH JN (HWH) -> NEW DELHI (NDLS))|%s|10:35|02:00",
			Calendar.SATURDAY, "12002|NEW DELHI BHOPAL SHATABDI EXPRESS|(NEW DELHI (NDLS) -> BHOPAL JN (BPL))|%s|06:45|00:45",
			Calendar.SUNDAY, "12952|MUMBAI RAJDHANI EXPRESS|(NEW DELHI (NDLS) -> MUMBAI CENTRAL (MMCT))|%s|18:10|01:15");

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void todayListsTheTrainsRescheduledToday() throws Exception {
		Studio_Rescheduled_Trains screen = openScreen();
		assertEquals("Yesterday\n  (" + label(-1) + ")  ", TestSupport.text(screen, R.id.yesterdayBtn));
		assertEquals("Today\n  (" + label(0) + ")  ", TestSupport.text(screen, R.id.todayBtn));
		assertEquals("Tomorrow\n  (" + label(1) + ")  ", TestSupport.text(screen, R.id.tomorrowBtn));

		assertEquals(expected(0), TestSupport.tapDay(screen, R.id.todayBtn, ROW));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.listView).getVisibility());
	}

	@Test
	public void anotherDayListsOnlyItsOwnTrains() throws Exception {
		Studio_Rescheduled_Trains screen = openScreen();
		// Today is loaded first, so tomorrow's tap has to replace a list that already has rows;
		// getting exactly one row back shows that today's train was not kept.
		TestSupport.tapDay(screen, R.id.todayBtn, ROW);
		assertEquals(expected(1), TestSupport.tapDay(screen, R.id.tomorrowBtn, ROW));
	}

	@Test
	public void unreachableServerShowsServerNotResponding() throws Exception {
		Studio_Rescheduled_Trains screen = openScreen();
		// Nothing is expected to listen on port 1 of the loopback address, so the request fails
		// and the screen shows the busy alert with the list hidden.
		System.setProperty("railwayapi.url", "http://127.0.0.1:1");
		screen.findViewById(R.id.todayBtn).performClick();
		assertEquals("Server Not Responding: Sorry, Server is Busy !!!\nTry Again later !!!", TestSupport.alert());
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.listView).getVisibility());
	}

	private static Studio_Rescheduled_Trains openScreen() {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		home.findViewById(R.id.home_rescheduled).performClick();
		return TestSupport.next(home, Studio_Rescheduled_Trains.class);
	}


	private static List<String> expected(int daysFromToday) {
		Calendar day = TestSupport.day(daysFromToday);
		// Example: with daysFromToday 1 on a Wednesday, tomorrow's DAY_OF_WEEK is THURSDAY, so the
		// 12419 entry is filled with tomorrow's dd-MM-yyyy date, giving a one-element list.
		return List.of(String.format(RESCHEDULED.get(day.get(Calendar.DAY_OF_WEEK)), new SimpleDateFormat("dd-MM-yyyy").format(day.getTime())));
	}

	private static String label(int daysFromToday) {
		// Captions use the month's short name in the default locale, unlike the numeric dd-MM-yyyy
		// of the rows.
		return new SimpleDateFormat("dd-MMM-yyyy").format(TestSupport.day(daysFromToday).getTime());
	}

}
