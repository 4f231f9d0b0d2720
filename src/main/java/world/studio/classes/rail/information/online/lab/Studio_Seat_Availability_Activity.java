/*
 * Collects the inputs for a seat-availability query: train number, source and destination
 * stations, travel date, quota and class. onCreate sets up the toolbar, the Google ads and the
 * StartApp SDK, and creates a RailwayApi loader. It then attaches the date picker, the
 * train-number validator and the focus listener, fills the two spinners, and finally starts a
 * TrainListLoadTask. The static station and train fields are read by
 * Studio_Seat_Availability_Detail_Activitty to label its header, so they outlive any one instance.
 * restoreSavedFields refills the text fields from the default shared preferences.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import world.studio.classes.rail.information.online.lab.data.RailwayApi;

/**
 * The TextWatcher callbacks are all empty, so registering this activity on the train field does
 * nothing by itself.
 */
public class Studio_Seat_Availability_Activity extends AppCompatActivity implements TextWatcher {
	String[] trainNames;
	String[] stationNames;
	AutoCompleteTextView trainNumberInput;
	AutoCompleteTextView fromStationInput;
	AutoCompleteTextView toStationInput;
	EditText dateInput;
	String trainNo;
	ImageView calendarIcon;
	String fromCode;
	String toCode;
	Spinner quotaSpinner;
	Spinner classSpinner;
	String quota;
	String classCode;
	TextView toolbarTitle;
	ImageView backArrow;
	/**
	 * Static, so the detail screen reads them directly rather than through intent extras; every
	 * instance shares them.
	 */
	public static String sourceStation;
	public static String destStation;
	public static String trainNameNo;
	ActionBar actionBar;
	InterstitialAd interstitialAd;
	RailwayApi stationLoader;
	Boolean isEnabled = true;
	/**
	 * Each entry pairs a quota code with its description, and the spinner shows these full
	 * strings.
	 */
	private String[] quotaOptions = { "GN - General Quota",
			"LD - Ladies Quota",
			"HO - Head quarters/high official Quota",
			"DF - Defence Quota",
			"PH - Parliament house Quota",
			"FT - Foreign Tourist Quota",
			"DP - Duty Pass Quota", "CK - Tatkal Quota",
			"PT - Premium Tatkal Quota",
			"SS - Female(above 45 Year)",
			"HP - Physically Handicapped Quota",
			"RE - Railway Employee Staff on Duty",
			"GNRS - General Quota Road Side", "OS - Out Station",
			"PQ - Pooled Quota",
			"RC(RAC) - Reservation Against Cancellation",
			"RS - Road Side", "YU - Yuva", "LB - Lower Berth" };
	/**
	 * Class codes shown as they are in the class spinner.
	 */
	private String[] classOptions = { "3A", "2A", "1A", "FC", "CC", "3E", "SL", "2S" };

	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText("Seat Availability Inquiry");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22f);
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setOnClickListener(new SeatAvailabilityBackListener(this));
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
	}

	private void setupAds() {
		AdView adView = (AdView) findViewById(R.id.google_ad_banner);
		adView.loadAd(new AdRequest.Builder().build());
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new SeatAvailabilityAdListener(this));
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Initialised with the field, before onCreate runs; the listener keeps a reference to this
	 * activity.
	 */
	DatePickerDialog.OnDateSetListener dateSetListener = new TravelDateSetListener(this);

	public void onSelectionChanged(int start, int end) {
	};

	@Override
	public void afterTextChanged(Editable s) {
	};

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	/**
	 * calendar is created with the activity, so it holds the current date and time until changed;
	 * updateDateField prints it in dd-MM-yyyy form.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	Calendar calendar = Calendar.getInstance();

	@Override
	public void onBackPressed() {
		// Shows the interstitial if one has loaded and finishes only when none has.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seat_availability);
		setupToolbar();
		setupAds();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		
		// If the RailwayApi constructor throws, the trace is printed and stationLoader stays null,
		// so any code that uses it must allow for null.
		try {
			stationLoader = new RailwayApi(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		calendarIcon = (ImageView) findViewById(R.id.trainfare_img_calender);
		dateInput = (EditText) findViewById(R.id.trainfare_et_date);
		// Taps on the calendar icon go to a DatePickerClickListener that holds this activity.
		calendarIcon.setOnClickListener(new DatePickerClickListener(this));
		trainNumberInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_trainno);
		trainNumberInput.addTextChangedListener(this);
		trainNumberInput.addTextChangedListener(this);
		// The validator and the focus listener both receive this activity, so they can reach its
		// fields.
		trainNumberInput
				.setValidator(new TrainNoValidator(this));
		trainNumberInput
				.setOnFocusChangeListener(new TrainNoFocusListener(this));
		toStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_tostation);
		fromStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_fromstation);
		quotaSpinner = (Spinner) findViewById(R.id.trainfare_spinner_quota);
		classSpinner = (Spinner) findViewById(R.id.trainfare_spinner_class);
		// The raw ArrayAdapter lists the option strings through simple_spinner_item, in the same
		// index order as the arrays above.
		quotaSpinner.setAdapter(new ArrayAdapter(
				Studio_Seat_Availability_Activity.this,
				R.layout.simple_spinner_item, quotaOptions));
		classSpinner.setAdapter(new ArrayAdapter(
				Studio_Seat_Availability_Activity.this,
				R.layout.simple_spinner_item, classOptions));
		TrainListLoadTask trainListLoadTask = new TrainListLoadTask(this);
		// Started last, after every view and adapter is set; it takes no arguments.
		trainListLoadTask.execute(new Void[] {});
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	};

	/**
	 * Fills the train and station fields with the values saved in the
	 * default shared preferences.
	 */
	public void restoreSavedFields() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		preferences.getString("PnrStatus_pnr", "");
		// These locals shadow the fields of the same names: the views are looked up again, and the
		// fields are neither read nor changed here.
		AutoCompleteTextView fromStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_fromstation);
		AutoCompleteTextView toStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_tostation);
		AutoCompleteTextView trainNumberInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_trainno);
		// Each key falls back to an empty string, so a field is cleared when nothing was saved
		// under its key.
		trainNumberInput.setText(preferences.getString("Fare_trainnameno1", ""));
		fromStationInput.setText(preferences.getString("Fare_FromSation", ""));
		toStationInput.setText(preferences.getString("Fare_ToSation", ""));
	}

	protected void updateDateField() {
		try {
			dateInput.setText(dateFormat.format(calendar.getTime()));
		} catch (Exception e) {
			e.toString();
		}

	}
}
