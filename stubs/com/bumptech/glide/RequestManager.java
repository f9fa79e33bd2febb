// Stand-in for the image loader's request manager (com.bumptech.glide.RequestManager): small working replacement.
package com.bumptech.glide;

import android.content.Context;

/**
 * Starts image requests for one context.
 */
public class RequestManager {
    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    /** A request for the image at the URL. */
    public RequestBuilder load(String url) {
        return new RequestBuilder(context, url);
    }
}
