/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * Told what became of an AdView's load.
 */
package com.google.android.gms.ads;

/**
 * Only onAdFailedToLoad exists and it is abstract, unlike the SDK's AdListener, whose callbacks,
 * such as onAdLoaded, all have empty bodies.
 */
public abstract class AdListener {
    /** The banner failed to load. */
    public abstract void onAdFailedToLoad(LoadAdError loadAdError);
}
