/*
 * Robolectric tests of the start screen. One launches whatever activity the manifest marks as the
 * launcher, draws its window to target/launcher.png, prints its tab titles and visible buttons,
 * and checks the expected labels. The other clicks each step and button and checks the intent or
 * the picker call it produces. A custom shadow records showInputMethodPicker, because Robolectric
 * does not record it.
 */
package com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import app.keyboard.theme.ui.KeyboardPagerAdapter;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /** Records that the input method picker was asked for, which Robolectric does not. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static because the shadow instance is not reachable from the test, so the test clears it
         * before the click it checks.
         */
        static boolean pickerShown;

        /**
         * Replaces the shadow's method, so only this flag changes.
         */
        @Implementation
        protected void showInputMethodPicker() {
            pickerShown = true;
        }
    }

    /** The README's start command: opens the launcher, draws its window, prints what it shows. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void start() throws Exception {
        // Resolves the launcher activity from the package's manifest instead of naming a class, so
        // the test follows the manifest.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo.name;
        // setup has laid out the window, so the decor view has a real size.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), main)
                .setup().get();
        View window = activity.getWindow().getDecorView();
        // With the w360dp-h640dp-xhdpi qualifiers, xhdpi is 2 px per dp, so the bitmap is about
        // 720 by 1280 px.
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        // The path is relative to the working directory, and the target folder must already exist
        // or the stream throws.
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ViewPager pager = activity.findViewById(R.id.pager);
        List<String> shown = new ArrayList<>();
        // The tab titles come from the adapter, because they are not found as buttons in the view
        // tree.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            shown.add("tab: " + pager.getAdapter().getPageTitle(i));
        }
        collectButtons(window, shown);
        System.out.println("Started " + name + ", picture in target/launcher.png\n" + String.join("\n", shown));
        assertTrue(shown.containsAll(List.of("tab: Step 1: Enable", "tab: Step 2: Choose",
                "button: Enable keyboard", "button: Themes", "button: Fonts")));
    }

    /**
     * Walks the tree depth first and adds only Buttons that are shown, so buttons on hidden pages
     * or under hidden parents are left out. RadioButtons count as Buttons too.
     */
    private static void collectButtons(View view, List<String> shown) {
        if (view instanceof Button && view.isShown()) {
            shown.add("button: " + ((Button) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectButtons(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }

    @Test
    @Config(shadows = PickerShadow.class)
    public void stepsAndButtonsOpenTheirScreens() {
        BanglaKeyboard_EnableKeyboardActivity activity =
                Robolectric.buildActivity(BanglaKeyboard_EnableKeyboardActivity.class).setup().get();
        KeyboardPagerAdapter adapter = (KeyboardPagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter();

        // Tab 0's action button, from ButtonTabFragment's layout, should start the input method
        // settings.
        adapter.fragmentRefs.get(0).get().getView().findViewById(R.id.action).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Cleared here because a static flag keeps its value between tests.
        PickerShadow.pickerShown = false;
        adapter.fragmentRefs.get(1).get().getView().findViewById(R.id.action).performClick();
        assertTrue(PickerShadow.pickerShown);

        // getNextStartedActivity removes each intent as it reads it, so the two checks see the
        // themes start and then the fonts start, in that order.
        activity.findViewById(R.id.themes).performClick();
        assertEquals(BanglaKeyboard_ChangeBackgroundActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.fonts).performClick();
        assertEquals(BanglaKeyboard_ChangeFontActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
