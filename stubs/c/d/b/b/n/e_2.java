// Stand-in for the Play services task failure listener (OnFailureListener): small working replacement.
package c.d.b.b.n;

/** Receives the exception of a {@link h_2} task that failed. */
public interface e_2 {

    void a(Exception exception);
}
