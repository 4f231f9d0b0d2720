/*
 * Drives the search form for trains between two stations. The form has a custom toolbar, banner
 * and interstitial ads, from and to station fields, a date field with a calendar icon, and a
 * search button. onCreate lays out the screen, sets up the toolbar and ads, starts the StartApp
 * SDK, opens RailwayApi and launches LoadStationNamesTask. It then looks up the widgets and
 * attaches the date and search click listeners. The calendar field holds the chosen date, which
 * updateDateField writes into the date field. The static fromStation and toStation are read by
 * Studio_Train_Between_Station_Detail_Activity for its route heading.
 */
package world.studio.classes.rail.information.online.lab;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import world.studio.classes.rail.information.online.lab.data.RailwayApi;

public class Studio_Train_Between_Station_Activity extends AppCompatActivity {
    ImageView calendarIcon;
    EditText dateField;
    RailwayApi stationDatabase;
    String fromStationCode;
    String toStationCode;
    String trainNo;
    String travelDate;
    Button searchButton;
    AutoCompleteTextView fromStationInput;
    AutoCompleteTextView toStationInput;
    /**
     * Static, so the detail screen can read the chosen station names after this activity starts
     * it.
     */
    public static String fromStation;
    public static String toStation;

    InterstitialAd interstitialAd;
    String[] stationNames;
    TextView toolbarTitle;
    ImageView backArrow;
    ActionBar actionBar;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Train Between Station");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new BetweenStationBackClickListener(this));
        // setSupportActionBar must come before getSupportActionBar, or the toolbar would not be
        // returned.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The banner loads at once, and the interstitial loads in the background with
     * BetweenStationAdListener attached.
     */
    private void setupAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new BetweenStationAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Shows a warning-icon dialog whose single button is handled by
     * BetweenStationDialogFinishListener.
     */
    public void showAlertDialog(String title, String message,
                                String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new BetweenStationDialogFinishListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    /**
     * Shows the interstitial if it has loaded, which leaves the activity open. Otherwise it
     * finishes straight away. interstitialAd is never null here because setupAds runs in onCreate.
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
        setContentView(R.layout.content_trainbetween);

        setupToolbar();

        setupAds();

        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();
        // A failed RailwayApi construction is only printed, leaving stationDatabase null for any
        // later reader.
        try {
            stationDatabase = new RailwayApi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Launched before the widget lookups that follow it.
        LoadStationNamesTask fetchList = new LoadStationNamesTask(this);
        fetchList.execute();

        calendarIcon = (ImageView) findViewById(R.id.trainbetween_img_calender);
        searchButton = (Button) findViewById(R.id.trainbetween_station_search);
        dateField = (EditText) findViewById(R.id.trainbetween_et_date);
        toStationInput = (AutoCompleteTextView) findViewById(R.id.trainbetween_et_tostation);
        fromStationInput = (AutoCompleteTextView) findViewById(R.id.trainbetween_et_fromstation);
        calendarIcon.setOnClickListener(new BetweenStationDateClickListener(this));
        searchButton.setOnClickListener(new BetweenStationSearchClickListener(this));
    }

    // variable to hold the current date
    Calendar calendar = Calendar.getInstance();

    // callback of the date picker
    DatePickerDialog.OnDateSetListener dateSetListener = new BetweenStationDateSetListener(this);

    SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Unlike the fare screen, nothing is caught here. It relies on dateField having been assigned,
     * which onCreate does before the calendar listener is attached.
     */
    protected void updateDateField() {
        dateField.setText(dateFormat.format(calendar.getTime()));
    }

    /**
     * Treats a network that is only connecting as available. This is a looser test than the detail
     * screens use, which also require available and connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check
        // if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
            return true;
        } else {
            return false;
        }
    }
}
