/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, share-core 6.x), which no reachable
 * registry serves. Sharing is not available here: a share reports an error to its listener.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = SHARE_MEDIA.values();
    private UMShareListener callback;
    private String text;
    private UMWeb media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    /** Shares to the platform set: the listener hears onStart, then onError (sharing is not available). */
    public void share() {
        // Without a listener nothing happens; Umeng would still start the platform's app.
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new UnsupportedOperationException("share to " + platform + " is not available"));
        }
    }

    /** The share board: a list of the display platforms; picking one shares to it. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < displayList.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity)
            .setItems(names, (dialog, which) -> setPlatform(displayList[which]).share())
            .show();
    }
}
