// Stand-in for the image loader's entry point (com.bumptech.glide.Glide): small working replacement.
package com.bumptech.glide;

import android.content.Context;

/**
 * Entry point of the image loader: Glide.with(context).load(url).placeholder(drawable).into(imageView).
 */
public class Glide {
    private Glide() {
    }

    /** A request manager for the context. */
    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
