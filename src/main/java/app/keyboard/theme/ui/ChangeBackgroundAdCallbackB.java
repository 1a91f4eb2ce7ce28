package app.keyboard.theme.ui;

import android.util.Log;

import com.bangla.bangalikeyboard.bangalienglishvoicekeyboard.android.BanglaKeyboard_ChangeBackgroundActivity;

/**
 * Show callback for the secondary handler's ad. Only a successful show changes state. Dismissal
 * and failure just log.
 */
public class ChangeBackgroundAdCallbackB extends c.e.b.b.a.k_2 {
    public final BanglaKeyboard_ChangeBackgroundActivity.SecondaryAdHandler owner;

    public ChangeBackgroundAdCallbackB(BanglaKeyboard_ChangeBackgroundActivity.SecondaryAdHandler owner) {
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
