package app.keyboard.theme.ui;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_ChangeImageActivity;

/**
 * Load callback that keeps no reference to its owner and ignores failures.
 */
public class ChangeImageAdLoadCallback extends c.e.b.b.a.c_2 {
    public ChangeImageAdLoadCallback(BanglaKeyboard_ChangeImageActivity owner) {
    }

    @Override
    public void c(c.e.b.b.a.l loadAdError) {

    }

}
