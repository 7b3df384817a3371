/*
 * Checks the colour picker screen. The launch intent must resolve to MainAc inside the app's own
 * Application subclass, and each colour button must open the laser page with matching art. Store
 * links must open their listings, falling back to the web when no market app exists, and back must
 * open the exit screen. The static helpers assertViews, assertDrawable and browserOnly are also
 * used by the other test classes.
 */
package com.cytalor.laserlightfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainAcTest {

	/** Asserts that the last activity started from a is ACTION_VIEW of url. */
	static void assertViews(Activity a, String url) {
		// getNextStartedActivity removes the intent it returns, so calls made in a loop each see
		// the intent from the newest click. When nothing was started it returns null, and the next
		// line fails.
		Intent started = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(url, started.getDataString());
	}

	static void assertDrawable(int resId, android.graphics.drawable.Drawable d) {
		// The shadow remembers the resource id a drawable was loaded from, so a drawable built in
		// code cannot match.
		assertEquals(resId, shadowOf(d).getCreatedFromResId());
	}

	@Test
	public void launchIntentOpensMainAcInTheAppsApplication() {
		android.app.Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(MainAc.class.getName(), launch.getComponent().getClassName());
		// Application here is the app's own class in this package, not android.app.Application, so
		// this checks that the manifest names it.
		assertTrue(app instanceof Application);
	}

	@Test
	public void eachColourOpensTheLaserScreenWithItsLaser() {
		MainAc main = Robolectric.setupActivity(MainAc.class);
		int[] buttons = {R.id.button_red, R.id.button_green, R.id.button_blue};
		int[] lasers = {R.drawable.lazer1, R.drawable.lazer2, R.drawable.lazer3};
		for (int n = 0; n < 3; n++) {
			main.findViewById(buttons[n]).performClick();
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(ActivityPAge.class.getName(), started.getComponent().getClassName());
			// The test expects clicking button n to leave MainAc.i at n: 0 for red, 2 for blue.
			assertEquals(n, MainAc.i);
			// The page is built from the exact intent the click started, so any extras travel with
			// it; for n = 2 its button must show lazer3.
			ActivityPAge page = Robolectric.buildActivity(ActivityPAge.class, started).setup().get();
			assertDrawable(lasers[n], ((Button) page.findViewById(R.id.button1)).getBackground());
		}
	}

	@Test
	public void storeLinksOpenTheirListings() {
		MainAc main = Robolectric.setupActivity(MainAc.class);
		int[] ids = {R.id.downloadsaber, R.id.rate, R.id.rate2, R.id.rate3};
		String[] packages = {"com.bigpageaz.lasersaber", "com.biggestmanapp.djmusicmakerfre",
				"com.cytalor.lasersaberfredom", "com.monkeyapps.orgplaynewss"};
		for (int n = 0; n < ids.length; n++) {
			main.findViewById(ids[n]).performClick();
			assertViews(main, "market://details?id=" + packages[n]);
		}
	}

	/** Leaves a browser for web as the only app that can open a link. */
	static void browserOnly(String web) {
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		// With checkActivities(true), startActivity throws when no app resolves an intent. The
		// market intent therefore fails, and only the web intent registered above can start.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
	}

	@Test
	public void withoutAMarketAppAStoreLinkOpensItsWebListing() {
		String web = "http://play.google.com/store/apps/details?id=com.biggestmanapp.djmusicmakerfre";
		browserOnly(web);
		MainAc main = Robolectric.setupActivity(MainAc.class);
		main.findViewById(R.id.rate).performClick();
		assertViews(main, web);
	}

	@Test
	public void backShowsTheExitScreen() {
		MainAc main = Robolectric.setupActivity(MainAc.class);
		main.onBackPressed();
		assertEquals(BackApp.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
