/*
 * Exit screen opened after backing out of MainAc. Six images each open a store listing through
 * RateApp, and a seventh image closes the screen with finish. The listeners are set once in
 * onCreate, and each click leads to one startActivity, with the web listing as the fallback.
 */
package com.cytalor.laserlightfree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

public class BackApp extends Activity {

	ImageView imageView1 , imageexit;
	ImageView  imageView3, imageView4 , imageView5 , imageView6 , imageView2;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.back_layout);

		imageView1 = findViewById(R.id.imageView1);
		imageView2 = findViewById(R.id.imageView2);
		// The field imageView3 is bound to the imageView10 id, not to imageView3.
		imageView3 = findViewById(R.id.imageView10);
		imageView4 = findViewById(R.id.imageView4);
		imageView5 = findViewById(R.id.imageView5);
		imageView6 = findViewById(R.id.imageView6);

		// finish closes only this activity; MainAc finished itself before starting it.
		imageexit = findViewById(R.id.imageView8);

		imageexit.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				finish();

			}
		});

		imageView1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RateApp("com.biggestmanapp.scareyourfrieendjoke");



			}
		});
		imageView2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RateApp("fastvdodwnloaderrr.sgggakk.com.fastvideodownloader");



			}
		});
		imageView3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RateApp("com.biggmonkeyapp.motosimgame");



			}
		});
		imageView4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RateApp("com.mukubleapp.flowersappm");



			}
		});
		imageView5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RateApp("com.biggestmanapp.lasersaberfree");



			}
		});
		imageView6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				RateApp("com.cytalor.discolazerspeed");



			}
		});




	}
	/**
	 * Falls back to the web page of appPackageName when no market app handles the market URI.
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
}
