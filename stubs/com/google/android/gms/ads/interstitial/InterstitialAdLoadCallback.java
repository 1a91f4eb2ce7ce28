/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * Hands over each loaded ad.
 */
package com.google.android.gms.ads.interstitial;

/**
 * No failure callback here.
 */
public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);
}
