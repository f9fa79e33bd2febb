// Stand-in for the Play services task success listener (com.google.android.gms.tasks.OnSuccessListener):
// small working replacement.
package com.google.android.gms.tasks;

/** Receives the result of a {@link Task}. */
public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
