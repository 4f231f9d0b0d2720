/*
 * Builds the exit screen: a toolbar titled "More Apps", a banner ad and two lists. onCreate sets
 * up the views and the shared ImageLoader, creates BackActivityHandler on the main thread, then
 * starts both shuffle tasks. Those tasks call loadAppList and loadMoreAppList in the background.
 * The handler passes each result to showAppList or showMoreAppList, which puts it in its ListView
 * through a new AppListAdapter.
 */
package world.studio.classes.rail.information.online.lab;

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

import java.util.ArrayList;

import world.studio.classes.rail.information.online.lab.utils.TrainInfo;

/**
 * Exit screen: the studio's apps and more apps in two shuffled lists (ShuffleTrainsTask and
 * ShuffleLiveTrainsTask shuffle, BackActivityHandler shows). Back closes it, which ends the app.
 */
public class Studio_Back_Activity extends AppCompatActivity {
	ActionBar actionBar;
	TextView toolbarTitle;
	ImageView backArrow;
	AppViewHolder viewHolder;
	ImageLoader imageLoader;
	/**
	 * Filled by loadAppList; null until a shuffle task has called it.
	 */
	ArrayList<TrainInfo> appList;
	/**
	 * Filled by loadMoreAppList; null until a shuffle task has called it.
	 */
	ArrayList<TrainInfo> moreAppList;
	// Stay empty when their source list is empty, so the handler's size checks still work.
	ArrayList<TrainInfo> shuffledAppList = new ArrayList<TrainInfo>();
	ArrayList<TrainInfo> shuffledMoreAppList = new ArrayList<TrainInfo>();
	ArrayList<Integer> usedAppIndexes;
	ArrayList<Integer> usedMoreAppIndexes;
	BackActivityHandler handler;

	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText("More Apps");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22f);
		// Back is the way out of this screen, so its arrow is hidden.
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setVisibility(View.GONE);
		// As on the home screen, the action bar is fetched only after the toolbar is installed,
		// and its title is off because toolbar_title shows the text.
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
	}

	private void loadBannerAd() {
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Pairs the names and icons arrays by position. The shuffle tasks call the two loaders below on
	 * their background threads.
	 */
	private ArrayList<TrainInfo> readApps(int namesId, int iconsId) {
		String[] names = getResources().getStringArray(namesId);
		String[] icons = getResources().getStringArray(iconsId);
		ArrayList<TrainInfo> apps = new ArrayList<TrainInfo>();
		// names sets the count, so each icons array needs at least as many entries; 3 names with 2
		// icons would throw at i = 2.
		for (int i = 0; i < names.length; i++) {
			apps.add(new TrainInfo(names[i], icons[i]));
		}
		// A new list on each call, so reloading replaces the list rather than appending to it.
		return apps;
	}

	void loadAppList() {
		appList = readApps(R.array.studio_app_names, R.array.studio_app_icons);
	}

	void loadMoreAppList() {
		moreAppList = readApps(R.array.studio_more_app_names, R.array.studio_more_app_icons);
	}

	private void showApps(int listId, ArrayList list) {
		ListView listView = (ListView) findViewById(listId);
		// Each call builds a new adapter, replacing the list shown before in that view.
		listView.setAdapter(new AppListAdapter(this, this, R.layout.studio_link_listitem, list));
	}

	/** Shows the shuffled app list (BackActivityHandler, message 0). */
	static void showAppList(Studio_Back_Activity activity, ArrayList list) {
		activity.showApps(R.id.studio_app_list, list);
	}

	/** Shows the shuffled more-apps list (BackActivityHandler, message 1). */
	static void showMoreAppList(Studio_Back_Activity activity, ArrayList list) {
		activity.showApps(R.id.studio_more_app_list, list);
	}

	/**
	 * Finishes the screen. The platform default would only move a task-root screen to the back.
	 */
	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every later step finds its views in this layout, so it must be set first.
		setContentView(R.layout.sutdio_back_activity);
		setupToolbar();
		loadBannerAd();
		imageLoader = ImageLoader.getInstance();
		// Only the first screen to get here configures the shared loader.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		}
		// Created here, on the main thread, so the tasks' messages are handled there.
		handler = new BackActivityHandler(this);
		// Both tasks cast their arguments to Void[], so a Void[] must be passed.
		new ShuffleTrainsTask(this).execute(new Void[0]);
		// With AsyncTask's default serial executor, the two background steps run one after the
		// other, ShuffleTrainsTask first; each sends its own result to the handler.
		new ShuffleLiveTrainsTask(this).execute(new Void[0]);
	}
}
