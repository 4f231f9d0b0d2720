/*
 * Looks up rescheduled trains for yesterday, today or tomorrow. onCreate sets up the toolbar and
 * ads, hides the content layout and the list, and labels the three day buttons with their dates.
 * getLiveStatus receives the clicked button, turns its id into a dd-MM-yyyy date and, if a network
 * is up, starts a RescheduledTrainsTask with the matching URL; otherwise it shows an alert. Back
 * shows the interstitial when one has loaded and finishes only when none has.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

public class Studio_Rescheduled_Trains extends AppCompatActivity {
	public List trains;
	ListView trainListView;
	TextView toolbarTitle;
	ImageView backArrow;
	ActionBar actionBar;
	private Button yesterdayButton;
	private Button todayButton;
	private Button tomorrowButton;
	private Calendar yesterdayCalendar;
	private Calendar todayCalendar;
	private Calendar tomorrowCalendar;
	InterstitialAd interstitialAd;
	/**
	 * API dates use dd-MM-yyyy while the button labels use dd-MMM-yyyy, so the two formats must
	 * stay separate.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	RelativeLayout contentLayout;

	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText("Rescheduled Trains");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22f);
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setOnClickListener(new RescheduledBackListener(this));
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
	}

	private void setupAds() {
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new RescheduledAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * The positive button is wired to a RescheduledDialogListener given this activity.
	 */
	public void showAlertDialog(String title, String message, String buttonText) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton(buttonText, new RescheduledDialogListener(this))
				.setIcon(R.drawable.ic_warning).show();
	}

	public String getDateForButton(int buttonId) {
		// A new Calendar on each call gives the date at tap time, while the labels are computed
		// once in onCreate, so after midnight a label and the queried date can differ by a day.
		Calendar cal = Calendar.getInstance();
		String date;
		if (buttonId == R.id.yesterdayBtn) {
			cal.add(Calendar.DATE, -1);
			date = dateFormat.format(cal.getTime());
		} else if (buttonId == R.id.todayBtn) {
			date = dateFormat.format(cal.getTime());
		} else {
			cal.add(Calendar.DATE, 1);
			date = dateFormat.format(cal.getTime());
		}
		return date;
	}

	public void getLiveStatus(View v) {
		String date = getDateForButton(v.getId());
		Log.d("date", "getLiveStatus: "+date);
		String status_url;
		// The network is checked before the task is built, so no request starts while offline.
		if (isNetworkAvailable()) {
			status_url = "http://api.railwayapi.com/v2/rescheduled/date/"
					+ date + "/apikey/YOUR_API_KEY/";
			new RescheduledTrainsTask(this).execute(new String[]{status_url});
		} else {
			RailwayApplication.showAlert("Network Error", "No Network Connection", this);
		}
	}

	@Override
	public void onBackPressed() {
		if (interstitialAd.isLoaded()) {
			// This branch does not call finish; only the branch with no loaded ad does.
			interstitialAd.show();
		} else {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_rescheduledtrains);
		setupToolbar();
		setupAds();
		contentLayout = (RelativeLayout) findViewById(R.id.relativeLayout9);
		trainListView = (ListView) findViewById(R.id.listView);
		// The list and contentLayout both start invisible, and nothing in this class shows them.
		trainListView.setVisibility(View.INVISIBLE);
		yesterdayButton = (Button) findViewById(R.id.yesterdayBtn);
		todayButton = (Button) findViewById(R.id.todayBtn);
		tomorrowButton = (Button) findViewById(R.id.tomorrowBtn);
		contentLayout.setVisibility(View.INVISIBLE);
		// Must follow the three findViewById calls, since it writes to those buttons.
		updateButtonLabels();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every menu item, whatever its id, acts as back.
		onBackPressed();
		return true;
	}

	public void updateButtonLabels() {
		SimpleDateFormat fmt = new SimpleDateFormat("dd-MMM-yyyy");
		todayCalendar = Calendar.getInstance();
		String todayString = fmt.format(todayCalendar.getTime());
		yesterdayCalendar = Calendar.getInstance();
		yesterdayCalendar.add(Calendar.DATE, -1);
		String yesterdayString = fmt.format(yesterdayCalendar.getTime());
		tomorrowCalendar = Calendar.getInstance();
		// The three calendars come from separate getInstance calls and are shifted one day apart
		// around the current date.
		tomorrowCalendar.add(Calendar.DATE, +1);
		String tomorrowString = fmt.format(tomorrowCalendar.getTime());
		// The newline splits each label into two lines, with the day name above and the date below
		// in parentheses.
		yesterdayButton.setText("Yesterday\n  (" + yesterdayString + ")  ");
		todayButton.setText("Today\n  (" + todayString + ")  ");
		tomorrowButton.setText("Tomorrow\n  (" + tomorrowString + ")  ");

	}

	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// A network that is still connecting counts as available, as on the PNR screen.
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting();
	}
}
