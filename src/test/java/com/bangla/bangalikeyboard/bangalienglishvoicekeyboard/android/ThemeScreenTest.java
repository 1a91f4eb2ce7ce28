/*
 * Robolectric tests of the theme screen. A run of theme picks should store each index and
 * alternate between showing the loaded interstitial and loading a fresh one. The image tab should
 * open the image screen, whose pick request and returned Uri are played through to the image view.
 */
package com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.keyboard.theme.ui.ThemePagerAdapter;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

@RunWith(RobolectricTestRunner.class)
public class ThemeScreenTest {

    /**
     * Reads the fragment's view through the adapter's weak reference, so the tab must be created
     * and still held.
     */
    private static View tab(BanglaKeyboard_ChangeBackgroundActivity activity, int position) {
        return ((ThemePagerAdapter) ((ViewPager) activity.findViewById(R.id.pager)).getAdapter())
                .fragmentRefs.get(position).get().getView();
    }

    @Test
    public void themePickShowsTheLoadedAdOrLoadsAnother() {
        BanglaKeyboard_ChangeBackgroundActivity activity =
                Robolectric.buildActivity(BanglaKeyboard_ChangeBackgroundActivity.class).setup().get();
        // Loaded during onCreate, so an ad is ready before any pick.
        InterstitialAd first = activity.loadedAd;
        assertNotNull(first);

        // Id 1 is the second theme; the click stores 1 and shows the ad.
        tab(activity, 0).findViewById(1).performClick();
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(activity).getInt("keyboard_theme", 0));
        assertNull("shown, and cleared by its show callback", activity.loadedAd);

        // No ad is stored now, so this pick only loads a new one.
        tab(activity, 0).findViewById(2).performClick();
        assertNotNull("loaded again", activity.loadedAd);
        assertNotSame(first, activity.loadedAd);

        // The third pick shows the ad loaded by the second, which clears it again.
        tab(activity, 0).findViewById(3).performClick();
        assertNull(activity.loadedAd);
    }

    @Test
    public void imageTabOpensTheScreenThatShowsThePickedImage() {
        BanglaKeyboard_ChangeBackgroundActivity themes =
                Robolectric.buildActivity(BanglaKeyboard_ChangeBackgroundActivity.class).setup().get();
        // Tab 1 is the image tab; action is the id of its button.
        tab(themes, 1).findViewById(R.id.action).performClick();
        Intent open = shadowOf(themes).getNextStartedActivity();
        assertEquals(BanglaKeyboard_ChangeImageActivity.class.getName(), open.getComponent().getClassName());

        // Starts the image screen with the very intent the tab sent.
        Activity screen = Robolectric.buildActivity(BanglaKeyboard_ChangeImageActivity.class, open).setup().get();
        screen.findViewById(R.id.pick_image).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, ask.getAction());
        assertEquals("image/*", ask.getType());
        // Returns a Uri to a packaged drawable, so setImageURI has something it can decode.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(Uri.parse(
                "android.resource://" + screen.getPackageName() + "/" + R.drawable.btn_keyboard_key_normal_red_dark)));
        assertNotNull(((ImageView) screen.findViewById(R.id.image)).getDrawable());
    }
}
