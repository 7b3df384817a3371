/*
 * Reads a JSON string from the com.parse.Data extra of the starting intent and takes its alert
 * text. If that text contains a colon, it opens the store listing named by the part between the
 * first and second colon. The package name is URI-encoded before it goes into either URL.
 */
package com.cytalor.laserlightfree;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public class PushActivity extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.push);

      String mData = null;
      Bundle mBundle = getIntent().getExtras();
      if (mBundle!=null){
        mData = mBundle.getString("com.parse.Data");
              System.out.println("DATA : xxxxx : "+mData);
      }            
      String alert = null;
      if (mData!=null){
        try {
              JSONObject jObject = new JSONObject(mData);
              // getString throws when alert is missing; the catch prints the error and alert stays
              // null.
              alert = jObject.getString("alert");
        } catch (JSONException e) {

              e.printStackTrace();
        }
      }
      if (alert!=null){
        // For alert "go:pkg:x", separated[1] is "pkg"; "go" or "go:" gives length 1, since split
        // drops trailing empty strings, and nothing opens.
        String[] separated = alert.split(":");

        if (separated.length > 1) {
          String appPackageName = separated[1];

          Uri uri = Uri.parse("market://details?id=" + Uri.encode(appPackageName));

          Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

          // With no market handler it falls back to the web listing, as RateApp does.
          try {
            startActivity(goToMarket);
          } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + Uri.encode(appPackageName))));
          }
        }
      }

    }




}
