/*
 * Fills the choice list with the font family names and draws each button in the face for its
 * index.
 */
package app.keyboard.theme.ui;

import android.widget.RadioButton;

import app.keyboard.font.TypefaceLoader;

/**
 * Tab that lists the keyboard fonts, each in its own face. The pick is stored under
 * "keyboard_font", which the size and colour tabs read.
 */
public class FontStyleFragment extends ChoiceTabFragment {
    public FontStyleFragment() {
        super("keyboard_font");
    }

    @Override
    public String[] labels() {
        // The labels are the family array itself, so button i and getTypeface(i) refer to the same
        // font.
        return TypefaceLoader.FAMILIES;
    }

    @Override
    public void dress(RadioButton button, int index) {
        // Index 0 is drawn in Typeface.DEFAULT even though its label reads sans-serif.
        button.setTypeface(TypefaceLoader.getTypeface(requireContext(), index));
    }
}
