/*
 * Lets the user look up a PNR and lists earlier lookups. setupPnrList copies every row of
 * PnrDatabase into pnrItems and binds a PnrHistoryAdapter. pnrStatusCheck takes a 10-character
 * PNR, builds the status URL and passes it, with the PNR, to Studio_PNR_Display, then closes this
 * screen. setupPnrList also creates dbHelper, which the settings menu item later clears. Ads come
 * from a Google banner, a Google interstitial and StartApp, whose SDK is initialised last in
 * onCreate.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

import world.studio.classes.rail.information.online.lab.database.PnrDatabase;
import world.studio.classes.rail.information.online.lab.model.PnrHistoryItem;

public class Studio_PNR_Status extends AppCompatActivity {
	ActionBar actionBar;
	TextView toolbarTitle;
	ImageView backArrow;
	String statusUrl;
	EditText pnrInput;
	Button submitButton;
	/* Ads initialization */
	InterstitialAd interstitialAd;
	/**
	 * Built as a field, so it exists before onCreate initialises the StartApp SDK.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Raw list of PnrHistoryItem, one per stored row; the adapter is given only the activity, not
	 * this list.
	 */
	public List pnrItems;
	private ListView pnrListView;
	String pnrNumber;
	public PnrDatabase dbHelper;
	TextView emptyTextView;

	
	
	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText("PNR Inquiry");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22f);
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setOnClickListener(new PnrStatusBackListener(this));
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
		interstitialAd.setAdListener(new PnrStatusAdListener(this));
		
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	private void setupPnrList() {
		pnrInput = (EditText) findViewById(R.id.pnrnumber);
		emptyTextView = (TextView) findViewById(R.id.emtytext);
		submitButton = (Button) findViewById(R.id.pnrsubmitbt);
		submitButton.setOnClickListener(new PnrStatusCheckListener(this));
		pnrListView = (ListView) findViewById(R.id.pnrlist);
		dbHelper = new PnrDatabase(this);
		pnrItems = new ArrayList();
		Cursor pnrCursor = dbHelper.getAllRecords();
		// Each row's _id column holds the PNR, and date_of_journey holds its date. emptyTextView
		// is cleared on every row, so it keeps its layout text only when the table has no rows.
		while (pnrCursor.moveToNext()) {
			PnrHistoryItem item = new PnrHistoryItem();
			item.setPnr(pnrCursor.getString(pnrCursor
					.getColumnIndex("_id")));
			item.setDateOfJourney(pnrCursor.getString(pnrCursor
					.getColumnIndex("date_of_journey")));
			pnrItems.add(item);
			emptyTextView.setText("");
		}
		// Closed once every row has been copied into pnrItems.
		pnrCursor.close();
		PnrHistoryAdapter pHistoryAdapter = new PnrHistoryAdapter(this);
		pnrListView.setAdapter(pHistoryAdapter);
		// Keeps the keyboard hidden when the screen opens, even though pnrInput is a text field.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
	}

	@Override
	public void onBackPressed() {
		// The StartApp ad is loaded and given the back press, then the activity finishes whatever
		// the ad does.
		startAppAd.loadAd();
		startAppAd.onBackPressed();
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_pnrstatus);
		setupToolbar();
		setupPnrList();
		setupAds();
		
		StartAppSDK.init(this,
				getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == R.id.action_settings) {
			// Clearing the table and recreating the activity reruns onCreate, so the list is
			// rebuilt from an empty database.
			dbHelper.deleteAll();
			Studio_PNR_Status.this.recreate();
			return true;
		}else{
			// Every other item acts as back, then falls through to the superclass result.
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}

	// Check if network is available
	public boolean isNetworkAvailable() {
		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetworkInfo = connectivityManager
				.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, hence the null check before
		// isConnectedOrConnecting.
		return activeNetworkInfo != null
				&& activeNetworkInfo.isConnectedOrConnecting();
	}

	// PNR check
	public void pnrStatusCheck() {
		pnrNumber = this.pnrInput.getText().toString();
		// Only the length is tested, so any 10-character text passes. Shorter or longer input,
		// such as 12345, is cleared and a toast is shown.
		if (pnrNumber.length() != 10) {
			pnrInput.setText("");
			Toast.makeText(this, "Please enter valid 10 digit PNR No.",
					Toast.LENGTH_SHORT).show();
		} else {
			InputMethodManager inputManager = (InputMethodManager) this
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (inputManager.isActive()) {
				inputManager.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY,
						0);
			}
			if (isNetworkAvailable()) {
				// The PNR goes between "/pnr/" and "/apikey/", for example
				// .../pnr-status/pnr/1234567890/apikey/...
				statusUrl = "http://api.railwayapi.com/v2/pnr-status/pnr/"
						+ pnrNumber + "/apikey/YOUR_API_KEY/";
				Intent serviceIntent = new Intent(this,
						Studio_PNR_Display.class);
				// The "url" and "pnr" keys are the ones Studio_PNR_Display reads. Finishing here
				// removes this screen from the back stack, so going back from the result does not
				// return to it.
				serviceIntent.putExtra("url", statusUrl);
				serviceIntent.putExtra("pnr", pnrNumber);
				startActivity(serviceIntent);
				finish();

			} else {
				Toast.makeText(this, "No Network Connection",
						Toast.LENGTH_SHORT).show();
			}
		}
	}
}
