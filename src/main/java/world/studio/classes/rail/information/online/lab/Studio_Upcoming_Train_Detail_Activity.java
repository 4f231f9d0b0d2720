/*
 * Screen titled Upcoming Train List. onCreate builds the toolbar, ad banner and list views, then
 * reads a station code and an hour from the launching Intent. From these it assembles a request
 * URL and passes it to LiveStationLoadTask. The route line shows Studio_Upcoming_Train_Activity's
 * static stationName as a scrolling marquee. The three dialog helpers build the same warning
 * dialog and differ only in the positive-button listener.
 */
package world.studio.classes.rail.information.online.lab;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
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
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

@SuppressLint("NewApi")
public class Studio_Upcoming_Train_Detail_Activity extends AppCompatActivity {

    /**
     * Set from the Intent extras "src" and "hour". Both stay null when the Intent carries no
     * extras.
     */
    private String source;
    private String hour;

    InterstitialAd interstitialAd;
    TextView toolbarTitle; ImageView backArrow; ActionBar actionBar;
    TextView routeText, trainCountText; ListView trainListView; public List trainList;

    /**
     * Requests a banner with a default AdRequest. setContentView must already have run so that the
     * google_ad_banner view can be found.
     */
    private void setupAdBanner() {
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Upcoming Train List");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);

        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new UpcomingDetailBackClickListener(this));

        // setSupportActionBar must come before getSupportActionBar so the latter returns the
        // toolbar-backed bar. The built-in title is hidden so only the custom toolbarTitle text
        // shows.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    public void showAlertDialog(String title, String message, String buttonText){
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new UpcomingDetailDialogClickListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    public void showRetryDialog(String title, String message, String buttonText){
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new UpcomingDetailExitListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    public void showConfirmDialog(String title, String message, String buttonText){
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new UpcomingDetailCloseListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because setupToolbar, setupAdBanner and the findViewById calls
        // below all look up views in it.
        setContentView(R.layout.train_live_station_detail);
        setupToolbar();
        setupAdBanner();

        this.routeText = (TextView) findViewById(R.id.trainroute);
        trainCountText = (TextView) findViewById(R.id.traincount);
        trainListView = (ListView) findViewById(R.id.train_listview);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Bundle.get returns null for a missing key. The String cast throws ClassCastException
            // if the extra holds another type.
            source = (String) extras.get("src");
            hour = (String) extras.get("hour");

            this.routeText.setText(Studio_Upcoming_Train_Activity.stationName);

            // Marquee scrolling only runs on a selected, single-line TextView, so selection and
            // single-line mode are set along with the ellipsize mode.
            this.routeText.setSelected(true);
            this.routeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            this.routeText.setSingleLine(true);

            final String PROTOCOL = "http://";
            String LIVE_STATION_URL_1 = "api.railwayapi.com/v2/arrivals/station/";
            String LIVE_STATION_URL_2 = "/hours/";
            String LIVE_STATION_URL_3 = "/apikey/";
            String LIVE_STATION_URL_KEY = "YOUR_API_KEY";
            String LIVE_STATION_URL_END = "/";

            // The parts are joined in this order: protocol, host and station path, source, the
            // hours segment, hour, the key segment, the key, and a closing slash. A null source or
            // hour is written into the URL as the text null.
            String LIVE_STATION_URL = PROTOCOL + LIVE_STATION_URL_1 + source + LIVE_STATION_URL_2 + hour + LIVE_STATION_URL_3 + LIVE_STATION_URL_KEY + LIVE_STATION_URL_END;

            new LiveStationLoadTask(this).execute(new String[]{LIVE_STATION_URL});
        }
    }

    public boolean isNetworkAvailable()
    {
        ConnectivityManager conMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMgr.getActiveNetworkInfo();
        // Short-circuit order matters here. A null NetworkInfo ends the check before any method is
        // called on it, which gives false when there is no active network.
        return netInfo != null && netInfo.isConnectedOrConnecting() && conMgr.getActiveNetworkInfo().isAvailable() && conMgr.getActiveNetworkInfo().isConnected();
    }
}
