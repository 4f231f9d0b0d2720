/*
 * Exercises the seat-availability form against the local server. Fields are filled the way a user
 * leaves them, and the date is set by calling the form's dateSetListener directly rather than
 * through a picker dialog. Get Fare then either opens the detail screen with six run dates or
 * swings the missing field and starts nothing. Every test opens a fresh home screen and form.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {
	private static final SimpleDateFormat DATE = new SimpleDateFormat("dd-MM-yyyy");

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	/** The form opened from home, once its train list has loaded. */
	private Studio_Seat_Availability_Activity form() throws Exception {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		home.findViewById(R.id.home_seat).performClick();
		Studio_Seat_Availability_Activity form = TestSupport.next(home, Studio_Seat_Availability_Activity.class);
		// A click listener on Get Fare marks the form as ready; the tests click it right after
		// this, and a click made before the listener is set would not reach the form.
		TestSupport.waitFor(() -> form.findViewById(R.id.trainfare_btn_getfare).hasOnClickListeners());
		return form;
	}

	/** Types the train and leaves the field, as picking a suggestion does. */
	private static AutoCompleteTextView pickTrain(Studio_Seat_Availability_Activity form, String train) {
		AutoCompleteTextView field = (AutoCompleteTextView) form.findViewById(R.id.trainfare_et_trainno);
		// Gaining focus before setText and losing it afterwards fires the field's focus-change
		// handling with the new text already in place, which setting the text alone would not do.
		field.requestFocus();
		field.setText(train);
		field.clearFocus();
		return field;
	}

	private static void fillStations(Studio_Seat_Availability_Activity form, String from, String to) throws Exception {
		AutoCompleteTextView fromField = (AutoCompleteTextView) form.findViewById(R.id.trainfare_et_fromstation);
		TestSupport.waitFor(() -> fromField.getAdapter() != null);
		fromField.setText(from);
		((AutoCompleteTextView) form.findViewById(R.id.trainfare_et_tostation)).setText(to);
	}


	private static void pickDate(Studio_Seat_Availability_Activity form, Calendar day) {
		// The listener is called with no DatePicker, and the month passed is Calendar's zero-based
		// month, the same convention DatePickerDialog uses.
		form.dateSetListener.onDateSet(null, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
	}

	@Test
	public void showsTheSeatsOnThePickedDateAndTheNextRunDays() throws Exception {
		Studio_Seat_Availability_Activity form = form();
		pickTrain(form, "12951\nMUMBAI RAJDHANI EXPRESS");
		fillStations(form, "MUMBAI CENTRAL-MMCT", "NEW DELHI-NDLS");
		Calendar tomorrow = TestSupport.day(1);
		pickDate(form, tomorrow);
		((Spinner) form.findViewById(R.id.trainfare_spinner_quota)).setSelection(1);
		((Spinner) form.findViewById(R.id.trainfare_spinner_class)).setSelection(1);
		// Spinner selections reach their listeners through posted messages, so the main looper is
		// idled before the click; otherwise the form would still see the first quota and class.
		shadowOf(Looper.getMainLooper()).idle();
		form.findViewById(R.id.trainfare_btn_getfare).performClick();

		Studio_Seat_Availability_Detail_Activitty detail = TestSupport.next(form, Studio_Seat_Availability_Detail_Activitty.class);
		ListView seats = (ListView) detail.findViewById(R.id.seat_listview);
		TestSupport.waitFor(() -> seats.getAdapter() != null);
		assertEquals("12951\nMUMBAI RAJDHANI EXPRESS", TestSupport.text(detail, R.id.trainno1));
		assertEquals("MUMBAI CENTRAL to NEW DELHI", TestSupport.text(detail, R.id.trainroute));
		assertEquals("2A", TestSupport.text(detail, R.id.traincoach));
		assertEquals("LD", TestSupport.text(detail, R.id.trainquota));
		// 12951 runs daily; its 2A has 46 seats and no bookings on these dates.
		ListAdapter rows = seats.getAdapter();
		// The server lists the first six days from the picked date on which the train runs. For
		// each, left is the seats minus all bookings for that date and class. It is shown as
		// AVAILABLE n when above 0 and otherwise as WL 1 - left, so left -2 gives WL 3.
		assertEquals(6, rows.getCount());
		for (int i = 0; i < 6; i++) {
			assertEquals(DATE.format(TestSupport.day(1 + i).getTime()) + "|AVAILABLE 46", TestSupport.row(rows, i, R.id.date_row, R.id.seat_status_row));
		}
		// Asked again, the new screen shows only its own rows.
		form.findViewById(R.id.trainfare_btn_getfare).performClick();
		// A second click on the same form opens a new detail screen; a count of 6 rather than 12
		// shows the rows do not carry over.
		ListView again = (ListView) TestSupport.next(form, Studio_Seat_Availability_Detail_Activitty.class).findViewById(R.id.seat_listview);
		TestSupport.waitFor(() -> again.getAdapter() != null);
		assertEquals(6, again.getAdapter().getCount());
	}

	@Test
	public void refusesAPastDate() throws Exception {
		Studio_Seat_Availability_Activity form = form();
		pickDate(form, TestSupport.day(-1));
		assertEquals("Invalid Date: Sorry,Date cannot be the past date !!!", TestSupport.alert());
		// The rejected date leaves the field on its placeholder text.
		assertEquals("Train Start Date", TestSupport.text(form, R.id.trainfare_et_date));
	}

	@Test
	public void withoutADateShakesTheDateAndOpensNothing() throws Exception {
		Studio_Seat_Availability_Activity form = form();
		pickTrain(form, "12951\nMUMBAI RAJDHANI EXPRESS");
		fillStations(form, "MUMBAI CENTRAL-MMCT", "NEW DELHI-NDLS");
		form.findViewById(R.id.trainfare_btn_getfare).performClick();
		assertNotNull(form.findViewById(R.id.trainfare_et_date).getAnimation());
		// Only the empty field is swung; the valid train field has no animation.
		assertNull(form.findViewById(R.id.trainfare_et_trainno).getAnimation());
		// A null next start means the click opened no screen.
		assertNull(shadowOf(form).getNextStartedActivity());

		// A station typed without its "-CODE" is flagged like an empty one.
		pickDate(form, TestSupport.day(1));
		fillStations(form, "MUMBAI CENTRAL", "NEW DELHI-NDLS");
		form.findViewById(R.id.trainfare_btn_getfare).performClick();
		assertNotNull(form.findViewById(R.id.trainfare_et_fromstation).getAnimation());
		assertNull(shadowOf(form).getNextStartedActivity());
	}

	@Test
	public void acceptsTheFirstTrainOfTheSortedList() throws Exception {
		Studio_Seat_Availability_Activity form = form();
		AutoCompleteTextView train = pickTrain(form, "12002\nNEW DELHI BHOPAL SHATABDI EXPRESS");
		assertEquals("12002\nNEW DELHI BHOPAL SHATABDI EXPRESS", train.getText().toString());
		fillStations(form, "NEW DELHI-NDLS", "AGRA CANTT-AGC");
		// Today itself is accepted; only earlier days are refused.
		pickDate(form, TestSupport.day(0));
		form.findViewById(R.id.trainfare_btn_getfare).performClick();
		// The intent is only inspected, not opened; its trainno extra is the number before the
		// line break, without the name.
		Intent search = shadowOf(form).getNextStartedActivity();
		assertEquals(Studio_Seat_Availability_Detail_Activitty.class.getName(), search.getComponent().getClassName());
		assertEquals("12002", search.getStringExtra("trainno"));
	}
}
