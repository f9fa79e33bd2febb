// Stand-in for the image loader's request builder (com.bumptech.glide.RequestBuilder): small working
// replacement that fetches the image over HTTP off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * One image request: a URL and a placeholder. Into an ImageView it puts the placeholder at once, then
 * the fetched bitmap on the main thread when it arrives. A failed fetch leaves the placeholder.
 */
public class RequestBuilder {
    private final Context context;
    private final String url;
    private int placeholderResId;

    RequestBuilder(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /** The drawable shown until the image arrives, and kept if it never does. */
    public RequestBuilder placeholder(int placeholderResId) {
        this.placeholderResId = placeholderResId;
        return this;
    }

    /** Shows the placeholder in the view and starts fetching the image for it. */
    public void into(final ImageView imageView) {
        if (placeholderResId != 0) {
            imageView.setImageDrawable(context.getDrawable(placeholderResId));
        }
        if (url == null || url.isEmpty()) {
            return;
        }
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread fetch = new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                if (bitmap != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            imageView.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        }, "image-fetch");
        fetch.setDaemon(true);
        fetch.start();
    }

    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                return BitmapFactory.decodeStream(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
