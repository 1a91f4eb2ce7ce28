/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * Told what became of an InterstitialAd's show.
 */
package c.e.b.b.a;

public abstract class k_2 {
    /** The ad was dismissed. */
    public abstract void a();

    /** The ad failed to show. */
    public abstract void b(a_2 adError);

    /** The ad was shown. */
    public abstract void d();
}
