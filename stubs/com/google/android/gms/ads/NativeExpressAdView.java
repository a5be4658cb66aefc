// Stand-in for the Mobile Ads SDK's native express view, inflated from a layout: ad services are
// not rebuilt here, so it reaches no network and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Loads nothing here, unlike the SDK view, which fetches and renders an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
