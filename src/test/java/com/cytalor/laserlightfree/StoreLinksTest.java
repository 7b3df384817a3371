/*
 * Clicks every store link on the exit screen and on the banner screen, checking that each opens
 * its market listing, and checks that the exit screen's close image finishes it.
 */
package com.cytalor.laserlightfree;

import static com.cytalor.laserlightfree.MainAcTest.assertViews;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreLinksTest {

	@Test
	public void exitScreenLinksOpenTheirListingsAndItsCloseFinishesIt() {
		BackApp back = Robolectric.setupActivity(BackApp.class);
		int[] ids = {R.id.imageView1, R.id.imageView2, R.id.imageView10, R.id.imageView4, R.id.imageView5,
				R.id.imageView6};
		String[] packages = {"com.biggestmanapp.scareyourfrieendjoke",
				"fastvdodwnloaderrr.sgggakk.com.fastvideodownloader", "com.biggmonkeyapp.motosimgame",
				"com.mukubleapp.flowersappm", "com.biggestmanapp.lasersaberfree", "com.cytalor.discolazerspeed"};
		// ids and packages are paired by index, so reordering one array without the other breaks
		// the test.
		for (int n = 0; n < ids.length; n++) {
			back.findViewById(ids[n]).performClick();
			assertViews(back, "market://details?id=" + packages[n]);
		}
		back.findViewById(R.id.imageView8).performClick();
		// isFinishing() turns true as soon as finish() is called, before any later lifecycle step
		// runs.
		assertTrue(back.isFinishing());
	}

	@Test
	public void bannerOpensItsListing() {
		BannerDownload banner = Robolectric.setupActivity(BannerDownload.class);
		banner.findViewById(R.id.downlimage).performClick();
		assertViews(banner, "market://details?id=com.firiapp.trffcrcr3d");
	}
}
