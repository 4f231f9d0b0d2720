/*
 * Takes a train number and opens the route detail screen for it. onCreate sets the layout,
 * toolbar, banner and interstitial, starts the StartApp SDK, builds railwayApi and starts
 * RouteSpinnerLoadTask before looking up the number field. getTrainRoute, called from a view
 * click, cleans the typed text into a number. A wrong length gets a toast, no network gets an
 * alert through RailwayApplication.showAlert, and otherwise Studio_Train_Route_Detail_Activity is
 * started with the number under "trainno" and a StartApp ad is shown. Back shows a loaded
 * interstitial before finishing.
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
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

import world.studio.classes.rail.information.online.lab.data.RailwayApi;
import world.studio.classes.rail.information.online.lab.utils.RailwayApplication;

/*
 * Get Train Route
 */
public class Studio_Train_Route_Activity extends AppCompatActivity {

    public List trainList;
    TextView toolbarTitle;
    ActionBar actionBar;
    ImageView backArrow;
    String[] suggestions;
    /**
     * Typed text before the first line break with dashes removed; it is sent only when exactly
     * five characters long.
     */
    String trainNo;
    RailwayApi railwayApi;
    AutoCompleteTextView trainNoInput;
    InterstitialAd interstitialAd;
    public TableLayout routeTable;
    ImageView[] imageViews;

    @SuppressWarnings("deprecation")
    private void setupToolbar() {

        // These views come from the inflated layout, so this method must run after setContentView.
        Toolbar actionBarToolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Train Route");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22.0f);

        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new RouteBackClickListener(this));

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

        // The interstitial starts loading when the screen opens, so it may be ready when
        // onBackPressed checks isLoaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new RouteAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /*
     * Show alert dialog message
     */
    public void showAlertDialog(String title, String msg, String ok) {

        // The positive button is wired to RouteDialogClickListener with this activity.
        new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setPositiveButton(ok, new RouteDialogClickListener(this))
                .setIcon(R.drawable.ic_warning).show();
    }

    /*
     * Get Train Route
     */
    public void getTrainRoute(View view) {

        // A line break is added at the end, so a number typed without picking a suggestion is
        // taken whole.
        String trainString = trainNoInput.getText().toString() + "\n";

        // train number is the text before the first line break, without dashes
        trainNo = trainString
                .substring(0, trainString.indexOf('\n')).replace("-", "");

        // The length counts every character left after dashes are removed: "12-345" passes as
        // "12345", and "1234" only shows the toast, with the field kept as typed.
        if (trainNo.length() != 5)
            Toast.makeText(this, "Please,Enter valid 5 digit Train No.", Toast.LENGTH_SHORT).show();
        else if (isNetworkAvailable())
        {
            // No intent flags are set, so the detail screen stacks normally. The "trainno" key is
            // the one the route detail screen reads in onCreate.
            Intent intent = new Intent(Studio_Train_Route_Activity.this,
                    Studio_Train_Route_Detail_Activity.class);
            intent.putExtra("trainno", this.trainNo.trim());
            startActivity(intent);

            // The StartApp ad is shown right after the detail screen is started.
            StartAppAd.showAd(this);
        } else
            RailwayApplication.showAlert("Network Error", "No Network Connection", this);

    }

    /*
     * Show interstitial Ad
     */
    @Override
    public void onBackPressed() {

        // A loaded interstitial is shown in place of finishing; the activity calls finish itself
        // only when no interstitial is ready.
        if (interstitialAd.isLoaded())
            interstitialAd.show();
        else
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before setupToolbar and setupAdBanner look up their views.
        setContentView(R.layout.content_trainroute);
        setupToolbar();
        setupAdBanner();

        //for StartApp AD
        StartAppSDK.init(this,getString(R.string.ApplicationID), true);
        // StartApp's splash ad is turned off right after the SDK is started.
        StartAppAd.disableSplash();

        try {
            // If the constructor throws, the stack trace is printed and railwayApi stays null.
            railwayApi = new RailwayApi(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The task gets this activity and is started before trainNoInput is looked up.
        new RouteSpinnerLoadTask(this).execute();

        trainNoInput = (AutoCompleteTextView) findViewById(R.id.trainroute_et_trainno);
    }

    /*
     * Check internet connection
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();

        // getActiveNetworkInfo returns null when there is no default network. A network that is
        // still connecting also counts as available here.
        return activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting();
    }

}
