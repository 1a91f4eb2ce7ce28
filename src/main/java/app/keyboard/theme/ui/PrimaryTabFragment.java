/*
 * Lists the theme names from resources, saves the pick through the parent class, and then asks the
 * hosting screen to show its interstitial.
 */
package app.keyboard.theme.ui;

import android.widget.RadioGroup;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;
import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_ChangeBackgroundActivity;

/**
 * Tab that lists the keyboard themes the previews draw (holo, red, blue, hex). The pick is stored
 * under "keyboard_theme" and shows the screen's interstitial.
 */
public class PrimaryTabFragment extends ChoiceTabFragment {
    public PrimaryTabFragment() {
        super("keyboard_theme");
    }

    @Override
    public String[] labels() {
        // The order of the themes array sets the index stored for each theme.
        return getResources().getStringArray(R.array.themes);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The parent's save runs first, so the pick is stored even if the ad step fails. The cast
        // below requires that the host be BanglaKeyboard_ChangeBackgroundActivity, or it throws
        // ClassCastException.
        super.onCheckedChanged(group, checkedId);
        ((BanglaKeyboard_ChangeBackgroundActivity) getActivity()).showLoadedAd();
    }
}
