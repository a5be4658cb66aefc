// Stand-in for the Mobile Ads SDK's banner view: ad services are not rebuilt here, so it
// reaches no network and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Accepts calls without a unit ID or size, unlike the SDK, which throws then.
     */
    public void loadAd(AdRequest request) {
    }
}
