// Stand-in for the Google Mobile Ads SDK's banner view: a plain view that holds the banner's
// place in the layout. There is no ad server, so a load never fills it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing in this stub, unlike the SDK, which requests an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
