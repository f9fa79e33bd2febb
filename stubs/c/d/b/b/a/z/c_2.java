// Stand-in for the ads initialization listener (OnInitializationCompleteListener): plain stand-in, not rebuilt.
package c.d.b.b.a.z;

/** Called when the ads start-up ends; here it never is. */
public interface c_2 {

    void a(b_2 status);
}
