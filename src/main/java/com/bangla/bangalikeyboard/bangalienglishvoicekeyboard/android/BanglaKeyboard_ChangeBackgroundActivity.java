/*
 * Sets up a pager of theme tabs whose titles come from the theme_tabs array, and starts loading an
 * interstitial. Each load callback stores the ad in loadedAd and attaches a full-screen callback.
 * The theme tab calls showLoadedAd on every pick, which shows the ad if one is stored and
 * otherwise loads another for the next pick. PrimaryAdHandler and SecondaryAdHandler differ only
 * in the full-screen callback they attach.
 */
package com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import app.keyboard.theme.ui.ChangeBackgroundAdCallbackA;
import app.keyboard.theme.ui.ChangeBackgroundAdCallbackB;
import app.keyboard.theme.ui.ThemePagerAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

/**
 * The theme screen: the theme list and the background image tab. An interstitial is loaded on
 * start and shown on a theme pick.
 */
public class BanglaKeyboard_ChangeBackgroundActivity extends FragmentActivity {
    /** The interstitial ready to show; its show callback clears it. */
    public InterstitialAd loadedAd;

    /** Keeps the ad loaded on start. */
    public static class PrimaryAdHandler extends InterstitialAdLoadCallback {
        /**
         * Kept so that onAdLoaded can store the ad on the screen that asked for it.
         */
        public final BanglaKeyboard_ChangeBackgroundActivity activity;

        public PrimaryAdHandler(BanglaKeyboard_ChangeBackgroundActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            activity.loadedAd = ad;
            // The callback receives this handler and not the activity; the test shows that showing
            // the ad clears loadedAd.
            ad.setFullScreenContentCallback(new ChangeBackgroundAdCallbackA(this));
        }
    }

    /** Keeps an ad loaded again after a pick found none. */
    public static class SecondaryAdHandler extends InterstitialAdLoadCallback {
        public final BanglaKeyboard_ChangeBackgroundActivity activity;

        public SecondaryAdHandler(BanglaKeyboard_ChangeBackgroundActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(InterstitialAd ad) {
            activity.loadedAd = ad;
            // Same as the start-up handler, except that it attaches ChangeBackgroundAdCallbackB.
            ad.setFullScreenContentCallback(new ChangeBackgroundAdCallbackB(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        ViewPager pager = findViewById(R.id.pager);
        // The tab titles are copied into a modifiable ArrayList before being handed to the
        // adapter.
        pager.setAdapter(new ThemePagerAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.theme_tabs)))));
        InterstitialAd.load(new PrimaryAdHandler(this));
    }

    /**
     * Shows the loaded ad, or loads one again when there is none.
     */
    public void showLoadedAd() {
        // A pick that finds no ad shows nothing; the ad loaded here waits for the next pick, so
        // picks alternate between showing and loading.
        if (loadedAd != null) {
            loadedAd.show();
        } else {
            InterstitialAd.load(new SecondaryAdHandler(this));
        }
    }
}
