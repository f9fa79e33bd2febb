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
    private final List<Runnable> waiting = new ArrayList<>();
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
                for (Runnable delivery : waiting) {
                    delivery.run();
                }
            }
        });
    }

    /** Adds a listener for the result. */
    public h_2<T> a(final f_2<? super T> listener) {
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
    public h_2<T> a(final e_2 listener) {
        return whenDone(new Runnable() {
            @Override
            public void run() {
                if (exception != null) {
                    listener.a(exception);
                }
            }
        });
    }

    /** Runs the delivery once the work is done: in a later turn when it is done already. */
    private h_2<T> whenDone(Runnable delivery) {
        if (complete) {
            handler.post(delivery);
        } else {
            waiting.add(delivery);
        }
        return this;
    }
}
