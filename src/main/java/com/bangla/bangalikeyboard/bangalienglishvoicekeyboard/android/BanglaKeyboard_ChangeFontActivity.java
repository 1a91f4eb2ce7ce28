/*
 * Sets up a pager of font tabs whose titles come from the font_tabs array. Whenever a tab is
 * selected, it looks up that tab's fragment in the adapter and calls loadSettings if the fragment
 * implements SettingsListener. This lets a tab shown after another tab saved a change pick up the
 * stored values.
 */
package com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import app.keyboard.theme.ui.FontPagerAdapter;
import app.keyboard.theme.ui.SettingsListener;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

/**
 * The font screen: style, size and colour tabs. A selected tab that is a SettingsListener reloads
 * the stored settings, so it shows what the other tabs changed.
 */
public class BanglaKeyboard_ChangeFontActivity extends FragmentActivity {
    /**
     * Public so that the page listener and the tests can reach fragmentRefs.
     */
    public FontPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        ViewPager pager = findViewById(R.id.pager);
        adapter = new FontPagerAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.font_tabs))));
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // A position with no reference, or whose fragment has been collected, is skipped.
                WeakReference<Fragment> ref = adapter.fragmentRefs.get(position);
                Fragment fragment = ref == null ? null : ref.get();
                // The style tab does not implement SettingsListener, so selecting it reloads
                // nothing; only the tabs that read the stored settings refresh.
                if (fragment instanceof SettingsListener) {
                    ((SettingsListener) fragment).loadSettings();
                }
            }
        });
    }
}
