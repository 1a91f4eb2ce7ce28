/*
 * Ad listener for the enable-keyboard screen whose constructor ignores the activity passed in and
 * whose load-failure handler does nothing.
 */
package app.keyboard.theme.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_EnableKeyboardActivity;

public class EnableKeyboardAdLoadCallback extends AdListener {
    public EnableKeyboardAdLoadCallback(BanglaKeyboard_EnableKeyboardActivity owner) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }

}
