/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * An ad error.
 */
package com.google.android.gms.ads;

/**
 * Carries no code, domain or message, unlike the SDK's AdError, which has getters for each.
 */
public class AdError {
}
