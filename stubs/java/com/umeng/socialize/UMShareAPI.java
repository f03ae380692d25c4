/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, share-core 6.x), which no reachable
 * registry serves. Sharing is not available here: a share reports an error to its listener.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** The SDK reads the answer of a platform's client here; no client is ever started, so there is none. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
