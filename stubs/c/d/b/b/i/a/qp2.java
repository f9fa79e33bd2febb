// Stand-in for the ad request's internal form: plain stand-in, not rebuilt.
package c.d.b.b.i.a;

/** The request as the loader takes it; it carries nothing. */
public class qp2 {
}
