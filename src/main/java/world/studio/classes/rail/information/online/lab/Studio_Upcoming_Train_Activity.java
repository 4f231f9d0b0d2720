package world.studio.classes.rail.information.online.lab;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

import world.studio.classes.rail.information.online.lab.data.RailwayApi;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

/*
 * Search the upcoming trains at a station
 */
public class Studio_Upcoming_Train_Activity extends AppCompatActivity {

    String[] suggestions;
    String hour;
    public List trainList;
    String stationCode;
    /**
     * Static, so it keeps the last entered station name across instances of this screen; the
     * detail screen shows it as its title. Only the code is put in the intent.
     */
    public static String stationName;
    TextView toolbarTitle;
    ActionBar actionBar;
    ImageView backArrow;
    AutoCompleteTextView stationInput;
    RailwayApi railwayApi;
    InterstitialAd interstitialAd;

    @SuppressWarnings("deprecation")
    private void setupToolbar() {

        Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);

        toolbarTitle.setText("Train Live Station");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22.0f);

        backArrow = (ImageView) findViewById(R.id.arrow);

        backArrow.setOnClickListener(new UpcomingBackClickListener(this));

        setSupportActionBar(actionBarToolbar);

        actionBar = getSupportActionBar();

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /*
     * Setup AD Banner
     */
    private void setupAdBanner() {

        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        // onBackPressed uses this interstitialAd field, so setupAdBanner must run in onCreate
        // before back can be pressed.
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new UpcomingAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /*
     * Open the trains at the entered station within the given number of hours
     */
    public void openTrainDetail(String hour) {

        boolean cancel = false;
        this.hour = hour;

        if (!hasStationInput()) {
            Toast.makeText(this, "Please enter valid station name", Toast.LENGTH_SHORT).show();
        } else if (isNetworkAvailable()) {
            if (stationInput.getText().toString().equals("")) {
                cancel = true;
                YoYo.with(Techniques.Swing).duration(700L).playOn(findViewById(R.id.trainlive_et_tostation));
            }

            if (!cancel) {
                String fromStation = stationInput.getText().toString();
                // The input is "NAME-CODE", as the suggestions are (hasStationInput checks for the
                // dash). For example, "NEW DELHI-NDLS" gives name "NEW DELHI" and code "NDLS".
                String[] split = fromStation.split("-");
                stationName = split[0];
                stationCode = split[1];

                Intent intent = new Intent(Studio_Upcoming_Train_Activity.this,
                        Studio_Upcoming_Train_Detail_Activity.class);

                // CLEAR_TOP finishes a detail screen already in the task, and everything above it,
                // so repeated searches do not stack copies.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                // The hour goes as a string, "2" or "4", from the two button handlers.
                intent.putExtra("hour", hour);
                // The station code is trimmed because the input may have spaces around the dash.
                intent.putExtra("src", stationCode.trim());

                startActivity(intent);
                StartAppAd.showAd(this);
            }
        } else
            RailwayApplication.showAlert("Network Error", "No Network Connection", this);

    }

    /*
     * Show alert dialog message
     */
    public void showAlertDialog(String title, String message, String ok) {

        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(ok, new UpcomingDialogListener(this)).setIcon(R.drawable.ic_warning).show();

    }

    /*
     * Show interstitial Ad
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            finish();
    }

    private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_live_station);

        //for StartApp AD
        StartAppSDK.init(this,getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();

        setupToolbar();
        setupAdBanner();

        // A failure here is only logged, so railwayApi can stay null for the rest of this screen's
        // life.
        try {
            railwayApi = new RailwayApi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new UpcomingSpinnerLoadTask(this).execute();

        stationInput = (AutoCompleteTextView) findViewById(R.id.trainlive_et_tostation);
    }

    /*
     * Get Train detail in next four hour
     */
    public void onNextFourHour(View v) {
        // Hides the keyboard through the clicked view's window token before starting the search.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        openTrainDetail("4");
    }

    /*
     * Get Train detail in next two hour
     */
    public void onNextTwoHour(View v) {
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(
                    INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        openTrainDetail("2");
    }

    /**
     * Text with a part on each side of a dash passes, as openTrainDetail splits it.
     */
    public boolean hasStationInput() {
        return (stationInput.getText().toString().split("-").length > 1);
    }

    /*
     * Check Internet connection
     */
    public boolean isNetworkAvailable() {
        // Returns false when there is no active network. A network that is still connecting counts
        // as available.
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();

        return activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting();
    }

}
