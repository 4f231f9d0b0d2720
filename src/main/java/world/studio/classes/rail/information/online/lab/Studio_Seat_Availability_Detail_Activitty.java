/*
 * Shows seat availability for one train, route, date, class and quota. onCreate sets up the
 * toolbar and a banner ad, then reads the six query values from intent extras. It labels the
 * header from those extras and from the static train and station fields of
 * Studio_Seat_Availability_Activity, then builds the check-seat URL and starts a
 * SeatAvailabilityTask with it. The three dialog helpers build the same warning dialog and differ
 * only in the listener on the positive button.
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

@SuppressLint("NewApi")
public class Studio_Seat_Availability_Detail_Activitty extends AppCompatActivity {
    /**
     * All six are set only from intent extras in onCreate, and they stay null when there are no
     * extras.
     */
    private String sourceStation, destStation, travelDate, quota, classCode, trainNumber;
    public List seats;
    TextView toolbarTitle;
    ImageView backArrow;
    ListView seatListView;
    TextView trainNoView, fareView, quotaView, routeView, coachView;
    ActionBar actionBar;
    SeatRowHolder seatRowHolder;
    private void loadBannerAd() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
    }
    /**
     * The positive button uses DetailNoOpDialogListener.
     */
    public void showInfoDialog(String title, String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new DetailNoOpDialogListener(this))
                .setIcon(R.drawable.ic_warning).show();

    }
    /**
     * Same dialog, but the positive button uses DetailDialogExitListener.
     */
    public void showWarningDialog(String title, String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new DetailDialogExitListener(this))
                .setIcon(R.drawable.ic_warning).show();

    }
    /**
     * Same dialog, but the positive button uses DetailDialogFinishListener.
     */
    public void showErrorDialog(String title, String message, String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new DetailDialogFinishListener(this))
                .setIcon(R.drawable.ic_warning).show();
    }

    private void setupToolbar() {
        Toolbar toolbar=(Toolbar)findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle=(TextView)findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Seat Availability Detail");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22f);
        backArrow=(ImageView)findViewById(R.id.arrow);
        backArrow.setOnClickListener(new DetailBackListener(this));
        setSupportActionBar(toolbar);
        actionBar=getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seat_availability_detail);
        // Activity initialization
        setupToolbar();
        // Ads initialization
        loadBannerAd();
        fareView = (TextView) findViewById(R.id.trainfare);
        trainNoView = (TextView) findViewById(R.id.trainno1);
        routeView = (TextView) findViewById(R.id.trainroute);
        coachView = (TextView) findViewById(R.id.traincoach);
        quotaView = (TextView) findViewById(R.id.trainquota);
        seatListView = (ListView) findViewById(R.id.seat_listview);
        Bundle extras = getIntent().getExtras();
        // Without extras the labels stay empty and no request is started.
        if (extras != null) {
            // Each extra is cast to String, so a value stored under one of these keys as another
            // type throws ClassCastException here.
            sourceStation = (String) extras.get("src");
            destStation = (String) extras.get("dest");
            travelDate = (String) extras.get("date");
            quota = (String) extras.get("quota");
            classCode= (String) extras.get("class");
            trainNumber = (String) extras.get("trainno");
            // The train and route labels come from static fields of the input screen, not from
            // extras. If one of those fields is null, concatenation prints "null", as in "null to
            // null".
            trainNoView.setText(Studio_Seat_Availability_Activity.trainNameNo);
            String routeText = Studio_Seat_Availability_Activity.sourceStation + " to " + Studio_Seat_Availability_Activity.destStation;
            routeView.setText(routeText);
            coachView.setText(classCode);
            quotaView.setText(quota);
            // Selected, single-line and MARQUEE together make long text scroll.
            trainNoView.setSelected(true);
            trainNoView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            trainNoView.setSingleLine(true);
            routeView.setSelected(true);
            routeView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            routeView.setSingleLine(true);
            // Values are inserted as given, without URL encoding. With trainno 12345, src A, dest
            // B, class SL and quota GN, the path becomes
            // .../train/12345/source/A/dest/B/date/<date>/pref/SL/quota/GN/apikey/...
            String checkSeatUrl = "http://api.railwayapi.com/v2/check-seat/train/" +trainNumber+ "/source/"+sourceStation+ "/dest/" + destStation + "/date/"+travelDate+ "/pref/"+classCode+"/quota/"+quota+"/apikey/YOUR_API_KEY/";
            SeatAvailabilityTask seatViewTask =new SeatAvailabilityTask(this);
            // Runs with this activity, and the URL is its single argument.
            seatViewTask.execute(new String[]{checkSeatUrl});
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Stricter than the checks on the other screens: the active network must also report
        // isAvailable and isConnected, so a network that is only connecting fails.
        // getActiveNetworkInfo is called again for each of those two checks.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
