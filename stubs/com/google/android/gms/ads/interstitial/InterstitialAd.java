/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * A full-screen ad that loads at once and can be shown once; its show only tells the callback.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {

    private FullScreenContentCallback callback;
    private boolean shown;

    /**
     * Calls onAdLoaded at once and never fails, unlike the SDK's asynchronous load.
     */
    public static void load(InterstitialAdLoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show() {
        if (shown) {
            callback.onAdFailedToShowFullScreenContent(new AdError());
            return;
        }
        shown = true;
        callback.onAdShowedFullScreenContent();
        // Dismissal follows at once.
        callback.onAdDismissedFullScreenContent();
    }
}
