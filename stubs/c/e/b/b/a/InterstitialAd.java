/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * A full-screen ad that loads at once and can be shown once; its show only tells the callback.
 */
package c.e.b.b.a;

public class InterstitialAd {

    /** Hands over each loaded ad. */
    public abstract static class LoadCallback {
        public abstract void onAdLoaded(InterstitialAd ad);
    }

    private k_2 callback;
    private boolean shown;

    public static void load(LoadCallback loadCallback) {
        loadCallback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(k_2 callback) {
        this.callback = callback;
    }

    public void show() {
        if (shown) {
            callback.b(new a_2());
            return;
        }
        shown = true;
        callback.d();
        callback.a();
    }
}
