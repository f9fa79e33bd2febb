// Stand-in for the ad request (AdRequest) and its builder: plain stand-in, not rebuilt.
package c.d.b.b.a;

/** An ad request; it carries nothing. */
public class e_2 {

    /** The request handed to the loader. */
    public final c.d.b.b.i.a.qp2 a = new c.d.b.b.i.a.qp2();

    e_2() {
    }

    /** Builds an ad request. */
    public static class a_2 {

        /** Adds a value to the request; it is not used. */
        public a_2 a(String value) {
            return this;
        }

        public e_2 a() {
            return new e_2();
        }
    }
}
