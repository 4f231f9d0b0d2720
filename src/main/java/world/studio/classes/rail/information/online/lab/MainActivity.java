/*
 * Builds the home screen: a toolbar titled with the app name, a banner ad, nine buttons whose
 * click listeners each receive this activity, and a list of the studio's apps. onCreate sets these
 * up in order and initialises StartApp and the shared ImageLoader. It then creates MainHandler on
 * the main thread and starts TrainShuffleTask, which calls prepareTrains in the background.
 * updateItemList puts a given list on screen by replacing the ListView's adapter.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;

import world.studio.classes.rail.information.online.lab.utils.TrainInfo;

/**
 * Home screen: one button per inquiry screen and the studio's apps in a shuffled list
 * (TrainShuffleTask shuffles, MainHandler shows). Back opens Studio_Back_Activity and closes this
 * screen.
 */
public class MainActivity extends AppCompatActivity {
	/**
	 * Set in setupToolbar; the toolbar, not the action bar, carries the title and the arrow.
	 */
	ActionBar actionBar;
	TextView toolbarTitle;
	ImageView backArrow;
	/**
	 * Filled by prepareTrains with one entry per name; null until the task has run it.
	 */
	ArrayList<TrainInfo> trainList;
	// Stays empty when trainList is empty, so the handler's size check still works.
	ArrayList<TrainInfo> shuffledTrains = new ArrayList<TrainInfo>();
	ArrayList<Integer> shuffledIndexes;
	MainHandler handler;
	TrainViewHolder holder;
	ImageLoader imageLoader;

	/**
	 * Needs the layout set first, since every view here is looked up by id.
	 */
	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText(getString(R.string.app_name));
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22f);
		// The home screen has nothing to go back to, so its arrow is hidden.
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setVisibility(View.GONE);
		// getSupportActionBar returns this toolbar only after setSupportActionBar has installed
		// it.
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		// The custom toolbar_title view already shows the name, so the action bar's own title is
		// turned off to avoid showing it twice.
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
	}

	private void loadBannerAd() {
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		// One request per onCreate; the AdView loads and shows the banner itself.
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * All nine ids must exist in activity_home, or findViewById returns null and the call throws.
	 */
	private void setupButtons() {
		findViewById(R.id.home_pnr).setOnClickListener(new MainOpenPnrListener(this));
		findViewById(R.id.home_live_status).setOnClickListener(new MainOpenLiveStatusListener(this));
		findViewById(R.id.home_route).setOnClickListener(new MainOpenRouteListener(this));
		findViewById(R.id.home_seat).setOnClickListener(new MainOpenSeatAvailabilityListener(this));
		findViewById(R.id.home_fare).setOnClickListener(new MainOpenFareListener(this));
		findViewById(R.id.home_between).setOnClickListener(new MainOpenBetweenStationsListener(this));
		findViewById(R.id.home_cancelled).setOnClickListener(new MainOpenCancelledTrainsListener(this));
		findViewById(R.id.home_rescheduled).setOnClickListener(new RescheduledTrainsClickListener(this));
		findViewById(R.id.home_upcoming).setOnClickListener(new UpcomingTrainClickListener(this));
	}

	/**
	 * Fills trainList from the studio_app_names and studio_app_icons arrays, which pair up by
	 * position. TrainShuffleTask calls this on its background thread.
	 */
	void prepareTrains() {
		String[] names = getResources().getStringArray(R.array.studio_app_names);
		String[] icons = getResources().getStringArray(R.array.studio_app_icons);
		trainList = new ArrayList<TrainInfo>();
		// names decides the count, so icons needs at least as many entries: 5 names and 5 icons
		// give 5 entries, while 5 names and 4 icons would throw at i = 4.
		for (int i = 0; i < names.length; i++) {
			trainList.add(new TrainInfo(names[i], icons[i]));
		}
	}

	void updateItemList(ArrayList list) {
		ListView appListView = (ListView) findViewById(R.id.studio_app_list);
		// A new adapter on each call replaces whatever list was shown before; the list is used as
		// given.
		appListView.setAdapter(new TrainListAdapter(this, this, R.layout.studio_link_listitem, list));
	}

	@Override
	public void onBackPressed() {
		startActivity(new Intent(this, Studio_Back_Activity.class));
		// Finishing after the start keeps the home screen off the back stack, so back on
		// Studio_Back_Activity, which only finishes, leaves the app instead of returning here.
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come first: every later step finds its views in this layout.
		setContentView(R.layout.activity_home);
		setupToolbar();
		loadBannerAd();

		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();

		setupButtons();
		// The loader is shared by the whole app and set up by the first screen that needs it.
		imageLoader = ImageLoader.getInstance();
		// The check keeps a later screen from configuring the shared instance a second time.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		}
		// Created here, on the main thread, so the task's messages are handled there.
		handler = new MainHandler(this);
		// Started last, once the handler it reports through exists.
		new TrainShuffleTask(this).execute();
	}
}
