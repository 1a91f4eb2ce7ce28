/*
 * Shows a preview keyboard in which the user picks the key text colour with two linked gradient
 * views, and paints the preview's keys to match the saved theme. onCreate fetches the default
 * shared preferences and one editor. onCreateView then reads the saved colour and theme, looks up
 * the views and styles them by theme. It also lets the lower gradient drive the upper one and
 * seeds the upper gradient from the saved colour. Each pick is saved under key_text_color as a
 * six-digit hex string and applied to the letter keys. loadSettings re-reads size, font and colour
 * and restyles the keys, so it needs the view fields that onCreateView fills.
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

import androidx.fragment.app.Fragment;

import app.keyboard.font.TypefaceLoader;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;
import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.Colorspicker.BanglaKeyboard_GradientView;

public class FontColorFragment extends Fragment implements SettingsListener {
    /**
     * Set in onCreate and read by both onCreateView and loadSettings.
     */
    public SharedPreferences prefs;
    /**
     * A single editor taken in onCreate, reused and committed on every colour pick.
     */
    public SharedPreferences.Editor editor;
    /**
     * Key text size from keyboard_key_text_size, 20 when unset; applied to the letter keys and
     * modeKey.
     */
    public int textSize;
    /**
     * Font slot handed to TypefaceLoader, falling back to TextSizeFragment.DEFAULT_INDEX when
     * unset.
     */
    public int fontIndex;
    /**
     * Holds the 26 letter keys. Each slot's meaning is set by the lookup order in onCreateView.
     */
    public Button[] keyButtons = new Button[26];
    public Button modeKey, symKey, switchLangKey;
    public LinearLayout keyboardView;
    public ImageView nextKey, shiftKey, deleteKey, spaceKey;
    public Typeface typeface;
    /**
     * Saved key text colour as stored under key_text_color; empty when nothing has been saved.
     */
    public String textColor;
    /**
     * The listener below feeds every change of bottomGradient into topGradient, and the colour is
     * read back from topGradient.
     */
    public BanglaKeyboard_GradientView topGradient, bottomGradient;
    public String defaultColor = "#000000";
    /**
     * Value from keyboard_theme; only 0 to 4 select drawables in onCreateView.
     */
    public int theme;
    public LinearLayout topView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // prefs and editor are assigned in onCreate, so onCreate must run before onCreateView or the
        // reads below throw NullPointerException.
        View v = inflater.inflate(R.layout.tab_font_color, container, false);
        // The empty default marks that no colour was saved, which the check near the end of this
        // method handles.
        textColor = prefs.getString("key_text_color", "");
        theme = prefs.getInt("keyboard_theme", 0);

        // Each lookup must find its view in tab_font_color, because the styling below calls
        // methods on every one of them without null checks.
        modeKey = v.findViewById(R.id.cST);
        shiftKey = v.findViewById(R.id.shift);
        deleteKey = v.findViewById(R.id.delete);
        symKey = v.findViewById(R.id.sym);
        switchLangKey = v.findViewById(R.id.switchLng);
        spaceKey = v.findViewById(R.id.space);
        topView = v.findViewById(R.id.top_view);
        topGradient = v.findViewById(R.id.top);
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
        nextKey = v.findViewById(R.id.next);
        keyboardView = v.findViewById(R.id.kb_view);
        // Cases 3 and 4 apply the same hex drawables. A theme outside 0 to 4 matches no case, and
        // the preview keeps the backgrounds from its layout.
        switch (theme){
            case 0:
                // Letter keys get the light key drawable, while the function keys below get the
                // dark one of the same theme.
                for (int i = 0; i < keyButtons.length;i++) {
                    keyButtons[i].setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_light);
                }
                keyboardView.setBackgroundResource(R.color.keyboard_background_holo_dark);
                topView.setBackgroundResource(R.color.candidate_background_holo);
                shiftKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                modeKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                nextKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                deleteKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                symKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                switchLangKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_holo_dark);
                spaceKey.setBackgroundResource(R.drawable.btn_keyboard_key_space_normal_holo_light);
                // Only theme 0 uses the dark space symbol; themes 1 to 4 use the light one.
                spaceKey.setImageResource(R.drawable.sym_keyboard_space_holo_dark);
                break;
            case 1:
                for (int i = 0; i < keyButtons.length;i++) {
                    keyButtons[i].setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_light);
                }
                keyboardView.setBackgroundResource(R.color.keyboard_background_red);
                topView.setBackgroundResource(R.color.candidate_background_red);
                shiftKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                modeKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                nextKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                deleteKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                symKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                switchLangKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_red_dark);
                spaceKey.setBackgroundResource(R.drawable.btn_keyboard_key_space_normal_red_light);
                spaceKey.setImageResource(R.drawable.sym_keyboard_space_holo_light);
                break;
            case 2:
                for (int i = 0; i < keyButtons.length;i++) {
                    keyButtons[i].setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_light);
                }
                keyboardView.setBackgroundResource(R.color.keyboard_background_blue);
                topView.setBackgroundResource(R.color.candidate_background_blue);
                shiftKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                modeKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                nextKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                deleteKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                symKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                switchLangKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_blue_dark);
                spaceKey.setBackgroundResource(R.drawable.btn_keyboard_key_space_normal_blue_light);
                spaceKey.setImageResource(R.drawable.sym_keyboard_space_holo_light);
                break;
            case 3:
                for (int i = 0; i < keyButtons.length;i++) {
                    keyButtons[i].setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_light);
                }
                keyboardView.setBackgroundResource(R.color.keyboard_background_hex);
                topView.setBackgroundResource(R.color.candidate_background_hex);
                shiftKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                modeKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                nextKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                deleteKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                symKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                switchLangKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                spaceKey.setBackgroundResource(R.drawable.btn_keyboard_key_space_normal_hex_light);
                spaceKey.setImageResource(R.drawable.sym_keyboard_space_holo_light);
                break;
            case 4:
                for (int i = 0; i < keyButtons.length;i++) {
                    keyButtons[i].setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_light);
                }
                keyboardView.setBackgroundResource(R.color.keyboard_background_hex);
                topView.setBackgroundResource(R.color.candidate_background_hex);
                shiftKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                modeKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                nextKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                deleteKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                symKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                switchLangKey.setBackgroundResource(R.drawable.btn_keyboard_key_normal_hex_dark);
                spaceKey.setBackgroundResource(R.drawable.btn_keyboard_key_space_normal_hex_light);
                spaceKey.setImageResource(R.drawable.sym_keyboard_space_holo_light);
                break;
        }
        // Looked up only here, after the switch, and it must be set before the link and the
        // listener that follow.
        bottomGradient = v.findViewById(R.id.bottom);

        // Links topGradient to bottomGradient before either the listener or a starting colour is
        // set.
        topGradient.setBrightnessGradientView(bottomGradient);

        bottomGradient.setOnColorChangedListener(new BanglaKeyboard_GradientView.OnColorChangedListener() {
            @Override
            public void onColorChanged(int c) {
                // Passes the new value to topGradient as its brightness and calls update before
                // getColor, so the colour is read after the brightness is applied.
                topGradient.setBrightness(c);
                topGradient.update();
                int color = topGradient.getColor();
                // Masking with 0xFFFFFF drops the alpha byte so %06X yields exactly six digits,
                // e.g. 0xFF336699 becomes #336699. commit writes synchronously on each change.
                editor.putString("key_text_color", String.format("#%06X", (0xFFFFFF & color)));
                editor.commit();
                // Recolours the letter keys at once with the same six-digit string that was just
                // saved.
                applyTextColor(String.format("#%06X", (0xFFFFFF & color)));
            }
        });



        // With nothing saved, the picker starts at key_text_color_dark. Otherwise it starts at the
        // saved string, which Color.parseColor rejects with IllegalArgumentException if malformed.
        if(textColor.equals("")) {
            topGradient.setColor(getResources().getColor(R.color.key_text_color_dark));
        } else {
            topGradient.setColor(Color.parseColor(textColor));
        }

        return v;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireContext throws IllegalStateException when the fragment is not attached; onCreate
        // follows onAttach, so a context is present here.
        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        editor = prefs.edit();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void loadSettings() {
        // Uses the key views without null checks, so it must only be called after onCreateView has
        // assigned them.
        textSize = prefs.getInt("keyboard_key_text_size", 20);
        fontIndex = prefs.getInt("keyboard_font", TextSizeFragment.DEFAULT_INDEX);
        textColor = prefs.getString("key_text_color", "");
        for (int i = 0;i < keyButtons.length;i++) {
            keyButtons [i].setTextSize(textSize);
        }
        // Of the other keys only modeKey gets the size, and none of them get the typeface.
        modeKey.setTextSize(textSize);
        typeface = TypefaceLoader.getTypeface(getActivity(), fontIndex);
        for (int i = 0;i < keyButtons.length;i++) {
            keyButtons [i].setTypeface(typeface);
        }
        // With nothing saved, the keys show black here, although onCreateView starts the picker at
        // key_text_color_dark.
        applyTextColor(textColor);
    }

    /**
     * Sets one text colour on all 26 letter keys. A non-empty value goes through Color.parseColor,
     * so it must be a form like #RRGGBB, #AARRGGBB or a colour name, or IllegalArgumentException
     * is thrown.
     */
    public final void applyTextColor(String color){
        for (int i = 0;i < keyButtons.length;i++) {
            // An empty color means none has been saved, and the keys turn black.
            if(color.equals("")) {
                keyButtons[i].setTextColor(Color.BLACK);
            } else {
                keyButtons[i].setTextColor(Color.parseColor(color));
            }

        }
    }
}
