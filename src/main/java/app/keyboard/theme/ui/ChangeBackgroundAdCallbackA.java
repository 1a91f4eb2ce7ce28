package app.keyboard.theme.ui;

import android.util.Log;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_ChangeBackgroundActivity;

/**
 * Show callback for the primary handler's ad. Only a successful show changes state. Dismissal and
 * failure just log.
 */
public class ChangeBackgroundAdCallbackA extends c.e.b.b.a.k_2 {
    public final BanglaKeyboard_ChangeBackgroundActivity.PrimaryAdHandler owner;

    public ChangeBackgroundAdCallbackA(BanglaKeyboard_ChangeBackgroundActivity.PrimaryAdHandler owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void b(c.e.b.b.a.a_2 adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void d() {
        // Clears the activity's loadedAd, so a later show needs a newly loaded ad.
        owner.this$0.loadedAd = null;
        Log.d("TAG", "The ad was shown.");
    }

}
