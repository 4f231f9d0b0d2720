/*
 * Lists the trains that run between two stations on a date. Source, destination and date arrive as
 * intent extras. The heading shows the station names held in the static fields of
 * Studio_Train_Between_Station_Activity. The three extras are joined into a request URL that
 * TrainBetweenDetailFetchTask fetches. The list view, count label and trains list are exposed as
 * fields for whatever fills them. The three dialog helpers differ only in the listener on their
 * button.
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

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Studio_Train_Between_Station_Detail_Activity extends AppCompatActivity  {

    private String destStation;
    private String sourceStation;
    private String travelDate;
    TextView routeView;
    TextView countView;
    ListView trainListView;
    public List trains;
    ActionBar actionBar;
    TextView toolbarTitle;
    ImageView backArrow;

    /**
     * String.split treats the delimiter as a regular expression, and the pieces of every input are
     * appended in order. For example, splitStrings(",", "a,b", "c") gives {a, b, c}. Trailing
     * empty pieces of each input are dropped, and no inputs give an empty array.
     */
    public static String[] splitStrings(String delimiter, String... input) {
        List result = new ArrayList();
        for (String value : input) {
            for (String part : value.split(delimiter))
                result.add(part);
        }
        // Because the array passed in is already the right size, toArray fills it and returns that
        // same array.
        return (String[]) result.toArray(new String[result.size()]);
    }

    private void setupAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Train List");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new TrainBetweenDetailBackClick(this));
        // The toolbar must be installed before getSupportActionBar can return it.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    /**
     * Warning dialog whose button is handled by TrainBetweenDetailAlertOk.
     */
    public void showAlertDialog(String title, String message,
                                String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new TrainBetweenDetailAlertOk(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    /**
     * Same dialog, with TrainBetweenDetailNoticeOk on the button.
     */
    public void showNoticeDialog(String title, String message,
                                 String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new TrainBetweenDetailNoticeOk(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    /**
     * Same dialog, with TrainBetweenDetailConfirmOk on the button.
     */
    public void showConfirmDialog(String title, String message,
                                  String buttonText) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, new TrainBetweenDetailConfirmOk(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_between_station_detail);

        setupToolbar();

        setupAds();

        routeView = (TextView) findViewById(R.id.trainroute);
        countView = (TextView) findViewById(R.id.traincount);
        trainListView = (ListView) findViewById(R.id.train_listview);
        Bundle extras = getIntent().getExtras();
        // With no extras nothing is shown and no request is sent. A missing key casts to null and
        // reaches the URL as the text null.
        if (extras != null) {
            sourceStation = (String) extras.get("src");
            destStation = (String) extras.get("dest");
            travelDate = (String) extras.get("date");
            routeView
                    .setText(Studio_Train_Between_Station_Activity.fromStation
                            + " to "
                            + Studio_Train_Between_Station_Activity.toStation);
            // Selected state is what lets the single-line MARQUEE text scroll.
            routeView.setSelected(true);
            routeView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            routeView.setSingleLine(true);

            // Source, dest and date are inserted unencoded in that order, so each value must
            // already be safe in a URL path.
            String urlRequest = "http://api.railwayapi.com/v2/between/source/"
                    + sourceStation + "/dest/" + destStation + "/date/"
                    + travelDate + "/apikey/YOUR_API_KEY/";

            TrainBetweenDetailFetchTask fetchTrain = new TrainBetweenDetailFetchTask(this);
            fetchTrain.execute(urlRequest);

        }
    }

    /**
     * Requires an active network that is connected-or-connecting, available and connected. The
     * repeated getActiveNetworkInfo calls read the current state each time.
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
