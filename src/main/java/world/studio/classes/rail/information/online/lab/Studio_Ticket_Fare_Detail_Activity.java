/*
 * Shows the result of one fare lookup. The train number, class and quota arrive as intent extras
 * and are displayed at once. The route line is built from the static station names in
 * Studio_Ticket_Fare_Activity, not from the extras. All the extras, including source, destination,
 * date and age, go into a request URL that FareFetchTask fetches. The share menu item turns the
 * same values, plus Fare.fare and fareDetails, into a plain-text message. The three dialog helpers
 * differ only in the listener on their button.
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
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import world.studio.classes.rail.information.online.lab.model.Fare;

@SuppressLint("NewApi")
public class Studio_Ticket_Fare_Detail_Activity extends AppCompatActivity  {

    private String destStation;
    private String age;
    private String quota;
    private String travelClass;
    private String travelDate;
    private String trainNo;
    private String sourceStation;
    TextView routeView;
    TextView trainNoView;
    TextView coachView;
    TextView quotaView;
    TextView fareView;
    public List fareList;
    /**
     * Starts empty, so sharing before anything sets it adds only a blank line between the fare
     * lines and the download line.
     */
    private String fareDetails = "";
    ActionBar actionBar;
    TextView toolbarTitle;
    ImageView backArrow;
    private void setupAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Ticket Fare Detail");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new FareDetailBackClickListener(this));
        // getSupportActionBar returns this toolbar only after setSupportActionBar, so the order of
        // these calls matters.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * The amount is read from the static Fare.fare, which is shared across the process. It
     * reflects whatever was last stored there.
     */
    private void shareFareDetails() {
        // Produces lines such as "Train No : <number>", "Fare From : <from> to <to>", "Coach :
        // <class>", "Quota : <quota>" and "Ticket Fare : Rs. <amount>". A null value prints as the
        // text null.
        String shareFareDetails = "Train No : " + trainNo + "\n"
                + "Fare From : " + Studio_Ticket_Fare_Activity.fromStation + " to " + Studio_Ticket_Fare_Activity.toStation
                + "\nCoach : " + travelClass + "\n" + "Quota : "+quota+"\n"+"Ticket Fare : Rs. "
                + Fare.fare;

        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the
        // subject and body.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Indian Railway Enquiry Online");
        share.putExtra(
                Intent.EXTRA_TEXT,
                shareFareDetails + "\n"
                        + fareDetails + "\n\n" +"Download App : "+"https://play.google.com/store/apps/details?id="
                        + getPackageName());

        // Wrapping the intent in createChooser makes the system show the app picker each time
        // instead of using a remembered default.
        startActivity(Intent.createChooser(share, "Share"));

    }

    /**
     * All three dialog helpers set the same title, message and warning icon. They differ only in
     * the positive button's listener, which here is FareDetailDialogCancelListener.
     */
    public void showAlertDialog(String title, String message,
                                String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new FareDetailDialogCancelListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    /**
     * Same dialog as showAlertDialog, but the button is handled by FareDetailDialogFinishListener.
     */
    public void showNoticeDialog(String title, String message,
                                 String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new FareDetailDialogFinishListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    /**
     * Same dialog again, with FareDetailDialogFinishListenerAlt on the button.
     */
    public void showConfirmDialog(String title, String message,
                                  String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new FareDetailDialogFinishListenerAlt(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fare_detail_main);

        setupToolbar();

        setupAds();

        fareView = (TextView) findViewById(R.id.trainfare);
        trainNoView = (TextView) findViewById(R.id.trainno1);
        routeView = (TextView) findViewById(R.id.trainroute);
        coachView = (TextView) findViewById(R.id.traincoach);
        quotaView = (TextView) findViewById(R.id.trainquota);
        // The extras are read only when present. Without them the labels stay empty and no request
        // is sent.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each value is cast from Object, and a missing key gives null. That null then appears
            // in the labels and in the URL path as the text null.
            sourceStation = (String) extras.get("src");
            destStation = (String) extras.get("dest");
            travelDate = (String) extras.get("date");
            quota = (String) extras.get("quota");
            age = (String) extras.get("age");
            travelClass = (String) extras.get("class");
            trainNo = (String) extras.get("trainno");
            trainNoView.setText(trainNo);
            routeView.setText(Studio_Ticket_Fare_Activity.fromStation + " to "
                    + Studio_Ticket_Fare_Activity.toStation);
            coachView.setText(travelClass);
            quotaView.setText(quota);
            // A single-line TextView scrolls with MARQUEE only while selected, so the long route
            // text moves instead of being cut off.
            routeView.setSelected(true);
            routeView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            routeView.setSingleLine(true);

            // The path segments are, in order: train, source, dest, age, pref (the class), quota
            // and date. Values are joined without URL encoding, so each must already be path-safe;
            // a space or slash would change the path.
            String urlRequest = "http://api.railwayapi.com/v2/fare/train/"+trainNo+"/source/"+sourceStation+"/dest/"+destStation+"/age/"+age+"/pref/"+travelClass+"/quota/"+quota+"/date/"+travelDate+"/apikey/YOUR_API_KEY/";

            FareFetchTask fetchTrain = new FareFetchTask(this);
            // The URL is passed as the only element of the task's parameter array.
            fetchTrain.execute(new String[]{urlRequest});

        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_fare_detail, menu);
        return true;
    }

    /**
     * Share returns false even though the item is handled. Every other id falls through to the
     * superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.action_share:
                shareFareDetails();
                return false;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * True only when an active network exists and reports connected-or-connecting, available and
     * connected. getActiveNetworkInfo is called again for the last two checks, so they read the
     * state at that moment.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check
        // if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()
                && cm.getActiveNetworkInfo().isAvailable()
                && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        } else {
            return false;
        }
    }
}
