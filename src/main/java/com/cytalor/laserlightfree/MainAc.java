/*
 * Start screen. The red, green and blue buttons store 0, 1 or 2 in the static i and open
 * ActivityPAge, which reads i to pick its image and sound from Const. Three rate images and one
 * download image open store listings through RateApp. An interstitial request starts in onCreate,
 * and pressing back finishes this screen and opens BackApp.
 */
package com.cytalor.laserlightfree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainAc extends Activity implements OnClickListener {

	Button red, green, blue;
	public static int reklam = 0;
	ImageView rate, rate2, rate3;
	/**
	 * Static so that ActivityPAge can read the choice; it is set before each startActivity and
	 * defaults to 0.
	 */
	public static int i;
	private InterstitialAd interstitialAd;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_lazer);

		AdsRequest();

		ImageView imglasersaber = findViewById(R.id.downloadsaber);

		imglasersaber.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				RateApp("com.bigpageaz.lasersaber");

			}
		});
		
		
		
		rate = findViewById(R.id.rate);
		rate2 = findViewById(R.id.rate2);
		rate3 = findViewById(R.id.rate3);

		rate.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RateApp("com.biggestmanapp.djmusicmakerfre");


			}
		});
		rate2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RateApp("com.cytalor.lasersaberfredom");


			}
		});
		rate3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RateApp("com.monkeyapps.orgplaynewss");


			}
		});





		blue = findViewById(R.id.button_blue);
		red = findViewById(R.id.button_red);
		green = findViewById(R.id.button_green);

		blue.setOnClickListener(this);
		red.setOnClickListener(this);
		green.setOnClickListener(this);
	}

	int iii = 0;

	@Override
	public void onClick(View v) {
		// Ids are compared directly, so a click from any other view does nothing.
		if (v.getId() == R.id.button_blue) {
			i = 2;
			// The local Intent named i shadows the static field only inside this block; the field
			// was already assigned on the line before.
			Intent i = new Intent(MainAc.this, ActivityPAge.class);
			startActivity(i);

		} else if (v.getId() == R.id.button_green) {
			i = 1;
			Intent i = new Intent(MainAc.this, ActivityPAge.class);
			startActivity(i);
		} else if (v.getId() == R.id.button_red) {
			i = 0;
			Intent i = new Intent(MainAc.this, ActivityPAge.class);
			startActivity(i);

		}
	}

	/**
	 * Shows the exit screen after finishing this one.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		startActivity(new Intent(MainAc.this, BackApp.class));
	}

	/**
	 * Without a market app it falls back to the web listing of appPackageName.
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
	 * Shows the interstitial when it has loaded, and otherwise starts a new request for a later
	 * call.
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
	 * Replaces interstitialAd with a new object and starts loading it; ShowAds needs this to have
	 * run once, or interstitialAd is null.
	 */
	void AdsRequest() {
		interstitialAd = new InterstitialAd(this.getApplicationContext());
		interstitialAd.setAdUnitId(AD_UNIT_ID);
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		interstitialAd.loadAd(adRequest);
		Log.d("burdaym", "request ediyirum shown.");

	}

	

}
