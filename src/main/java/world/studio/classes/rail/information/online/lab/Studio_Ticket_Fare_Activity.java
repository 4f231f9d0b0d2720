/*
 * Drives the fare enquiry form. The form has a custom toolbar with its own back arrow, a banner ad
 * and an interstitial ad, auto-complete fields for the train number and both stations, a date
 * field with a calendar icon, and spinners for quota, class and age. onCreate inflates the layout
 * and runs setupToolbar and setupAds before any other widget lookup. It then starts the StartApp
 * SDK, opens a RailwayApi instance, wires the listeners, fills the three spinners from the option
 * arrays and finally launches TrainListLoadTask2. The date picker callback and updateDateField
 * share the calendar field, which holds the chosen date. fromStation and toStation are static, so
 * the fare detail screen reads them directly for its route line.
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
 * TextWatcher lets the activity register itself on the train number field; all three of its
 * callbacks below have empty bodies.
 */
public class Studio_Ticket_Fare_Activity extends AppCompatActivity implements TextWatcher {
    ImageView calendarIcon;
    EditText dateField;
    RailwayApi stationDatabase;
    /**
     * Static, so the value outlives this activity; Studio_Ticket_Fare_Detail_Activity reads both
     * station fields for its route heading and share text.
     */
    public static String fromStation;
    public static String toStation;
    AutoCompleteTextView fromStationInput;
    AutoCompleteTextView toStationInput;
    AutoCompleteTextView trainNumberInput;

    String age;
    String trainNo;
    String fromCode;
    String toCode;
    String quota;
    String coachClass;
    Spinner quotaSpinner;
    Spinner classSpinner;
    String[] trainNames;
    String[] stationNames;
    Spinner ageSpinner;
    ActionBar actionBar;
    TextView toolbarTitle;
    ImageView backArrow;
    /**
     * Created in setupAds; onBackPressed dereferences it, so setupAds must run in onCreate before
     * the user can press back.
     */
    InterstitialAd interstitialAd;

    public void onSelectionChanged(int start, int end) {

    }

    /**
     * Hides the action bar's own title and up arrow, so only the toolbar_title text and the arrow
     * image show; back navigation from the toolbar goes through FareBackClickListener.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Ticket Fare Inquiry");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new FareBackClickListener(this));
        // getSupportActionBar returns this toolbar only after setSupportActionBar has been called,
        // so these two calls must keep this order.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The banner request goes out at once, while the full-screen ad loads in the background with
     * FareAdListener attached. Whether it has finished loading is checked only when back is
     * pressed.
     */
    private void setupAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new FareAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void afterTextChanged(Editable s) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    /**
     * If the interstitial has loaded, it is shown and the activity stays open at this point.
     * Otherwise the screen closes at once.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupToolbar and setupAds look views up by id, so the layout must be set before either
        // runs.
        setContentView(R.layout.fare_main);

        setupToolbar();

        setupAds();

        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();

        // A failure here is only printed. stationDatabase then stays null for anything that reads
        // it later.
        try {
            stationDatabase = new RailwayApi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        calendarIcon = (ImageView) findViewById(R.id.trainfare_img_calender);
        ageSpinner = (Spinner) findViewById(R.id.trainfare_spinner_age);
        dateField = (EditText) findViewById(R.id.trainfare_et_date);

        calendarIcon.setOnClickListener(new FareDateClickListener(this));


        trainNumberInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_trainno);
        trainNumberInput.addTextChangedListener(this);
        trainNumberInput.addTextChangedListener(this);
        // AutoCompleteTextView runs the validator when the field loses focus or when
        // performValidation is called, so TrainNameValidator can correct or reject text that is
        // not a valid entry.
        trainNumberInput.setValidator(new TrainNameValidator(this));

        trainNumberInput.setOnFocusChangeListener(new FareTrainNoFocusListener(this));

        fromStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_fromstation);
        toStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_tostation);
        quotaSpinner = (Spinner) findViewById(R.id.trainfare_spinner_quota);
        classSpinner = (Spinner) findViewById(R.id.trainfare_spinner_class);

        // Each spinner shows its array item for item, and position 0 is the initial selection: GN,
        // 3A and the adult entry.
        quotaSpinner.setAdapter(new ArrayAdapter(this, R.layout.simple_spinner_item,
                quotaOptions));
        classSpinner.setAdapter(new ArrayAdapter(this, R.layout.simple_spinner_item,
                classOptions));
        ageSpinner.setAdapter(new ArrayAdapter(this, R.layout.simple_spinner_item,
                ageOptions));

        // Launched last, once every widget and stationDatabase have been assigned.
        TrainListLoadTask2 fetchList = new TrainListLoadTask2(this);
        fetchList.execute();
    }

    /**
     * Each entry starts with the quota code, then " - " and a description; for example, "CK -
     * Tatkal Quota" starts with CK. The array is set at field initialisation, before onCreate uses
     * it.
     */
    private String[] quotaOptions = new String[] {"GN - General Quota",
            "LD - Ladies Quota", "HO - Head quarters/high official Quota", "DF - Defence Quota", "PH - Parliament house Quota", "FT - Foreign Tourist Quota", "DP - Duty Pass Quota", "CK - Tatkal Quota", "PT - Premium Tatkal Quota",
            "SS - Female(above 45 Year)", "HP - Physically Handicapped Quota", "RE - Railway Employee Staff on Duty", "GNRS - General Quota Road Side", "OS - Out Station", "PQ - Pooled Quota",
            "RC(RAC) - Reservation Against Cancellation", "RS - Road Side", "YU - Yuva","LB - Lower Berth"};

    private String[] classOptions = new String[] {
            "3A", "2A", "1A","FC", "CC", "3E", "SL", "2S"};

    /**
     * Each entry begins with an age in years before " - ". For example, "60 - Senior Male (60 &
     * above)" begins with 60.
     */
    private String[] ageOptions = new String[] {
            "12 - Adult (12 & Above)", "5 - Child (5 to 11)", "58 - Senior Female (58 & above)", "60 - Senior Male (60 & above)"};

    /**
     * Pattern gives a two-digit day, a two-digit month and a four-digit year joined by hyphens.
     * The cancelled-trains and between-stations screens use the same pattern.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    // variable to hold the current date
    Calendar calendar = Calendar.getInstance();

    // callback of the date picker
    DatePickerDialog.OnDateSetListener dateSetListener = new FareDateSetListener(this);

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Refills the train number and both station fields from the default SharedPreferences. A
     * missing key yields an empty string, so that field is cleared rather than left as it was.
     */
    public void restoreSavedFields() {
        SharedPreferences prefs = PreferenceManager
                .getDefaultSharedPreferences(this);
        prefs.getString("PnrStatus_pnr", "");
        AutoCompleteTextView from_station_input = (AutoCompleteTextView) findViewById(R.id.trainfare_et_fromstation);
        AutoCompleteTextView to_station_input = (AutoCompleteTextView) findViewById(R.id.trainfare_et_tostation);
        AutoCompleteTextView train_no_input = (AutoCompleteTextView) findViewById(R.id.trainfare_et_trainno);
        String train_name_no = prefs.getString("Fare_trainnameno1", "");
        String from_station = prefs.getString("Fare_FromSation", "");
        String to_station = prefs.getString("Fare_ToSation", "");
        train_no_input.setText(train_name_no);
        from_station_input.setText(from_station);
        to_station_input.setText(to_station);
    }

    /**
     * Formats calendar with dateFormat into the date field. Any exception is swallowed, which
     * leaves the field's previous text in place.
     */
    protected void updateDateField() {
        try {
            dateField.setText(dateFormat.format(calendar.getTime()));
        } catch (Exception e) {
            e.toString();
        }
    }


}
