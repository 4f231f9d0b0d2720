/*
 * Shows the stations on one train's route. onCreate reads the train number passed as "trainno",
 * builds the route request URL from it and hands the URL to RouteDetailLoadTask. Before that, it
 * looks up the route-name text, the station list and seven day icons into dayIcons, so these views
 * are assigned before the task starts. Only a banner ad is loaded here. isNetworkAvailable
 * requires an active network that is available and connected.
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
 * Get train Route Detail
 */
@SuppressLint("NewApi")
public class Studio_Train_Route_Detail_Activity extends AppCompatActivity {

    /**
     * Fixed length 7; onCreate fills slots 0 to 6 in the order MONII, TUEI, WEDI, THUI, FRII,
     * SATI, SUNI, so any index used on it must stay within 0 to 6.
     */
    ImageView[] dayIcons = new ImageView[7];
    public List routeStations;
    TextView routeNameText, toolbarTitle;
    ListView routeListView;
    /**
     * Comes from the "trainno" extra and stays null when the intent has no extras.
     */
    private String trainNo;
    ActionBar actionBar;
    ImageView backArrow;

    /*
     * Setup AD Banner
     */
    private void setupAdBanner() {
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /*
     * Setup Custom Toolbar
     */
    @SuppressWarnings("deprecation")
    private void setupToolbar() {

        // These views come from the inflated layout, so this method must run after setContentView.
        Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);

        toolbarTitle.setText("Train Route");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22.0f);

        backArrow = (ImageView) findViewById(R.id.arrow);

        backArrow.setOnClickListener(new RouteDetailBackClickListener(this));

        setSupportActionBar(actionBarToolbar);

        actionBar = getSupportActionBar();

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The three dialog methods build the same warning dialog and differ only in the listener on
     * the positive button.
     */
    public void showAlertDialog(String title, String msg, String ok) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setPositiveButton(ok, new RouteDetailDialogClickListener(this))
                .setIcon(R.drawable.ic_warning).show();
    }

    public void showRetryDialog(String title, String msg, String ok) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setPositiveButton(ok, new RouteDetailExitListener(this))
                .setIcon(R.drawable.ic_warning).show();
    }

    public void showConfirmDialog(String title, String msg, String ok) {

        new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setPositiveButton(ok, new RouteDetailCloseListener(this))
                .setIcon(R.drawable.ic_warning).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the ad banner, toolbar and the findViewById calls below.
        setContentView(R.layout.train_route_detail);

        setupAdBanner();
        setupToolbar();

        routeNameText = (TextView) findViewById(R.id.trainroutename);
        routeListView = (ListView) findViewById(R.id.train_route_listview);

        // This index order decides which view each slot of dayIcons holds; reordering these lines
        // changes which slot maps to which icon.
        dayIcons[0] = (ImageView) findViewById(R.id.MONII);
        dayIcons[1] = (ImageView) findViewById(R.id.TUEI);
        dayIcons[2] = (ImageView) findViewById(R.id.WEDI);
        dayIcons[3] = (ImageView) findViewById(R.id.THUI);
        dayIcons[4] = (ImageView) findViewById(R.id.FRII);
        dayIcons[5] = (ImageView) findViewById(R.id.SATI);
        dayIcons[6] = (ImageView) findViewById(R.id.SUNI);

        Bundle extras = getIntent().getExtras();

        // Without extras, no URL is built and no load task is started.
        if (extras != null) {
            this.trainNo = (String) extras.get("trainno");
            // A TextView scrolls its MARQUEE ellipsis only while selected, and single-line mode
            // makes a long route name overflow into the marquee.
            routeNameText.setSelected(true);
            routeNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            routeNameText.setSingleLine(true);

            // Unlike the live-status request, this path has no date segment; only the train number
            // is put into it.
            String url = "http://api.railwayapi.com/v2/route/train/"
                    + this.trainNo + "/apikey/YOUR_API_KEY/";

            new RouteDetailLoadTask(this).execute(url);
        }

    }

    /*
     * Check internet connection
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();

        // Besides being non-null and connected or connecting, the active network must also report
        // available and connected, so a network that is only connecting fails.
        return activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }

}
