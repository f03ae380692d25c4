/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, share-core 6.x), which no reachable
 * registry serves. Sharing is not available here: a share reports an error to its listener.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
