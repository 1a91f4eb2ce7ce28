/*
 * Robolectric tests of the font screen. They select tabs as a swipe would, click the controls of
 * the size, colour and style tabs, and check the stored preferences together with the preview
 * keys' size, colour, face and background. They also cover persistence across pause and resume and
 * across loadSettings, the mapping from a size to its nearest preset radio, and what an empty
 * stored colour gives in each tab.
 */
package app.keyboard.theme.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.keyboard.font.TypefaceLoader;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;
import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_ChangeFontActivity;

@RunWith(RobolectricTestRunner.class)
public class FontScreenTest {
    /**
     * The app's default preferences, which the screens also use; Robolectric resets them between
     * tests.
     */
    private final SharedPreferences prefs =
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    private ActivityController<BanglaKeyboard_ChangeFontActivity> controller;

    private void open() {
        // setup runs create, start and resume, so the pager and its first tabs exist afterwards.
        controller = Robolectric.buildActivity(BanglaKeyboard_ChangeFontActivity.class).setup();
    }

    /** Selects the tab as a swipe would, and returns its fragment. */
    @SuppressWarnings("unchecked")
    private <T> T select(int position) {
        ((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(position);
        // Runs the pending fragment transactions and page-change callbacks, so the tab's fragment
        // exists and has reloaded its settings.
        shadowOf(Looper.getMainLooper()).idle();
        // The weak reference is read at once, while the pager still holds the fragment.
        return (T) controller.get().adapter.fragmentRefs.get(position).get();
    }

    @Test
    public void steppedSizeAndPresetsStayAcrossResumeAndReload() {
        open();
        TextSizeFragment size = select(1);
        size.largeRadio.performClick();
        // Two down steps from the large preset end at 16, which is checked in the preview keys,
        // the label and the preferences.
        size.getView().findViewById(R.id.seek_bar_down).performClick();
        size.getView().findViewById(R.id.seek_bar_down).performClick();
        assertEquals(16, size.keyButtons[0].getTextSize(), 0);
        assertEquals("16", size.sizeLabel.getText().toString());
        assertEquals(16, prefs.getInt("keyboard_key_text_size", 0));
        // Pausing and resuming, followed by an explicit reload, must not reset the stepped size.
        controller.pause().resume();
        size.loadSettings();
        assertEquals(16, prefs.getInt("keyboard_key_text_size", 0));
        assertEquals(16, size.keyButtons[0].getTextSize(), 0);

        // Picking the medium preset stores 15, and that radio stays checked across a resume.
        size.mediumRadio.performClick();
        controller.pause().resume();
        assertTrue(size.mediumRadio.isChecked());
        assertEquals(15, prefs.getInt("keyboard_key_text_size", 0));
    }

    @Test
    public void pickedColourIsStoredAndTurnsTheKeys() {
        open();
        FontColorFragment colour = select(2);
        // A touch at half the width of the bottom gradient sets brightness 0.5. The saved colour
        // should therefore have a value of about 0.5 and be applied to the keys.
        colour.bottomGradient.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                colour.bottomGradient.getWidth() / 2f, 1, 0));
        String saved = prefs.getString("key_text_color", "");
        // The colour is stored as upper-case #RRGGBB, with no alpha.
        assertTrue(saved, saved.matches("#[0-9A-F]{6}"));
        float[] hsv = new float[3];
        Color.colorToHSV(Color.parseColor(saved), hsv);
        assertEquals("the brightness under the finger", 0.5, hsv[2], 0.01);
        assertEquals(Color.parseColor(saved), colour.keyButtons[0].getCurrentTextColor());
    }

    @Test
    public void pickedFontIsUsedByTheOtherTabsWhenSelected() {
        open();
        // Tab 0 is the starting page, so its fragment is read directly without selecting it.
        FontStyleFragment style = (FontStyleFragment) controller.get().adapter.fragmentRefs.get(0).get();
        // Id 1 is the second choice, serif, because choice buttons use their index as their id.
        style.getView().findViewById(1).performClick();
        assertEquals(1, prefs.getInt("keyboard_font", 0));
        Typeface face = TypefaceLoader.getTypeface(controller.get(), 1);
        // Guards against a vacuous pass: the picked face must differ from the default before the
        // tabs are compared with it.
        assertNotEquals(Typeface.DEFAULT, face);
        assertEquals(face, ((TextSizeFragment) select(1)).keyButtons[0].getTypeface());
        assertEquals(face, ((FontColorFragment) select(2)).keyButtons[0].getTypeface());
    }

    @Test
    public void eachSizeChecksTheRadioOfTheNearestPreset() {
        open();
        TextSizeFragment size = select(1);
        // Pairs of a size and the radio expected for it, covering the preset boundaries at 12 and
        // 13, 16 and 17, and 18 and 19.
        int[][] cases = {{10, R.id.small}, {12, R.id.small}, {13, R.id.medium}, {15, R.id.medium},
                {16, R.id.medium}, {17, R.id.large}, {18, R.id.large}, {19, R.id.huge}, {20, R.id.huge}};
        for (int[] c : cases) {
            size.textSize = c[0];
            size.selectSizeRadio();
            assertEquals("size " + c[0], c[1], size.sizeRadioGroup.getCheckedRadioButtonId());
        }
    }

    @Test
    public void savedColourIsUsedAndAnEmptyOneGivesTheDefault() {
        // Stored before the screen opens, so both tabs read it during creation.
        prefs.edit().putString("key_text_color", "#3366CC").commit();
        open();
        TextSizeFragment size = select(1);
        FontColorFragment colour = select(2);
        assertEquals(Color.parseColor("#3366CC"), size.keyButtons[0].getCurrentTextColor());
        assertEquals(Color.parseColor("#3366CC"), colour.topGradient.getColor());
        assertEquals(Color.parseColor("#3366CC"), colour.keyButtons[0].getCurrentTextColor());

        // An empty stored colour gives a different default in each tab: key_text_color_dark in the
        // size tab and black in the colour tab.
        prefs.edit().putString("key_text_color", "").commit();
        size.loadSettings();
        colour.loadSettings();
        assertEquals(controller.get().getColor(R.color.key_text_color_dark), size.keyButtons[0].getCurrentTextColor());
        assertEquals(Color.BLACK, colour.keyButtons[0].getCurrentTextColor());
    }

    @Test
    public void storedThemeRestylesThePreviews() {
        // Theme index 1 is expected to paint both previews with keyboard_background_red.
        prefs.edit().putInt("keyboard_theme", 1).commit();
        open();
        int red = controller.get().getColor(R.color.keyboard_background_red);
        assertEquals(red, ((ColorDrawable) ((TextSizeFragment) select(1)).keyboardView.getBackground()).getColor());
        assertEquals(red, ((ColorDrawable) ((FontColorFragment) select(2)).keyboardView.getBackground()).getColor());
    }
}
