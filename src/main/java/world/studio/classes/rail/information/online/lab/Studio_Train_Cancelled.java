/*
 * Fetches the cancelled-trains list for one of three days. onCreate sets up the ads and then the
 * toolbar, starts the StartApp SDK, looks up the three day buttons and labels each with its date.
 * getLiveStatus receives the tapped button and maps its id to a dd-MM-yyyy date. It then checks
 * connectivity and either starts CancelledFetchTask on the URL for that date or shows a network
 * alert. onBackPressed shows the interstitial if it has loaded and otherwise finishes the
 * activity.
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
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

/**
 * Cancelled trains for yesterday, today or tomorrow. The list and its layout both start
 * invisible.
 */
public class Studio_Train_Cancelled extends AppCompatActivity {
    ListView cancelledListView;
    public List cancelledTrains;
    TextView toolbarTitle;
    RelativeLayout contentLayout;
    /**
     * Request format with a two-digit month, unlike the button labels, which show a short month
     * name.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private Button todayButton, yesterdayButton, tomorrowButton;
    /**
     * Set by setDayButtonLabels only for the labels. getDateForButton builds a fresh calendar on
     * each call, so the requested date follows the current day even if the labels were set on an
     * earlier day.
     */
    private Calendar todayCalendar, yesterdayCalendar, tomorrowCalendar;
    ImageView backArrow;
    ActionBar actionBar;

    InterstitialAd interstitialAd;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Cancelled Trains");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new CancelledBackClick(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Runs before setupToolbar here. The order does not matter, as neither touches the other's
     * views.
     */
    private void setupAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new CancelledAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showAlertDialog(String title, String message,
                                String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new CancelledAlertOk(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    /**
     * Any id other than yesterdayBtn or todayBtn counts as tomorrow, so a view with an unrelated
     * id requests tomorrow's list. Calendar.add rolls over month and year ends; one day before the
     * first of a month gives the last day of the previous month.
     */
    public String getDateForButton(int id) {
        String date;
        Calendar calendar = Calendar.getInstance();
        if (id == R.id.yesterdayBtn) {
            calendar.add(Calendar.DATE, -1);
            date = dateFormat.format(calendar.getTime());
        } else if (id == R.id.todayBtn) {
            date = dateFormat.format(calendar.getTime());
        } else {
            calendar.add(Calendar.DATE, +1);
            date = dateFormat.format(calendar.getTime());
        }
        return date;
    }

    public void getLiveStatus(View view) {
        // The date is computed and logged before the connectivity check, so it appears in the log
        // even when offline.
        String date = getDateForButton(view.getId());
        Log.d("date", "getLiveStatus: " + date);
        if (isNetworkAvailable()) {
            // The date goes into the path in dd-MM-yyyy form, which contains only digits and
            // hyphens and so needs no encoding.
            String stringURL = "http://api.railwayapi.com/v2/cancelled/date/" + date
                    + "/apikey/YOUR_API_KEY/";
            CancelledFetchTask fetchTrain = new CancelledFetchTask(this);
            fetchTrain.execute(stringURL);
        } else {
            RailwayApplication.showAlert("Network Error", "No Network Connection", this);
        }
    }

    /**
     * Shows the interstitial if loaded and otherwise finishes. setupAds has always run by then, so
     * interstitialAd is set.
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
        setContentView(R.layout.content_traincancelled);

        setupAds();

        setupToolbar();

        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();

        contentLayout = (RelativeLayout) findViewById(R.id.relativeLayout9);
        cancelledListView = (ListView) findViewById(R.id.listView);
        cancelledListView.setVisibility(View.INVISIBLE);
        yesterdayButton = (Button) findViewById(R.id.yesterdayBtn);
        todayButton = (Button) findViewById(R.id.todayBtn);
        tomorrowButton = (Button) findViewById(R.id.tomorrowBtn);

        contentLayout.setVisibility(View.INVISIBLE);
        // Needs the three buttons looked up above; otherwise setText would be called on null.
        setDayButtonLabels();
    }

    /**
     * Labels use dd-MMM-yyyy, where the month abbreviation follows the default locale. Each label
     * puts the date on a second line in parentheses, padded with two spaces on each side.
     */
    public void setDayButtonLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
        todayCalendar = Calendar.getInstance();
        String today = sdf.format(todayCalendar.getTime());
        yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.add(Calendar.DATE, -1);
        String yesterday = sdf.format(yesterdayCalendar.getTime());
        tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.add(Calendar.DATE, +1);
        String tomorrow = sdf.format(tomorrowCalendar.getTime());
        yesterdayButton.setText("Yesterday\n" + "  (" + yesterday + ")  ");
        todayButton.setText("Today\n" + "  (" + today + ")  ");
        tomorrowButton.setText("Tomorrow\n" + "  (" + tomorrow + ")  ");
    }

    /**
     * Counts a network that is only connecting as available, so a request may start before the
     * link is fully up.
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
