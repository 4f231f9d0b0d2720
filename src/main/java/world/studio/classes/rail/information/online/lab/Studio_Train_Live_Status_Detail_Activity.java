/*
 * Shows a train's live running status for one date. onCreate reads the train number and the
 * dd-MM-yyyy date that the live-status search screen puts into the intent. It builds the
 * live-train request URL from them and passes it to LiveDetailFetchTask. The status text is set up
 * as a single-line marquee, and the list view is looked up, before the task is started. Only a
 * banner ad is loaded here and onBackPressed is not overridden. The dialog helpers and
 * isNetworkAvailable are public and are not called inside this class.
 */
package world.studio.classes.rail.information.online.lab;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

/*
 * Requests Train Live Status Data, Display data in ListView
 */
@SuppressLint("NewApi")
public class Studio_Train_Live_Status_Detail_Activity extends AppCompatActivity {
    /**
     * Filled from the "trainno" and "date" extras; both stay null when the intent has no extras.
     */
    private String trainNo, date;
    ListView trainListView;
    public List routes;
    TextView toolbarTitle, trainStatusText;
    ActionBar actionBar;
    ImageView backArrow;

    /*
     * Setup AD Banner
     */
    private void setupAdBanner() {
        // Banner only, with no interstitial, so back uses the default activity behaviour here.
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /*
     * Setup Custom toolbar for the activity
     */
    @SuppressWarnings("deprecation")
    private void setupToolbar() {

        Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);

        toolbarTitle.setText("Live Train Detail");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22.0f);

        backArrow = (ImageView) findViewById(R.id.arrow);

        backArrow.setOnClickListener(new LiveDetailBackClick(this));

        setSupportActionBar(actionBarToolbar);

        actionBar = getSupportActionBar();

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /*
     * Show alert dialog message
     */
    public void showAlertDialog(String title, String message, String ok) {
        // The three dialog methods differ only in the listener on the positive button.
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(ok, new LiveDetailAlertOk(this)).setIcon(R.drawable.ic_warning).show();
    }

    /*
     * Retry dialog message
     */
    public void showNoticeDialog(String title, String message, String ok) {

        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(ok, new LiveDetailConfirmOk(this)).setIcon(R.drawable.ic_warning).show();
    }

    /*
     * Notice dialog message
     */
    public void showConfirmDialog(String title, String message, String ok) {

        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(ok, new LiveDetailNoticeOk(this)).setIcon(R.drawable.ic_warning).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be set before the ad banner and toolbar look up their views.
        setContentView(R.layout.train_live_status_detail);

        setupAdBanner();
        setupToolbar();

        trainStatusText = (TextView) findViewById(R.id.trainstatus);
        trainListView = (ListView) findViewById(R.id.train_livestatus_listview);

        Bundle extras = getIntent().getExtras();

        // Without extras, no URL is built and no fetch task is started.
        if (extras != null) {
            this.trainNo = (String) extras.get("trainno");
            this.date = (String) extras.get("date");
            // A TextView scrolls its MARQUEE ellipsis only while selected, and single-line mode
            // makes long text overflow into the marquee.
            trainStatusText.setSelected(true);
            trainStatusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            trainStatusText.setSingleLine(true);

            // The path holds the train number and then the date, as they arrived in the extras,
            // with no further checks here.
            String url = "http://api.railwayapi.com/v2/live/train/" + this.trainNo + "/date/" + this.date + "/apikey/YOUR_API_KEY/";

            new LiveDetailFetchTask(this).execute(url);
        }
    }

    /*
     * Check internet connection
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        // Stricter than the search screen's check: the active network must also report available
        // and connected, so a network that is only connecting fails.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }

}
