// Stand-in for the ads initialization status (InitializationStatus): plain stand-in, not rebuilt.
package c.d.b.b.a.z;

/** The state of the ads start-up; it carries nothing. */
public class b_2 {
}
