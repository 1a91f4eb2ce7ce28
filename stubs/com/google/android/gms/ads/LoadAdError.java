/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * The error of a failed ad load.
 */
package com.google.android.gms.ads;

/**
 * Unlike the SDK's, adds no response info.
 */
public class LoadAdError extends AdError {
}
