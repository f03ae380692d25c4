/*
 * Stand-in for the Hyphenate (Easemob) IM SDK and EaseUI (io.hyphenate:hyphenate-chat 3.x), which
 * no reachable registry serves. Chat is not available here: there are no groups, rooms or
 * messages, and no one signs in.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

public class EaseUserUtils {

    /** No user profiles are known: the avatar view keeps its image. */
    public static void setUserAvatar(Context context, String username, ImageView imageView) {
    }

    public static void setUserNick(String username, TextView textView) {
        if (textView != null) {
            // EaseUI shows a known user's nick instead.
            textView.setText(username);
        }
    }
}
