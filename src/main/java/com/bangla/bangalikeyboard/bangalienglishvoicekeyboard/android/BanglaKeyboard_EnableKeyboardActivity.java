/*
 * Shows a pager with the two enabling steps, whose titles come from keyboard_steps, above a
 * banner. The themes and fonts buttons share one click handler that starts the theme screen or the
 * font screen.
 */
package com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Arrays;

import app.keyboard.theme.ui.EnableKeyboardAdLoadCallback;
import app.keyboard.theme.ui.KeyboardPagerAdapter;
import com.google.android.gms.ads.AdView;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

/**
 * The app's start: the two steps of enabling the keyboard, and the ways to the theme and font
 * screens.
 */
public class BanglaKeyboard_EnableKeyboardActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enable_keyboard);
        ViewPager pager = findViewById(R.id.pager);
        // The titles are copied into a modifiable ArrayList for the adapter.
        pager.setAdapter(new KeyboardPagerAdapter(getSupportFragmentManager(),
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.keyboard_steps)))));
        AdView banner = findViewById(R.id.banner);
        banner.setAdListener(new EnableKeyboardAdLoadCallback(this));
        banner.loadAd();
        // Both buttons use this activity as their listener, and onClick tells them apart by id.
        findViewById(R.id.themes).setOnClickListener(this);
        findViewById(R.id.fonts).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any id other than themes opens the font screen.
        startActivity(new Intent(this, v.getId() == R.id.themes
                ? BanglaKeyboard_ChangeBackgroundActivity.class : BanglaKeyboard_ChangeFontActivity.class));
    }
}
