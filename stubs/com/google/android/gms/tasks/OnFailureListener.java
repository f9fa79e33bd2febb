// Stand-in for the Play services task failure listener (com.google.android.gms.tasks.OnFailureListener):
// small working replacement.
package com.google.android.gms.tasks;

/** Receives the exception of a {@link Task} that failed. */
public interface OnFailureListener {

    void onFailure(Exception exception);
}
