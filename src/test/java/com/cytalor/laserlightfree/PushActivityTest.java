/*
 * Builds the push landing activity with the JSON a push delivers under the com.parse.Data extra.
 * It must open the store listing for the package after the colon in the alert text, falling back
 * to the web listing. It must open nothing when the alert names no package, when the data is not
 * JSON or when the extra is absent.
 */
package com.cytalor.laserlightfree;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {

	static PushActivity push(String data) {
		Intent intent = new Intent();
		// A null argument leaves the extra out entirely.
		if (data != null) {
			intent.putExtra("com.parse.Data", data);
		}
		return Robolectric.buildActivity(PushActivity.class, intent).setup().get();
	}

	@Test
	public void pushOpensTheListingItNames() {
		MainAcTest.assertViews(push("{\"alert\":\"text:some.package\"}"), "market://details?id=some.package");
	}

	@Test
	public void withoutAMarketAppAPushOpensItsWebListing() {
		String web = "http://play.google.com/store/apps/details?id=some.package";
		MainAcTest.browserOnly(web);
		MainAcTest.assertViews(push("{\"alert\":\"text:some.package\"}"), web);
	}

	@Test
	public void pushWithoutAPackageOpensNothing() {
		for (String data : new String[] {"{\"alert\":\"text\"}", "not json", null}) {
			// The data string is the failure message, so a failing run shows which input started
			// something.
			assertNull(data, shadowOf(push(data)).getNextStartedActivity());
		}
	}
}
