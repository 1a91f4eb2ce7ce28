package app.keyboard.theme.ui;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_EnableKeyboardActivity;

/**
 * Load callback that keeps no reference to its owner and ignores failures.
 */
public class EnableKeyboardAdLoadCallback extends c.e.b.b.a.c_2 {
    public EnableKeyboardAdLoadCallback(BanglaKeyboard_EnableKeyboardActivity owner) {
    }

    @Override
    public void c(c.e.b.b.a.l loadAdError) {

    }

}
