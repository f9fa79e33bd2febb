// Part of the Connect SDK stand-in (com.connectsdk.*): small working replacement, own code.
// Hands listener calls to the main thread (under Robolectric they run when a test idles the
// main looper).
package com.connectsdk.core;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    private static Handler handler;

    private MainThread() {
    }

    public static void post(Runnable task) {
        Handler h;
        synchronized (MainThread.class) {
            Looper main = Looper.getMainLooper();
            // A new main looper (a new Robolectric test) needs a new handler.
            if (handler == null || handler.getLooper() != main) {
                handler = new Handler(main);
            }
            h = handler;
        }
        h.post(task);
    }
}
