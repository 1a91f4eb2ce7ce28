/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * Told what became of an InterstitialAd's show.
 */
package com.google.android.gms.ads;

/**
 * Unlike the SDK, each method must be overridden.
 */
public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public abstract void onAdDismissedFullScreenContent();

    /** The ad failed to show. */
    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    /** The ad was shown. */
    public abstract void onAdShowedFullScreenContent();
}
