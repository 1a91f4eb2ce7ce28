/*
 * The first step's button sends the user to the system's input method settings, labelled with the
 * enable_keyboard string.
 */
package app.keyboard.theme.ui;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

/**
 * First step of enabling the keyboard: opens the system's input method settings.
 */
public class KeyboardFirstTabFragment extends ButtonTabFragment {
    public KeyboardFirstTabFragment() {
        super(R.string.enable_keyboard);
    }

    @Override
    public void onClick(View v) {
        // An implicit intent, sent from the fragment; the launcher test checks only its action.
        startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
    }
}
