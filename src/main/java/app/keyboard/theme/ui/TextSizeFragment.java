/*
 * Previews keyboard keys so the user can pick the key text size, and keeps the choice in the
 * default SharedPreferences. onCreateView binds the views, colors the preview for the stored theme
 * and wires the size radios, the step buttons and the seek bar. loadSettings then reads font,
 * color, size and preset into the fields and shows them on the views. A preset radio or a down or
 * up step changes the size, and each path ends in applyTextSize and saveTextSize. The showingSize
 * flag lets code check a radio to show the size without the radio listener overwriting textSize
 * with that preset's value.
 */
package app.keyboard.theme.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.keyboard.font.TypefaceLoader;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class TextSizeFragment extends Fragment implements SettingsListener, View.OnClickListener {

    public LinearLayout topView, keyboardView;
    /**
     * Font index used when no keyboard_font preference is stored.
     */
    public static final int DEFAULT_INDEX = 0;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public TextView sizeLabel;
    public Button caseButton, symButton, languageButton;
    public ImageView shiftIcon, deleteIcon, spaceIcon, nextIcon;
    public DiscreteSeekBar seekBar;
    public RadioGroup sizeRadioGroup;
    public RadioButton smallRadio, mediumRadio, largeRadio, hugeRadio;
    public Typeface typeface;
    /**
     * fontIndex stays 0 until loadSettings reads it. theme is read once in onCreateView. textSize
     * is in scaled pixels, the unit a plain TextView.setTextSize call takes.
     */
    public int fontIndex, theme, textSize;
    public String textColor;
    /**
     * Preset name last read from preferences: small, medium, large or huge; loadSettings treats an
     * empty value as medium.
     */
    public String sizeRadioValue;
    /** True while a radio is checked from code to show the size; the listener then keeps it. */
    public boolean showingSize;

    /**
     * One entry per letter key of the preview. Every loop below dereferences all 26, so each id
     * looked up in onCreateView must exist in the layout.
     */
    public Button[] keyButtons = new Button[26];


    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.tab_font_size, container, false);

        // prefs and prefsEditor are first set here, so loadSettings and saveTextSize need this
        // view to exist first; the one editor is reused for every commit.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        prefsEditor = prefs.edit();
        // Read only here, so a theme saved later shows only once this view is rebuilt.
        theme = prefs.getInt("keyboard_theme", 0);
        sizeLabel = v.findViewById(R.id.key_text_size);

        sizeRadioGroup = v.findViewById(R.id.text_size_radio_group);
        smallRadio = v.findViewById(R.id.small);
        mediumRadio = v.findViewById(R.id.medium);
        largeRadio = v.findViewById(R.id.large);
        hugeRadio = v.findViewById(R.id.huge);
        caseButton = v.findViewById(R.id.cST);
        shiftIcon = v.findViewById(R.id.shift);
        deleteIcon = v.findViewById(R.id.delete);
        symButton = v.findViewById(R.id.sym);
        languageButton = v.findViewById(R.id.switchLng);
        spaceIcon = v.findViewById(R.id.space);
        nextIcon = v.findViewById(R.id.next);
        keyboardView = v.findViewById(R.id.kb_view);
        topView = v.findViewById(R.id.top_view);

        seekBar = v.findViewById(R.id.discrete_seekbar);
        // Identity transform: the bar's indicator shows the raw progress, which is kept equal to
        // textSize.
        seekBar.setNumericTransformer(new DiscreteSeekBar.NumericTransformer() {
            @Override
            public int transform(int value) {
                return value;
            }
        });

        seekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

        });

        // Letter keys
        keyButtons[0] = v.findViewById(R.id.xP);
        keyButtons[1] = v.findViewById(R.id.xH);
        keyButtons[2] = v.findViewById(R.id.xY);
        keyButtons[3] = v.findViewById(R.id.Xha);
        keyButtons[4] = v.findViewById(R.id.xYY);
        keyButtons[5] = v.findViewById(R.id.xT);
        keyButtons[6] = v.findViewById(R.id.xR);
        keyButtons[7] = v.findViewById(R.id.xE);
        keyButtons[8] = v.findViewById(R.id.xW);
        keyButtons[9] = v.findViewById(R.id.xQ);
        keyButtons[10] = v.findViewById(R.id.x1L);
        keyButtons[11] = v.findViewById(R.id.x1K);
        keyButtons[12] = v.findViewById(R.id.x1J);
        keyButtons[13] = v.findViewById(R.id.x1H);
        keyButtons[14] = v.findViewById(R.id.x1G);
        keyButtons[15] = v.findViewById(R.id.x1F);
        keyButtons[16] = v.findViewById(R.id.x1D);
        keyButtons[17] = v.findViewById(R.id.x1S);
        keyButtons[18] = v.findViewById(R.id.x1A);
        keyButtons[19] = v.findViewById(R.id.X2lm);
        keyButtons[20] = v.findViewById(R.id.x2n);
        keyButtons[21] = v.findViewById(R.id.x2B);
        keyButtons[22] = v.findViewById(R.id.x2T);
        keyButtons[23] = v.findViewById(R.id.x2CH);
        keyButtons[24] = v.findViewById(R.id.x2SH);
        keyButtons[25] = v.findViewById(R.id.x2Z);

        // Preview the keys in the colors of the selected theme
        switch (theme) {
            // Every theme case styles the same views: light backgrounds for the letter keys, dark
            // ones for the function keys, and the keyboard and candidate-bar colors. A theme
            // outside 0 to 3 matches no case and leaves the layout's own backgrounds.
            case 0:
                for (int i = 0; i < keyButtons.length; i++) {
                    keyButtons[i].setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_light);
                }
                keyboardView.setBackgroundResource(R.color.keyboard_background_holo_dark);
                topView.setBackgroundResource(R.color.candidate_background_holo);
                shiftIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                deleteIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                symButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                languageButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                spaceIcon.setBackgroundResource(R.drawable.btn_keyboard_key_space_normal_holo_light);
                spaceIcon.setImageResource(R.drawable.sym_keyboard_space_holo_dark);
                caseButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                nextIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                break;
            case 1:
                for (int i = 0; i < keyButtons.length; i++) {
                    keyButtons[i].setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_light);
                }
                keyboardView.setBackgroundResource(R.color.keyboard_background_red);
                topView.setBackgroundResource(R.color.candidate_background_red);
                shiftIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                deleteIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                symButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                languageButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                spaceIcon.setBackgroundResource(R.drawable.btn_keyboard_key_space_normal_red_light);
                spaceIcon.setImageResource(R.drawable.sym_keyboard_space_holo_light);
                caseButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                nextIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);

                break;
            case 2:
                for (int i = 0; i < keyButtons.length; i++) {
                    keyButtons[i].setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_light);
                }
                keyboardView.setBackgroundResource(R.color.keyboard_background_blue);
                topView.setBackgroundResource(R.color.candidate_background_blue);
                shiftIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                deleteIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                symButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                languageButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                spaceIcon.setBackgroundResource(R.drawable.btn_keyboard_key_space_normal_blue_light);
                spaceIcon.setImageResource(R.drawable.sym_keyboard_space_holo_light);
                caseButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                nextIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                break;
            case 3:
                for (int i = 0; i < keyButtons.length; i++) {
                    keyButtons[i].setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_light);
                }
                keyboardView.setBackgroundResource(R.color.keyboard_background_hex);
                topView.setBackgroundResource(R.color.candidate_background_hex);
                shiftIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                deleteIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                symButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                languageButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                spaceIcon.setBackgroundResource(R.drawable.btn_keyboard_key_space_normal_hex_light);
                spaceIcon.setImageResource(R.drawable.sym_keyboard_space_holo_light);
                caseButton.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                nextIcon.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                break;
        }

        // fontIndex is still 0 here unless loadSettings ran earlier, so the first preview uses
        // font 0 until loadSettings applies the stored one.
        applyTypeface(getActivity(), fontIndex);

        // Both step buttons share onClick, which tells them apart by view id.
        v.findViewById(R.id.seek_bar_down).setOnClickListener(this);
        v.findViewById(R.id.seek_bar_up).setOnClickListener(this);

        sizeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Ignores checks made by selectSizeRadio or loadSettings, so showing a size never
                // replaces it with the preset's value. For example, a stored 14 checks medium but
                // stays 14 instead of becoming 15.
                if (showingSize) return;
                String sizeRadioValue = null;
                // Each preset fixes a size: huge 20, large 18, medium 15, small 10.
                switch (checkedId) {
                    case R.id.huge:
                        textSize = 20;
                        sizeRadioValue = "huge";
                        break;
                    case R.id.large:
                        textSize = 18;
                        sizeRadioValue = "large";
                        break;
                    case R.id.medium:
                        textSize = 15;
                        sizeRadioValue = "medium";
                        break;
                    case R.id.small:
                        textSize = 10;
                        sizeRadioValue = "small";
                        break;
                }
                // The preset name is committed first. applyTextSize then shows the new size, and
                // saveTextSize commits it, so choosing large stores "large" and 18.
                prefsEditor.putString("key_text_size_radio", sizeRadioValue);
                prefsEditor.commit();
                applyTextSize();
                saveTextSize();
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only shows textSize on the radios; a size stepped between presets is kept.
        selectSizeRadio();
    }

    /**
     * Reads font, key text color, size and preset from prefs and shows them on the preview. It
     * needs onCreateView to have run, because prefs and every view are set there. The defaults are
     * font index 0, an empty color, size 15 and medium.
     */
    @Override
    public void loadSettings() {
        fontIndex = prefs.getInt("keyboard_font", DEFAULT_INDEX);
        textColor = prefs.getString("key_text_color", "");
        textSize = prefs.getInt("keyboard_key_text_size", 15);
        sizeRadioValue = prefs.getString("key_text_size_radio", "medium");

        applyTypeface(getActivity(), fontIndex);
        for (int i = 0; i < keyButtons.length; i++) {
            // An empty color means none was chosen, so the keys get the dark default color. Any
            // other value goes through Color.parseColor, which throws on a string it cannot parse.
            if (textColor.equals("")) {
                keyButtons[i].setTextColor(getResources().getColor(R.color.key_text_color_dark));
            } else {
                keyButtons[i].setTextColor(Color.parseColor(textColor));
            }
        }
        // Sizes are applied before the radio is checked, which keeps the stored size.
        applyTextSize();
        // Set around the checks so the radio listener returns at once. A preset name other than
        // the four known ones checks nothing.
        showingSize = true;
        if (sizeRadioValue.equals("small")) smallRadio.setChecked(true);
        else if (sizeRadioValue.equals("medium") || sizeRadioValue.equals("")) mediumRadio.setChecked(true);
        else if (sizeRadioValue.equals("large")) largeRadio.setChecked(true);
        else if (sizeRadioValue.equals("huge")) hugeRadio.setChecked(true);
        showingSize = false;

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Maps a size onto the radio of the nearest preset: 10–12 small, 13–16 medium, 17–18 large,
     * 19–20 huge. Below 10 or above 20, nothing is checked and the current selection stays.
     */
    public void selectSizeRadio() {
        // With the flag set, the radio listener ignores these checks, so textSize keeps its value.
        showingSize = true;
        if (textSize >= 10 && textSize < 13) {
            smallRadio.setChecked(true);
        } else if (textSize >= 13 && textSize < 17) {
            mediumRadio.setChecked(true);
        } else if (textSize >= 17 && textSize < 19) {
            largeRadio.setChecked(true);
        } else if (textSize >= 19 && textSize <= 20) {
            hugeRadio.setChecked(true);
        }
        showingSize = false;
    }

    /**
     * Commits under the key loadSettings reads, where 15 is the default when nothing is stored.
     */
    public void saveTextSize() {
        prefsEditor.putInt("keyboard_key_text_size", textSize);
        prefsEditor.commit();
    }

    /**
     * Loads the typeface for the given index through TypefaceLoader and sets it on the 26 letter
     * keys only; the function keys keep their own typeface.
     */
    public final void applyTypeface(Context context, int index) {
        typeface = TypefaceLoader.getTypeface(context, index);
        for (int i = 0; i < keyButtons.length; i++) {
            keyButtons[i].setTypeface(typeface);
        }
    }

    /**
     * Pushes textSize to every letter key, the case key, the size label and the seek bar, so all
     * of them show the same number.
     */
    public final void applyTextSize() {
        for (int i = 0; i < keyButtons.length; i++) {
            keyButtons[i].setTextSize(textSize);
            caseButton.setTextSize(textSize);
            sizeLabel.setText("" + textSize);
            seekBar.setProgress(textSize);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        // Moves the bar one step down or up; any other view id skips the switch but still re-reads
        // and saves the size.
        switch (v.getId()) {
            case R.id.seek_bar_down:
                seekBar.setProgress(seekBar.getProgress() - 1);
                break;
            case R.id.seek_bar_up:
                seekBar.setProgress(seekBar.getProgress() + 1);
                break;
        }
        // The size is read back from the bar, so the saved value is the progress the bar holds
        // after setProgress. For example, progress 15 and the up button give 16, which
        // selectSizeRadio would later show as medium.
        textSize = seekBar.getProgress();
        sizeLabel.setText("" + textSize);
        applyTextSize();
        saveTextSize();
    }
}
