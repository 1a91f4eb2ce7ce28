/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * Told what became of a BannerView's load.
 */
package c.e.b.b.a;

public abstract class c_2 {
    /** The banner failed to load. */
    public abstract void c(l loadAdError);
}
