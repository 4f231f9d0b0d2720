/*
 * Robolectric tests of the PNR screens: check enters a number on the status screen, submits it and
 * waits for the display list to become visible. The tests cover two lookups and the history they
 * leave, removing saved entries one at a time or all through the menu, refusing a short number,
 * and the alert for a number the server does not know.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import world.studio.classes.rail.information.online.lab.database.PnrDatabase;

@RunWith(RobolectricTestRunner.class)
public class PnrTest {

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	private Studio_PNR_Display check(String pnr) throws Exception {
		// The status screen is opened directly, not through home.
		Studio_PNR_Status status = TestSupport.open(Studio_PNR_Status.class, new Intent());
		status.pnrInput.setText(pnr);
		status.findViewById(R.id.pnrsubmitbt).performClick();
		Studio_PNR_Display display = TestSupport.next(status, Studio_PNR_Display.class);
		TestSupport.waitFor(() -> display.pnrList.getVisibility() == View.VISIBLE);
		return display;
	}

	@Test
	public void twoPnrsShowTheirOwnTrainsAndPassengersAndStandInTheHistory() throws Exception {
		Studio_PNR_Display first = check("2418630588");
		assertTrue(TestSupport.text(first, R.id.trainno).contains("12301"));
		assertTrue(TestSupport.text(first, R.id.from).contains("DHANBAD JN (DHN)"));
		ListAdapter rows = first.pnrList.getAdapter();
		// The list's header and footer rows stand around the three passengers.
		assertEquals(5, rows.getCount());
		// Row 0 is the header, so row 1 is the first passenger; row 3 is the third, whose wait
		// list moved from WL 2 to WL 1.
		assertEquals("1|CNF/H1/4|CNF/H1/4", TestSupport.row(rows, 1, R.id.slNOTxt, R.id.bookingStatusTxt, R.id.currentStatusTxt));
		assertEquals("3|WL 2|WL 1", TestSupport.row(rows, 3, R.id.slNOTxt, R.id.bookingStatusTxt, R.id.currentStatusTxt));

		Studio_PNR_Display second = check("4521907733");
		assertTrue(TestSupport.text(second, R.id.trainname).contains("MUMBAI RAJDHANI EXPRESS"));
		assertEquals(5, second.pnrList.getAdapter().getCount());

		// Reopening the status screen shows both checked numbers, the first one checked in row 0,
		// with the empty-list text blank.
		Studio_PNR_Status history = TestSupport.open(Studio_PNR_Status.class, new Intent());
		assertEquals("", TestSupport.text(history, R.id.emtytext));
		ListAdapter saved = ((ListView) history.findViewById(R.id.pnrlist)).getAdapter();
		assertEquals(2, saved.getCount());
		assertEquals("2418630588|15-07-2025", TestSupport.row(saved, 0, R.id.pnrTxt, R.id.journeyDateTxt));
	}

	@Test
	public void removeDeletesOneSavedPnrAndTheMenuClearsThemAll() {
		// Rows are written straight into the database the screen reads, with no server involved.
		PnrDatabase db = new PnrDatabase(org.robolectric.RuntimeEnvironment.getApplication());
		db.insertPnr("2418630571", "15-07-2025");
		db.insertPnr("6203318946", "18-07-2025");
		Studio_PNR_Status status = TestSupport.open(Studio_PNR_Status.class, new Intent());
		ListView list = (ListView) status.findViewById(R.id.pnrlist);
		// The row's stop_tracking button removes the entry from both the list and the database.
		list.getAdapter().getView(0, null, list).findViewById(R.id.stop_tracking).performClick();
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(1, count(db));

		// The action_settings menu item empties the database.
		shadowOf(status).clickMenuItem(R.id.action_settings);
		assertEquals(0, count(db));
	}

	private static int count(PnrDatabase db) {
		Cursor cursor = db.getAllRecords();
		int n = cursor.getCount();
		// The cursor is closed after counting so repeated counts don't leave it open.
		cursor.close();
		return n;
	}

	@Test
	public void aPnrOfOtherThanTenCharactersIsRefused() {
		Studio_PNR_Status status = TestSupport.open(Studio_PNR_Status.class, new Intent());
		status.pnrInput.setText("12345");
		status.findViewById(R.id.pnrsubmitbt).performClick();
		// Five characters are refused with a toast, the input is cleared and no screen starts.
		assertEquals("Please enter valid 10 digit PNR No.", ShadowToast.getTextOfLatestToast());
		assertEquals("", status.pnrInput.getText().toString());
		assertNull(shadowOf(status).getNextStartedActivity());
	}

	@Test
	public void anUnknownPnrShowsAnAlertThatReturnsToTheStatusScreen() throws Exception {
		Studio_PNR_Status status = TestSupport.open(Studio_PNR_Status.class, new Intent());
		// Ten digits pass the length check, so the display opens and only then shows the alert.
		status.pnrInput.setText("1234567890");
		status.findViewById(R.id.pnrsubmitbt).performClick();
		Studio_PNR_Display display = TestSupport.next(status, Studio_PNR_Display.class);
		assertEquals("PNR Status: Invalid PNR or Server Not Responding", TestSupport.alert());
		// Pressing Ok finishes the display and starts the status screen again, which next checks.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(display::isFinishing);
		TestSupport.next(display, Studio_PNR_Status.class);
	}
}
