/*
 * The tab's button starts the image screen with an explicit intent, labelled with the change_image
 * string.
 */
package app.keyboard.theme.ui;

import android.content.Intent;
import android.view.View;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;
import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_ChangeImageActivity;

/**
 * Theme tab that opens the screen for a background image.
 */
public class SecondaryTabFragment extends ButtonTabFragment {
    public SecondaryTabFragment() {
        super(R.string.change_image);
    }

    @Override
    public void onClick(View v) {
        // getActivity is the theme screen; the ThemeScreenTest checks that the started component
        // matches.
        startActivity(new Intent(getActivity(), BanglaKeyboard_ChangeImageActivity.class));
    }
}
