/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * The error of a failed ad load.
 */
package c.e.b.b.a;

public class l extends a_2 {
}
