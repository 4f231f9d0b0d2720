/*
 * Shows the details of one PNR. onCreate first builds the screen: the custom toolbar, a banner ad,
 * the passenger ListView with a header and a footer that cannot be selected, and the detail
 * TextViews, several of them set up as single-line scrolling marquees. Only then does it read the
 * "url" and "pnr" extras and pass the URL to a PnrDialogHost created with this activity. Most
 * fields are not private, so objects given the activity, such as that task and the click
 * listeners, can reach the views and state held here.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.List;

import world.studio.classes.rail.information.online.lab.database.PnrDatabase;

public class Studio_PNR_Display extends AppCompatActivity {
	TextView boardingDateView;
	TextView toStationView;
	TextView reservedUptoView;
	TextView boardingPointView;
	TextView classView;
	TextView chartingStatusView;
	ListView pnrList;
	private String pnrUrl;
	private TextView pnrNumberView;
	String pnrStatusUrl;
	TextView fromView;
	TextView trainNameView;
	TextView trainNumberView;
	int passengerLinesLeft;
	String ticketStatus;
	String chartStatus;
	String pnrNumber;
	ActionBar actionBar;
	TextView toolbarTitle, passengersView;
	ImageView backArrow;
	boolean isLoaded;
	int retryCount;
	public PnrDatabase dbHelper;
	public List passengers;
	private Button okButton;

	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText("All PNR Detail");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22f);
		backArrow = (ImageView) findViewById(R.id.arrow);
		// The listener is given this activity, and this image is the back control, so the action
		// bar's own up arrow is turned off below.
		backArrow.setOnClickListener(new BackPressClickListener(this));
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		// Title display is off because the toolbar_title TextView set above shows the screen name.
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
	}

	private void loadBannerAd() {
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_pnr_display);
		setupToolbar();
		loadBannerAd();
		pnrList = (ListView) findViewById(R.id.pnrlistdisplay);
		// The list starts invisible, and nothing in this class makes it visible again.
		pnrList.setVisibility(View.INVISIBLE);
		LayoutInflater inflater = getLayoutInflater();
		// With pnrList as parent and attachToRoot false, the footer gets list layout params
		// without being added to the ListView directly. addFooterView then adds it with null data
		// and isSelectable false, so taps on it are ignored. ListView shows headers above the
		// items whatever order they are added in.
		ViewGroup footer = (ViewGroup) inflater.inflate(R.layout.footer,
				pnrList, false);
		pnrList.addFooterView(footer, null, false);
		
		ViewGroup header = (ViewGroup) inflater.inflate(R.layout.header,
				pnrList, false);
		pnrList.addHeaderView(header, null, false);
		Intent intentData = getIntent();
		Bundle bundle = intentData.getExtras();
		// The starting intent must carry extras: with none, bundle is null and this call throws.
		pnrNumber = bundle.getString("pnr");
		pnrNumberView = (TextView) findViewById(R.id.pnr);
		// For pnr 1234567890 the label reads " PNR No :  1234567890 ", with the padding spaces
		// kept.
		pnrNumberView.setText(" PNR No :  " + pnrNumber + " ");
		trainNumberView=(TextView) findViewById(R.id.trainno);
		trainNameView = (TextView) findViewById(R.id.trainname);
		boardingDateView = (TextView) findViewById(R.id.boardingdate);
		fromView = (TextView) findViewById(R.id.from);
		toStationView = (TextView) findViewById(R.id.to);
		reservedUptoView = (TextView) findViewById(R.id.reservedupto);
		boardingPointView = (TextView) findViewById(R.id.boardingpoint);
		classView = (TextView) findViewById(R.id.clss);
		chartingStatusView = (TextView) findViewById(R.id.chartingstatus);
		passengersView=(TextView)findViewById(R.id.tpassengers);
		// A MARQUEE ellipsis only scrolls while the view is selected and on a single line, so each
		// scrolling field gets all three calls.
		chartingStatusView.setSelected(true);
		chartingStatusView
				.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		chartingStatusView.setSingleLine(true);
		trainNameView.setSelected(true);
		trainNameView.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		trainNameView.setSingleLine(true);
		fromView.setSelected(true);
		fromView.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		fromView.setSingleLine(true);
		toStationView.setSelected(true);
		toStationView.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		toStationView.setSingleLine(true);
		reservedUptoView.setSelected(true);
		reservedUptoView
				.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		reservedUptoView.setSingleLine(true);
		boardingPointView.setSelected(true);
		boardingPointView
				.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		boardingPointView.setSingleLine(true);
		okButton = (Button) findViewById(R.id.okbt);
		okButton.setOnClickListener(new FinishClickListener(this));
		// Reset before the fetch starts.
		isLoaded = false;
		Intent serviceIntent = getIntent();
		pnrUrl = serviceIntent.getStringExtra("url");
		// Reads the same "pnr" key as above, so pnrNumber keeps the same value.
		pnrNumber = serviceIntent.getStringExtra("pnr");
		PnrDialogHost pnrFetcherTask = new PnrDialogHost(this);
		// Started last, after every view it may touch is bound; the URL is its only argument.
		pnrFetcherTask.execute(pnrUrl);

	}

	   StringBuffer responseBuffer=new StringBuffer();

}
