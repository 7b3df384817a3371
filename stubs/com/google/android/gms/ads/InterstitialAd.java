// Stand-in for the Google Mobile Ads SDK's full-screen ad. There is no ad server, so no request
// ever fills: isLoaded() stays false and show() has nothing to show.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false in this stub; the SDK returns true once an ad has loaded.
        return false;
    }

    public void show() {
    }
}
