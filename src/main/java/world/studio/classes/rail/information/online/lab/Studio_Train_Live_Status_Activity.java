/*
 * Lets the user enter a five-character train number and pick yesterday, today or tomorrow, then
 * opens the live-status detail screen with that number and a dd-MM-yyyy date. onCreate inflates
 * the layout, sets up the toolbar and ads, builds railwayApi, starts LiveStatusLoadTask and labels
 * the three date buttons. A date-button click runs getLiveStatus. It maps the button id to a date
 * through formatDate and cleans the typed number. It then shows a toast, starts the detail screen,
 * or shows the retry dialog when no network is found. Back shows a loaded interstitial ad, and
 * finishes only when none is loaded.
 */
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import world.studio.classes.rail.information.online.lab.data.RailwayApi;

public class Studio_Train_Live_Status_Activity extends AppCompatActivity {

    String[] suggestions;
    /**
     * Set on each date-button click and sent to the detail screen as the "date" extra.
     */
    String selectedDate;
    /**
     * Text typed before the first line break, with dashes removed; it is sent only when it is
     * exactly five characters long.
     */
    String trainNo;
    TextView toolbarTitle;
    ActionBar actionBar;
    ImageView backArrow;
    private Calendar todayCal, yesterdayCal, tomorrowCal;
    private Button todayButton, yesterdayButton, tomorrowButton;
    public List trainList;
    AutoCompleteTextView trainNoInput;
    RailwayApi railwayApi;
    InterstitialAd interstitialAd;

    /**
     * Format of the date sent to the detail screen, with a numeric month; it uses the default
     * locale, while the button labels use dd-MMM-yyyy.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    @SuppressWarnings("deprecation")
    private void setupToolbar() {

        // These views come from the inflated layout, so this method must run after setContentView
        // in onCreate.
        Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);

        toolbarTitle.setText("Train Live Status");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22.0f);

        backArrow = (ImageView) findViewById(R.id.arrow);

        backArrow.setOnClickListener(new LiveStatusBackClick(this));

        setSupportActionBar(actionBarToolbar);

        actionBar = getSupportActionBar();

        // Both the action bar title and its up arrow are turned off, so only the custom
        // toolbar_title text and the arrow image show.
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /*
     * Setup AD Banner
     */
    private void setupAdBanner() {

        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());

        // The interstitial starts loading when the screen opens, so it may be ready by the time
        // onBackPressed checks isLoaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new LiveStatusAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /*
     * Show alert dialog message
     */
    public void showAlertDialog(String title, String message, String ok) {
        // The three dialog methods build the same warning dialog and differ only in the listener
        // on the positive button.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(ok, new LiveStatusAlertOk(this)).setIcon(R.drawable.ic_warning).show();
    }

    /*
     * Retry dialog message
     */
    public void showRetryDialog(String title, String message, String ok) {

        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(ok, new LiveStatusConfirmOk(this)).setIcon(R.drawable.ic_warning).show();
    }

    /*
     * Notice dialog message
     */
    public void showConfirmDialog(String title, String message, String ok) {

        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(ok, new LiveStatusNoticeOk(this)).setIcon(R.drawable.ic_warning).show();
    }

    /*
     * Returns the date belonging to the given date button id as dd-MM-yyyy
     */
    public String formatDate(int id) {
        // A new Calendar is taken at call time, so the date follows the clock at the click, not
        // the time the button labels were drawn in setupDateButtons.
        Calendar c = Calendar.getInstance();
        String formattedDate = "";

        // Any id other than yesterday or today falls to the last branch and gives tomorrow.
        // Calendar.add carries across month and year ends, so one day added on the last day of a
        // month gives the first of the next month.
        if (id == R.id.yesterdayBtn) {
            c.add(Calendar.DATE, -1);
            formattedDate = dateFormat.format(c.getTime());
        } else if (id == R.id.todayBtn)
            formattedDate = dateFormat.format(c.getTime());
        else {
            c.add(Calendar.DATE, 1);
            formattedDate = dateFormat.format(c.getTime());
        }
        return formattedDate;
    }

    /*
     * Called on a date button click
     */
    public void getLiveStatus(View v) {
        try {
            if (v != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }

            this.selectedDate = formatDate(v.getId());

            // A line break is added at the end, so a number typed without picking a suggestion is
            // taken whole.
            String s = trainNoInput.getText().toString() + "\n";

            // train number is the text before the first line break, without dashes
            this.trainNo = s.substring(0, s.indexOf('\n')).replace("-", "");

            // The length counts every character left after dashes are removed, spaces included:
            // "12-345" becomes "12345" and passes, while "1234" fails and the field is cleared.
            if (trainNo.length() != 5) {
                trainNoInput.setText("");

                Toast.makeText(this, "Please enter valid 5 digit Train no.", Toast.LENGTH_SHORT).show();
            } else if (isNetworkAvailable()) {
                Intent intent = new Intent(this, Studio_Train_Live_Status_Detail_Activity.class);

                // With CLEAR_TOP, a detail screen already in the task is brought forward and the
                // activities above it are closed, instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                intent.putExtra("trainno", trainNo.trim());
                intent.putExtra("date", selectedDate);

                startActivity(intent);

                // The StartApp ad is shown right after the detail screen is started.
                StartAppAd.showAd(this);
            } else
                showRetryDialog("Network Error", "No Network Connection", "Ok");

        } catch (Exception e) {
            e.toString();
        }
    }

    /*
     * Show interstitial Ad on Back pressed
     */
    @Override
    public void onBackPressed() {
        // A loaded interstitial is shown in place of finishing; the activity calls finish itself
        // only when no interstitial is ready.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupToolbar and setupAdBanner look up their views.
        setContentView(R.layout.content_trainlivestatus);

        setupToolbar();
        setupAdBanner();

        //for StartApp AD
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();

        try {
            // If the constructor throws, the stack trace is printed and railwayApi stays null.
            railwayApi = new RailwayApi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new LiveStatusLoadTask(this).execute();

        trainNoInput = (AutoCompleteTextView) findViewById(R.id.trainlivestatus_et_trainno);

        yesterdayButton = (Button) findViewById(R.id.yesterdayBtn);
        todayButton = (Button) findViewById(R.id.todayBtn);
        tomorrowButton = (Button) findViewById(R.id.tomorrowBtn);

        // Needs the three button fields assigned just above.
        setupDateButtons();
    }

    /*
     * Check internet connection
     */
    public boolean isNetworkAvailable() {

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network.
        // isConnectedOrConnecting also accepts a network that is still connecting, so this check
        // is looser than the one on the detail screen.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();

    }

    /*
     * Setup the date buttons
     */
    public void setupDateButtons() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");

        todayCal = Calendar.getInstance();
        String dateBtnText = sdf.format(todayCal.getTime());
        yesterdayCal = Calendar.getInstance();
        yesterdayCal.add(Calendar.DATE, -1);
        String dateYesBtnText = sdf.format(yesterdayCal.getTime());
        tomorrowCal = Calendar.getInstance();
        tomorrowCal.add(Calendar.DATE, 1);
        String dateTomBtnText = sdf.format(tomorrowCal.getTime());
        // The labels use the month abbreviation of the default locale, and each label is split
        // over two lines.
        yesterdayButton.setText("Yesterday\n  (" + dateYesBtnText + ")  ");
        todayButton.setText("Today\n  (" + dateBtnText + ")  ");
        tomorrowButton.setText("Tomorrow\n  (" + dateTomBtnText + ")  ");
    }

}
