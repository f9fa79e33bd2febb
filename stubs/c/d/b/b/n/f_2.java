// Stand-in for the Play services task success listener (OnSuccessListener): small working replacement.
package c.d.b.b.n;

/** Receives the result of a {@link h_2} task. */
public interface f_2<T> {

    void onSuccess(T result);
}
