// Stand-in for the Play services task (com.google.android.gms.tasks.Task): small working replacement.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A task whose work runs on the main thread in a later turn of the main looper, so the
 * listeners added right after the task is made get its result. A listener added after the
 * task has finished gets the result in a later turn as well. Listeners are always called on
 * the main thread.
 */
public class Task<T> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public Task(final Callable<? extends T> work) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    result = work.call();
                } catch (Exception e) {
                    exception = e;
                }
                complete = true;
                for (Runnable delivery : waiting) {
                    delivery.run();
                }
            }
        });
    }

    /** Adds a listener for the result. */
    public Task<T> addOnSuccessListener(final OnSuccessListener<? super T> listener) {
        return whenDone(new Runnable() {
            @Override
            public void run() {
                if (exception == null) {
                    listener.onSuccess(result);
                }
            }
        });
    }

    /** Adds a listener for the failure. */
    public Task<T> addOnFailureListener(final OnFailureListener listener) {
        return whenDone(new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    listener.onFailure(exception);
                }
            }
        });
    }

    /** Runs the delivery once the work is done: in a later turn when it is done already. */
    private Task<T> whenDone(Runnable delivery) {
        if (complete) {
            handler.post(delivery);
        } else {
            waiting.add(delivery);
        }
        return this;
    }
}
