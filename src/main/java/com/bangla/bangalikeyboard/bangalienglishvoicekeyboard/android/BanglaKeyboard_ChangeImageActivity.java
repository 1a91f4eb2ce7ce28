/*
 * Shows a banner, and on a button click asks any content picker for an image. A successful result
 * is shown in the image view.
 */
package com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.keyboard.theme.ui.ChangeImageAdLoadCallback;
import com.google.android.gms.ads.AdView;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.R;

/**
 * Asks for an image and shows the one returned.
 */
public class BanglaKeyboard_ChangeImageActivity extends Activity implements View.OnClickListener {
    /**
     * Matched in onActivityResult to tell this request's result apart from others.
     */
    public static final int PICK_IMAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_image);
        AdView banner = findViewById(R.id.banner);
        // The listener must be set before loadAd, because the load reports to it.
        banner.setAdListener(new ChangeImageAdLoadCallback(this));
        banner.loadAd();
        findViewById(R.id.pick_image).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes, a cancel, or a result with no data leave the image view unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null) {
            ((ImageView) findViewById(R.id.image)).setImageURI(data.getData());
        }
    }
}
