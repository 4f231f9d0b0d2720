/*
 * Robolectric tests for the cancelled-trains screen: opening it from home, checking its three day
 * buttons, and tapping a day to compare the listed rows with the rows expected for that day's
 * weekday. expected fills each CANCELLED template with the date, so the tests hold on any day they
 * run. The last test points the fetcher at an address nothing listens on.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CancelledTest {
	/**
	 * Ids of a row's views, in the order of the "|" fields in the CANCELLED strings.
	 */
	private static final int[] ROW = {R.id.tno, R.id.tname, R.id.stodest, R.id.tdate, R.id.ttimediff};


	/** Rows per weekday (number|name|route|start|type), from timetable.txt's X| lines; %s is the date. */
	private static final Map<Integer, String[]> CANCELLED = Map.of(
			Calendar.MONDAY, new String[] {
					"22435|VANDE BHARAT EXPRESS|(NEW DELHI (NDLS) -> VARANASI JN (BSB))|%s 06:00|Fully Cancelled",
					"12419|GOMTI EXPRESS|(KANPUR CENTRAL (CNB) -> NEW DELHI (NDLS))|%s 05:20|Partially Cancelled"},
			Calendar.TUESDAY, new String[] {
					"12273|HOWRAH NEW DELHI DURONTO EXPRESS|(HOWRAH JN (HWH) -> NEW DELHI (NDLS))|%s 08:35|Fully Cancelled"},
			Calendar.WEDNESDAY, new String[] {
					"12002|NEW DELHI BHOPAL SHATABDI EXPRESS|(JHANSI JN (JHS) -> BHOPAL JN (BPL))|%s 06:00|Partially Cancelled"},
			Calendar.THURSDAY, new String[] {
					"12952|MUMBAI RAJDHANI EXPRESS|(NEW DELHI (NDLS) -> MUMBAI CENTRAL (MMCT))|%s 16:55|Fully Cancelled"},
			Calendar.FRIDAY, new String[] {
					"12302|HOWRAH RAJDHANI EXPRESS|(NEW DELHI (NDLS) -> HOWRAH JN (HWH))|%s 16:55|Fully Cancelled"},
			Calendar.SATURDAY, new String[] {
					"12419|GOMTI EXPRESS|(LUCKNOW NR (LKO) -> NEW DELHI (NDLS))|%s 05:20|Fully Cancelled"},
			Calendar.SUNDAY, new String[] {
					"12951|MUMBAI RAJDHANI EXPRESS|(MUMBAI CENTRAL (MMCT) -> NEW DELHI (NDLS))|%s 17:00|Fully Cancelled"});

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	@Test
	public void todayListsTheTrainsCancelledToday() throws Exception {
		Studio_Train_Cancelled screen = openScreen();
		// Each label is the day's name, a line break and the date as dd-MMM-yyyy in parentheses,
		// padded with two spaces on each side.
		assertEquals("Yesterday\n  (" + label(-1) + ")  ", TestSupport.text(screen, R.id.yesterdayBtn));
		assertEquals("Today\n  (" + label(0) + ")  ", TestSupport.text(screen, R.id.todayBtn));
		assertEquals("Tomorrow\n  (" + label(1) + ")  ", TestSupport.text(screen, R.id.tomorrowBtn));

		assertEquals(expected(0), TestSupport.tapDay(screen, R.id.todayBtn, ROW));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.listView).getVisibility());
	}

	@Test
	public void anotherDayListsOnlyItsOwnTrains() throws Exception {
		Studio_Train_Cancelled screen = openScreen();
		// Today is tapped first so the tomorrow tap must replace, not extend, the list.
		TestSupport.tapDay(screen, R.id.todayBtn, ROW);
		assertEquals(expected(1), TestSupport.tapDay(screen, R.id.tomorrowBtn, ROW));
	}

	@Test
	public void unreachableServerShowsServerNotResponding() throws Exception {
		Studio_Train_Cancelled screen = openScreen();
		// Set after the screen is open, so only the tapped day's fetch goes to port 1 on loopback
		// and fails to connect.
		System.setProperty("railwayapi.url", "http://127.0.0.1:1");
		screen.findViewById(R.id.todayBtn).performClick();
		assertEquals("Server Not Responding: Sorry, Server is Busy !!!\nTry Again later !!!", TestSupport.alert());
		// The failed fetch leaves the list invisible.
		assertEquals(View.INVISIBLE, screen.findViewById(R.id.listView).getVisibility());
	}

	private static Studio_Train_Cancelled openScreen() {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		home.findViewById(R.id.home_cancelled).performClick();
		return TestSupport.next(home, Studio_Train_Cancelled.class);
	}


	private static List<String> expected(int daysFromToday) {
		Calendar day = TestSupport.day(daysFromToday);
		List<String> rows = new ArrayList<>();
		// Every weekday is a key, so the lookup never returns null; e.g. if tomorrow is a Tuesday,
		// expected(1) is the single Duronto row with tomorrow's dd-MM-yyyy date.
		for (String row : CANCELLED.get(day.get(Calendar.DAY_OF_WEEK))) {
			rows.add(String.format(row, new SimpleDateFormat("dd-MM-yyyy").format(day.getTime())));
		}
		return rows;
	}

	/**
	 * Same date as expected uses, in the dd-MMM-yyyy form the buttons show.
	 */
	private static String label(int daysFromToday) {
		return new SimpleDateFormat("dd-MMM-yyyy").format(TestSupport.day(daysFromToday).getTime());
	}

}
