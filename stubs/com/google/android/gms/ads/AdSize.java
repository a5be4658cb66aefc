// Stand-in for the Mobile Ads SDK's AdSize: ad services are not rebuilt here.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Holds no dimensions here, unlike the SDK constant, which sizes to screen width.
     */
    public static final AdSize SMART_BANNER = new AdSize();
}
