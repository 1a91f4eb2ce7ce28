/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * A banner that stays empty: with no ad service here, every load fails and tells its listener.
 */
package c.e.b.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerView extends FrameLayout {
    private c_2 listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.c(new l());
    }
}
