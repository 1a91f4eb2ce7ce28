/*
 * The second step's button opens the system's input method picker dialog, labelled with the
 * choose_keyboard string.
 */
package app.keyboard.theme.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

/**
 * Second step of enabling the keyboard: shows the input method picker.
 */
public class KeyboardSecondTabFragment extends ButtonTabFragment {
    public KeyboardSecondTabFragment() {
        super(R.string.choose_keyboard);
    }

    /**
     * requireContext throws if the fragment is not attached; a click only happens while the view
     * is shown.
     */
    @Override
    public void onClick(View v) {
        ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showInputMethodPicker();
    }
}
