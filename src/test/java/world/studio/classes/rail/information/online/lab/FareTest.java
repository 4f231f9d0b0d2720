/*
 * Robolectric tests for the fare screens: filledForm opens the fare form from home and fills
 * train, stations, an optional date and three spinners, and fareShown submits it and waits for the
 * detail screen's fare. The tests check the shown fare and its share text, the validation that
 * shakes empty or code-less fields, and the alert when the fetch cannot connect.
 */
package world.studio.classes.rail.information.online.lab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FareTest {
	// 12952 NEW DELHI (0 km) to VADODARA JN (994 km) in 2A at 2.90/km, senior male (60: 40 % off),
	// tatkal (CK: +30 %): 994 * 2.90 * 0.6 * 1.3 = 2248.43, rounded to 2248.
	private static final String FARE = "Rs. 2248.0";

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
	}

	/** The form opened from home and filled for 12952 NEW DELHI to VADODARA JN, 2A, CK, age 60; tomorrow if asked. */
	private Studio_Ticket_Fare_Activity filledForm(boolean pickDate) throws Exception {
		MainActivity home = TestSupport.open(MainActivity.class, new Intent());
		home.findViewById(R.id.home_fare).performClick();
		Studio_Ticket_Fare_Activity form = TestSupport.next(home, Studio_Ticket_Fare_Activity.class);
		// Clicking before the form has set the button's listener would do nothing, so this waits
		// for it.
		TestSupport.waitFor(() -> form.findViewById(R.id.trainfare_btn_getfare).hasOnClickListeners());
		AutoCompleteTextView train = (AutoCompleteTextView) form.findViewById(R.id.trainfare_et_trainno);
		// The field gains focus and then loses it around the text, which has the shape number,
		// line break, name; the from-station adapter waited for next appears only after this.
		train.requestFocus();
		train.setText("12952\nMUMBAI RAJDHANI EXPRESS");
		train.clearFocus();
		AutoCompleteTextView from = (AutoCompleteTextView) form.findViewById(R.id.trainfare_et_fromstation);
		TestSupport.waitFor(() -> from.getAdapter() != null);
		from.setText("NEW DELHI-NDLS");
		((AutoCompleteTextView) form.findViewById(R.id.trainfare_et_tostation)).setText("VADODARA JN-BRC");
		// Without pickDate the date stays empty, which withoutADateShakesTheDateAndOpensNothing
		// relies on.
		if (pickDate) {
			Calendar tomorrow = Calendar.getInstance();
			tomorrow.add(Calendar.DAY_OF_MONTH, 1);
			form.dateSetListener.onDateSet(null, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH));
		}
		((Spinner) form.findViewById(R.id.trainfare_spinner_quota)).setSelection(7);
		((Spinner) form.findViewById(R.id.trainfare_spinner_class)).setSelection(1);
		((Spinner) form.findViewById(R.id.trainfare_spinner_age)).setSelection(3);
		// Idling the main looper runs the spinners' pending selection callbacks before the form is
		// returned.
		shadowOf(Looper.getMainLooper()).idle();
		return form;
	}

	private Studio_Ticket_Fare_Detail_Activity fareShown() throws Exception {
		Studio_Ticket_Fare_Activity form = filledForm(true);
		form.findViewById(R.id.trainfare_btn_getfare).performClick();
		Studio_Ticket_Fare_Detail_Activity detail = TestSupport.next(form, Studio_Ticket_Fare_Detail_Activity.class);
		// The fare view starts without "Rs. ", so this waits until the fetched fare is written.
		TestSupport.waitFor(() -> TestSupport.text(detail, R.id.trainfare).startsWith("Rs. "));
		return detail;
	}

	@Test
	public void showsTheFareOfTheJourney() throws Exception {
		Studio_Ticket_Fare_Detail_Activity detail = fareShown();
		assertEquals(FARE, TestSupport.text(detail, R.id.trainfare));
		assertEquals("12952", TestSupport.text(detail, R.id.trainno1));
		assertEquals("NEW DELHI to VADODARA JN", TestSupport.text(detail, R.id.trainroute));
		assertEquals("2A", TestSupport.text(detail, R.id.traincoach));
		assertEquals("CK", TestSupport.text(detail, R.id.trainquota));
	}

	@Test
	public void sharesTheFare() throws Exception {
		Studio_Ticket_Fare_Detail_Activity detail = fareShown();
		// The share menu item starts a chooser whose EXTRA_INTENT carries the text.
		shadowOf(detail).clickMenuItem(R.id.action_share);
		Intent chooser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
		// Only the start is fixed, so text after the fare line does not fail the test.
		assertTrue(text, text.startsWith("Train No : 12952\nFare From : NEW DELHI to VADODARA JN\nCoach : 2A\nQuota : CK\n"
				+ "Ticket Fare : " + FARE + "\n"));
	}

	@Test
	public void withoutADateShakesTheDateAndOpensNothing() throws Exception {
		Studio_Ticket_Fare_Activity form = filledForm(false);
		form.findViewById(R.id.trainfare_btn_getfare).performClick();
		// Only the missing date shakes; the filled to-station gets no animation and no detail
		// screen starts.
		assertNotNull(form.findViewById(R.id.trainfare_et_date).getAnimation());
		assertNull(form.findViewById(R.id.trainfare_et_tostation).getAnimation());
		assertNull(shadowOf(form).getNextStartedActivity());

		// A station typed without its "-CODE" is flagged like an empty one.
		Studio_Ticket_Fare_Activity dated = filledForm(true);
		((AutoCompleteTextView) dated.findViewById(R.id.trainfare_et_fromstation)).setText("NEW DELHI");
		dated.findViewById(R.id.trainfare_btn_getfare).performClick();
		// The date is set this time, so the shake on the origin comes from the station text alone.
		assertNotNull(dated.findViewById(R.id.trainfare_et_fromstation).getAnimation());
		assertNull(shadowOf(dated).getNextStartedActivity());
	}

	@Test
	public void aFailedFetchSaysTheServerIsNotResponding() throws Exception {
		Studio_Ticket_Fare_Activity form = filledForm(true);
		form.findViewById(R.id.trainfare_btn_getfare).performClick();
		// The property is set after the click but before the detail screen is taken, so the
		// detail's own fetch is the one that fails.
		System.setProperty("railwayapi.url", "http://127.0.0.1:1");
		Studio_Ticket_Fare_Detail_Activity detail = TestSupport.next(form, Studio_Ticket_Fare_Detail_Activity.class);
		assertEquals("Server Not Responding: Sorry, Server is Busy !!!\nTry Again later !!!", TestSupport.alert());
		// After the failure the fare view stays empty.
		assertEquals("", TestSupport.text(detail, R.id.trainfare));
	}
}
