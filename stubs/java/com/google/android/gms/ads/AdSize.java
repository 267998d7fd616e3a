/* Stand-in for Google Mobile Ads (an ad service is not rebuilt): the members this app calls. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize LARGE_BANNER = new AdSize(100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);
    public static final AdSize FULL_BANNER = new AdSize(60);
    public static final AdSize LEADERBOARD = new AdSize(90);
    public static final AdSize SMART_BANNER = new AdSize(50);

    /** In dp. */
    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
