// Stand-in for the ads listener (AdListener): plain stand-in, not rebuilt.
package c.d.b.b.a;

/** Ad events. No ad ever loads here, so {@link #J()} is never called. */
public abstract class c_2 {

    /** The ad was closed. */
    public void J() {
    }
}
