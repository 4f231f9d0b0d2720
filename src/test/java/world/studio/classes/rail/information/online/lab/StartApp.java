/*
 * Readiness means three things: the list's adapter is set, the list has child rows, and every
 * row's icon has a drawable. Only then are the texts printed and the window drawn. Native graphics
 * mode makes Robolectric paint real pixels, and the qualifiers set a 360 by 640 dp xxhdpi screen,
 * which is 1080 by 1920 pixels.
 */
package world.studio.classes.rail.information.online.lab;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app's launcher screen under Robolectric with the
 * stand-in API server, prints what the home screen shows and writes target/home.png. Not a test:
 * its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		TestSupport.startServer();
		System.out.println("Stand-in railway API server at " + System.getProperty("railwayapi.url"));
		MainActivity home = TestSupport.open(MainActivity.class, new Intent(Intent.ACTION_MAIN));
		ListView apps = (ListView) home.findViewById(R.id.studio_app_list);
		TestSupport.waitFor(() -> apps.getAdapter() != null);
		View screen = home.getWindow().getDecorView();
		TestSupport.waitFor(() -> {
			// Before layout the list has no child views, and without this check the icon loop
			// would pass at once.
			if (apps.getChildCount() == 0) {
				return false;
			}
			for (int i = 0; i < apps.getChildCount(); i++) {
				if (((ImageView) apps.getChildAt(i).findViewById(R.id.studio_appicon)).getDrawable() == null) {
					return false;
				}
			}
			return true;
		});
		System.out.println("Home screen shows:");
		print(screen);
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws if no target
		// folder exists there.
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Picture of it: target/home.png");
	}

	private static void print(View view) {
		// isShown is false when the view or any of its ancestors is not visible, so hidden texts
		// are left out.
		if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
