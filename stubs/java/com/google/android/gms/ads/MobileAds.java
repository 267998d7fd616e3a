/* Stand-in for Google Mobile Ads (an ad service is not rebuilt): the members this app calls. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** The stand-in has no service to start. */
    public static void initialize(Context context, String appId) {
    }
}
