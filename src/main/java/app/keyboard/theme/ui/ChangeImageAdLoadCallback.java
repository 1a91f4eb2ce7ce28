/*
 * Ad listener for the change-image screen whose constructor ignores the activity passed in and
 * whose load-failure handler does nothing.
 */
package app.keyboard.theme.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_ChangeImageActivity;

public class ChangeImageAdLoadCallback extends AdListener {
    public ChangeImageAdLoadCallback(BanglaKeyboard_ChangeImageActivity owner) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {

    }

}
