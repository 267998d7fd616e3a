/*
 * Stand-in for Facebook Audience Network (an ad service is not rebuilt): a plain banner view.
 * loadAd reports the ad loaded; a tap reports its click.
 */
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener adListener;
    public boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (adSize.height * getResources().getDisplayMetrics().density));
        setClickable(true);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        if (adListener != null) {
            adListener.onAdLoaded(this);
        }
    }

    @Override
    public boolean performClick() {
        if (adListener != null) {
            adListener.onAdClicked(this);
        }
        return super.performClick();
    }

    public void destroy() {
        destroyed = true;
    }
}
