/*
 * Logs the three full-screen ad events and, once the ad is on screen, clears the loaded ad held by
 * the activity reached through the primary handler passed in.
 */
package app.keyboard.theme.ui;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_ChangeBackgroundActivity;

public class ChangeBackgroundAdCallbackA extends FullScreenContentCallback {
    public final BanglaKeyboard_ChangeBackgroundActivity.PrimaryAdHandler owner;

    public ChangeBackgroundAdCallbackA(BanglaKeyboard_ChangeBackgroundActivity.PrimaryAdHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only a shown ad clears the reference; a dismissal or a failed show leaves loadedAd as it
        // was.
        owner.activity.loadedAd = null;
        Log.d("TAG", "The ad was shown.");
    }

}
