/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * A banner that stays empty: with no ad service here, every load fails and tells its listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Takes no AdRequest and fails at once, calling the listener synchronously with no ad shown,
     * unlike the SDK's loadAd(AdRequest), which fetches asynchronously and reports through
     * onAdLoaded or onAdFailedToLoad. With no listener set, this stub throws NullPointerException.
     */
    public void loadAd() {
        listener.onAdFailedToLoad(new LoadAdError());
    }
}
