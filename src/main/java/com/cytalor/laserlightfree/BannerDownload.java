/*
 * Single-image screen whose tap opens one store listing, through a market app if one handles it
 * and through the web listing otherwise.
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

public class BannerDownload extends Activity {
	
   
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bannerdownload);
        
        ImageView img = findViewById(R.id.downlimage);
        
        img.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				RateApp("com.firiapp.trffcrcr3d");
				
			}
		});
        
    }
	
	/**
	 * Same fallback as elsewhere: the web page of appPackageName.
	 */
	void RateApp(String appPackageName) {
		Uri uri = Uri.parse("market://details?id=" + appPackageName);
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
		try {

			startActivity(goToMarket);

		} catch (ActivityNotFoundException e) {

			// This second startActivity is outside the try, so an ActivityNotFoundException here
			// propagates.
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));

		}
		

		
		
		
	}
}
