/*
 * Stand-in for the ad SDK, which is not rebuilt here: no ad is ever fetched or drawn.
 * An ad error.
 */
package c.e.b.b.a;

public class a_2 {
}
