/*
 * Drives the laser page through Robolectric: each test builds the activity afresh, feeds touch
 * events straight to button1, clicks the vibrate, sound, torch and store images, and then checks
 * what shows, sounds, vibrates and lights. The shadow media player, vibrator and camera record
 * what the page asked of them. The page's own ses and camq fields are read directly to reach the
 * current player and camera. Drawables are matched by the resource id they were loaded from.
 */
package com.cytalor.laserlightfree;

import static com.cytalor.laserlightfree.MainAcTest.assertDrawable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVibrator;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ActivityPAgeTest {
	ActivityController<ActivityPAge> controller;
	ActivityPAge page;

	@Before
	public void setUp() {
		// The phone's part: the laser sounds are playable media.
		for (int sound : Const.sounds) {
			// The URI is the app package plus the raw resource id. Registering a 1000 ms duration
			// with no preparation delay lets the shadow player accept these sources instead of
			// rejecting them as unknown.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.cytalor.laserlightfree/" + sound),
					new ShadowMediaPlayer.MediaInfo(1000, 0));
		}
		// MainAc.i is static, so it is set before every build; otherwise each test would start
		// from whatever value an earlier test left behind.
		MainAc.i = 1;
		// setup() runs create, start and resume, so the views exist and are attached before any
		// test touches them.
		controller = Robolectric.buildActivity(ActivityPAge.class).setup();
		page = controller.get();
	}

	void touch(int action) {
		// Down time, event time, position and meta state are all zero, because only the action
		// matters here; dispatching to the button directly skips any hit test on the window.
		page.findViewById(R.id.button1).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	ImageView image(int id) {
		return (ImageView) page.findViewById(id);
	}

	ShadowVibrator vibrator() {
		return shadowOf((android.os.Vibrator) page.getSystemService(android.content.Context.VIBRATOR_SERVICE));
	}

	@Test
	public void holdingTheLaserShowsTheBeamAndLoopsItsSound() {
		touch(MotionEvent.ACTION_DOWN);
		assertDrawable(R.drawable.rayo_ler2, image(R.id.imageView1).getBackground());
		// The player is kept in a local because the up sets ses to null, and the released object
		// still has to be checked.
		MediaPlayer player = page.ses;
		assertTrue(player.isPlaying());
		assertTrue(player.isLooping());
		assertEquals(R.raw.ric, shadowOf(player).getSourceResId());

		touch(MotionEvent.ACTION_UP);
		assertDrawable(R.drawable.rayo_bos, image(R.id.imageView1).getBackground());
		// END is the state a released player reaches, so the up both stops the loop and frees the
		// player.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertNull(page.ses);

		// A press that the interstitial takes over ends in a cancel, not an up.
		touch(MotionEvent.ACTION_DOWN);
		player = page.ses;
		touch(MotionEvent.ACTION_CANCEL);
		assertDrawable(R.drawable.rayo_bos, image(R.id.imageView1).getBackground());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void vibrationToggleSwitchesVibrationOnAndOff() {
		// Vibration starts off, so the first click turns it on.
		image(R.id.imageViewvibrate).performClick();
		assertDrawable(R.drawable.vib_on, image(R.id.imageViewvibrate).getDrawable());
		touch(MotionEvent.ACTION_DOWN);
		// A press with vibration on asks for one 55000 ms vibration, and the up has to stop it
		// before it runs out.
		assertEquals(55000, vibrator().getMilliseconds());
		touch(MotionEvent.ACTION_UP);
		assertFalse(vibrator().isVibrating());

		image(R.id.imageViewvibrate).performClick();
		assertDrawable(R.drawable.vib_off, image(R.id.imageViewvibrate).getDrawable());
		touch(MotionEvent.ACTION_DOWN);
		assertFalse(vibrator().isVibrating());
	}

	@Test
	public void soundToggleSilencesTheLaser() {
		// Sound starts on, so one click mutes it.
		image(R.id.imageViewsounds).performClick();
		assertDrawable(R.drawable.vol_off, image(R.id.imageViewsounds).getDrawable());
		touch(MotionEvent.ACTION_DOWN);
		// The press still puts a player in ses, so muting only keeps that player from playing.
		assertFalse(page.ses.isPlaying());
	}

	@Test
	public void torchToggleOpensAndReleasesTheCamera() {
		image(R.id.imageViewlaser).performClick();
		// The camera is captured now so that the same object can still be checked after the torch
		// goes off.
		Camera camera = page.camq;
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
		assertTrue(shadowOf(camera).isPreviewing());
		assertDrawable(R.drawable.on, image(R.id.imageViewlaser).getDrawable());

		image(R.id.imageViewlaser).performClick();
		assertFalse(shadowOf(camera).isPreviewing());
		// Turning the torch off stops the preview and also releases the camera, so none stays
		// held.
		assertTrue(shadowOf(camera).isReleased());
		assertDrawable(R.drawable.off, image(R.id.imageViewlaser).getDrawable());
	}

	@Test
	public void leavingTheScreenReleasesTheTorch() {
		image(R.id.imageViewlaser).performClick();
		Camera camera = page.camq;
		// Pausing and then stopping mirrors leaving the screen, and by then the camera must be
		// released.
		controller.pause().stop();
		assertTrue(shadowOf(camera).isReleased());

		// After the return, camq is read again for the camera the page reopens, and the torch has
		// to be lit again, so the on state outlasts leaving.
		controller.restart().resume();
		assertTrue(shadowOf(page.camq).isPreviewing());
		assertEquals(Camera.Parameters.FLASH_MODE_TORCH, page.camq.getParameters().getFlashMode());
	}

	@Test
	public void backReturnsToTheColourPicker() {
		// Back must start MainAc rather than only finish this page.
		page.onBackPressed();
		assertEquals(MainAc.class.getName(),
				shadowOf(page).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void storeLinkOpensItsListing() {
		image(R.id.downloadsaber2).performClick();
		// The click must start an ACTION_VIEW intent for the market URL of the linked package.
		MainAcTest.assertViews(page, "market://details?id=com.bigpageaz.lasersaber");
	}
}
