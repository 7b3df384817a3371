/*
 * Runs the effect screen for the colour picked in MainAc. Holding the button plays that colour's
 * looping sound, vibrates and shows its beam image, each chosen from the Const arrays by MainAc.i,
 * and letting go stops them. The vibration and sound toggles keep their state as the parity of a
 * counter, and the torch toggle keeps its state in clickOn, which onStop and onStart use to
 * release and relight the torch. Each press offers an interstitial ad through ShowAds. getcamera,
 * turnOnOff and StroboRunner drive the static cam and camParams, which are separate from the torch
 * toggle's camq.
 */
package com.cytalor.laserlightfree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ActivityPAge extends Activity {
	ImageView img;

	Vibrator vib;
	MediaPlayer ses;
	ImageView vibrate, laser, sounds;
	Camera camq;
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    // The thing we manipulate
	private Camera camera;
	private boolean isFlashOn;
	private boolean isLighOn = false;
	/**
	 * An odd value means vibration is on: the tap increments before testing, so the first tap
	 * makes 1 and shows vib_on.
	 */
	int vibr = 0;
	/**
	 * An even value means presses play sound; the tap tests before incrementing, so at 0 it shows
	 * vol_off and leaves 1, which mutes presses.
	 */
	int sound = 0;
	int laserr = 0;
	int reaklmagelemssayisi = -1;

	/**
	 * True while the torch is off; it stays true if Camera.open throws.
	 */
	boolean clickOn = true;

	/**
	 * Releases the camera that the torch toggle opened, so the torch goes off when the screen is left.
	 */
	@Override
	protected void onStop() {
		super.onStop();

		if (camq != null){
			camq.release();
			camq = null;
		}
	}

	/**
	 * Lights the torch again if it was on when the screen was left.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		if (!clickOn) {
			clickOn = true;
			laser.setImageResource(R.drawable.off);
			laser.performClick();
		}
	}

	private InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.mainpage);

		AdsRequest();

		AdView mAdView = findViewById(R.id.adView);

		AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_DEVICE_HASH").build();

		// Start loading the ad in the background.
		mAdView.loadAd(adRequest);
		ImageView imglasersaber               = findViewById(R.id.downloadsaber2);
		
		imglasersaber.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				RateApp("com.bigpageaz.lasersaber");

			}
		});

		vibrate = findViewById(R.id.imageViewvibrate);

		sounds = findViewById(R.id.imageViewsounds);

		laser = findViewById(R.id.imageViewlaser);
		vibrate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				vibr++;
				if (vibr % 2 == 0) {
					vibrate.setImageResource(R.drawable.vib_off);
				} else {
					vibrate.setImageResource(R.drawable.vib_on);

				}

			}
		});

		sounds.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sound % 2 == 0) {
					sounds.setImageResource(R.drawable.vol_off);

				} else
					sounds.setImageResource(R.drawable.vol_on);
				sound++;

			}
		});

		laser.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				try {

					if (clickOn) {
						// Camera.open throws if the camera is held elsewhere; the catch logs it
						// and the torch stays off.
						camq = Camera.open();

						Parameters pq = camq.getParameters();
						pq.setFlashMode(Parameters.FLASH_MODE_TORCH);
						camq.setParameters(pq);
						camq.startPreview();
						laser.setImageResource(R.drawable.on);
						clickOn = false;
					} else {
						// The icon and flag flip before the camera calls, so a throw from
						// stopPreview or release still leaves the toggle reading off.
						laser.setImageResource(R.drawable.off);
						clickOn = true;
						// Reached only after the torch was lit by a successful open.
						camq.stopPreview();
						camq.release();

					}
				} catch (Exception e) {
					Log.e("Error" , ""+e);
					
				}
				laserr++;

			}

		});

		Log.d("burdaym", "Interstitial ad was not ready to be shown.");
		img = findViewById(R.id.imageView1);
		Button btn = findViewById(R.id.button1);
		// MainAc.i must be 0 to 2 and picks the same entry in each Const array; blue sets 2, which
		// gives lazer3, rayo_ler3 and ric_1.
		btn.setBackgroundResource(Const.image[MainAc.i]);
		vib = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
	
		ses = MediaPlayer.create(this, Const.sounds[MainAc.i]);
		btn.setBackgroundResource(Const.image[MainAc.i]);
		// Returns false so the touch is not consumed; down starts effects, up or cancel stops them.
		btn.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					ShowAds();

					// An odd vibr vibrates for 55000 ms unless the release cancels it first; an
					// even vibr asks for 0 ms.
					if (vibr % 2 == 0) {

						vib.vibrate(0);
					} else
						vib.vibrate(55000);
					 
					// A new player is created on every press, after the previous one is freed;
					// stopPlaying on release frees it and nulls the field.
					stopPlaying();
					ses = MediaPlayer.create(ActivityPAge.this, Const.sounds[MainAc.i]);

					if (sound % 2 == 0) {
						ses.start();

					}
					
					img.setBackgroundResource(Const.imageisi[MainAc.i]);

					// Looping is set whether or not the player started, so a muted press still
					// leaves a player for stopPlaying to free.
					ses.setLooping(true);
				}
				
				if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
					
					vib.cancel();
					img.setBackgroundResource(R.drawable.rayo_bos);
					stopPlaying();

					isFlashOn = false;
				}
				return false;
			}
		});

	}

	/**
	 * Acts only while isFlashOn is false and camera and params are both set; it re-reads the
	 * parameters before switching to torch mode and also calls ShowAds.
	 */
	private void turnOnFlash() {
		if(!isFlashOn){
			if(camera != null && params != null){
				ShowAds();
				params = camera.getParameters();
				params.setFlashMode(Parameters.FLASH_MODE_TORCH);
				camera.setParameters(params);
				camera.startPreview();
			}
		}
	}

	/**
	 * Mirrors turnOnFlash, but acts only while isFlashOn is true.
	 */
	private void turnOffFlash() {
		if (isFlashOn) {
			if(camera != null && params != null){
				params = camera.getParameters();
				params.setFlashMode(Parameters.FLASH_MODE_OFF);
				camera.setParameters(params);
				camera.stopPreview();	
			}
		}
	}

	Parameters paramsof;
	static Camera cameram = null;
	Parameters params;

	static Camera cam;
	static Parameters camParams;
	static Parameters p;

	/**
	 * Any Throwable is printed and leaves cam or camParams null, so turnOnOff needs a successful
	 * call first.
	 */
	void getcamera() {
		try {

			Log.d("TORCH", "Check cam");
			cam = Camera.open();

			camParams = cam.getParameters();
			cam.startPreview();
		} catch (Throwable t) {
			t.printStackTrace();

		}
	}

	/**
	 * With onn and a non-zero freq it only starts a StroboRunner thread; with freq 0 it applies
	 * torch mode directly. Turning off sets stopRunning when a thread exists, and otherwise
	 * applies FLASH_MODE_OFF.
	 */
	private void turnOnOff(boolean onn) {
		if (onn) {
			if (freq != 0) {
				sr = new StroboRunner();
				sr.freq = freq;

				t = new Thread(sr);
				t.start();
				return;
			}
			camParams.setFlashMode(Parameters.FLASH_MODE_TORCH);
		}
		if (!onn) {
			if (t != null) {
				sr.stopRunning = true;
				t = null;
				return;
			}
			camParams.setFlashMode(Parameters.FLASH_MODE_OFF);
		}

		cam.setParameters(camParams);

		cam.startPreview();
	}

	StroboRunner sr;
	Thread t;
	/**
	 * Half-period in ms: 75 ms on plus 75 ms off makes a 150 ms cycle, about 6.7 flashes a second.
	 */
	int freq = 75;

	// Toggles the torch on and off every freq milliseconds until stopped.
	private class StroboRunner implements Runnable {
		int freq = 75;
		boolean stopRunning = false;

		public void run() {
			Parameters paramson = cam.getParameters();
			// paramsof aliases camParams, so setting FLASH_MODE_OFF also changes camParams;
			// paramson is a separate object from getParameters.
			paramsof = camParams;

			paramson.setFlashMode(Parameters.FLASH_MODE_TORCH);
			paramsof.setFlashMode(Parameters.FLASH_MODE_OFF);
			try {
				// The flag is checked only after a full on-off cycle, so stopping takes up to 2 ×
				// freq ms and ends with the off parameters; any exception ends the loop silently.
				while (!stopRunning) {
					cam.setParameters(paramson);
					cam.startPreview();

					Thread.sleep(freq);
					cam.setParameters(paramsof);
					cam.startPreview();
					Thread.sleep(freq);
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Nulling ses makes a second call do nothing.
	 */
	private void stopPlaying() {
		if (ses != null) {

			ses.stop();
			ses.release();
			ses = null;

		}
	}

	/**
	 * Returns to the MainAc below after finishing this screen, without stacking another.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent i = new Intent(ActivityPAge.this,MainAc.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		startActivity(i);
	}

	/**
	 * Tries the market: URI first; only ActivityNotFoundException leads to the web listing, and a
	 * failure there is not caught.
	 */
	void RateApp(String appPackageName) {
		Uri uri = Uri.parse("market://details?id=" + appPackageName);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
		}
	}

	/**
	 * A press before loading finishes shows nothing and replaces the pending request with a new
	 * one.
	 */
	void ShowAds() {

		Log.d("", "onAdLoaded");
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			Log.d("burdaym", "Interstitial ad was not ready to be shown.");
			AdsRequest();
		}
	}

	/**
	 * Each call replaces interstitialAd with a new object that loads on the application context.
	 */
	void AdsRequest() {
		interstitialAd = new InterstitialAd(this.getApplicationContext());
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		interstitialAd.loadAd(adRequest);
		Log.d("burdaym", "request ediyirum shown.");

	}

}
