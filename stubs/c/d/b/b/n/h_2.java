// Stand-in for the Play services Task: small working replacement.
package c.d.b.b.n;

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
public class h_2<T> {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<f_2<? super T>> successListeners = new ArrayList<>();
    private final List<e_2> failureListeners = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    public h_2(final Callable<? extends T> work) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    result = work.call();
                } catch (Exception e) {
                    exception = e;
                }
                complete = true;
                for (f_2<? super T> listener : successListeners) {
                    deliver(listener);
                }
                for (e_2 listener : failureListeners) {
                    deliver(listener);
                }
            }
        });
    }

    /** Adds a listener for the result. */
    public h_2<T> a(final f_2<? super T> listener) {
        if (complete) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(listener);
                }
            });
        } else {
            successListeners.add(listener);
        }
        return this;
    }

    /** Adds a listener for the failure. */
    public h_2<T> a(final e_2 listener) {
        if (complete) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    deliver(listener);
                }
            });
        } else {
            failureListeners.add(listener);
        }
        return this;
    }

    private void deliver(f_2<? super T> listener) {
        if (exception == null) {
            listener.onSuccess(result);
        }
    }

    private void deliver(e_2 listener) {
        if (exception != null) {
            listener.a(exception);
        }
    }
}
