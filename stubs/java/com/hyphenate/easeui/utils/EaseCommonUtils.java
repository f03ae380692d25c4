/*
 * Stand-in for the Hyphenate (Easemob) IM SDK and EaseUI (io.hyphenate:hyphenate-chat 3.x), which
 * no reachable registry serves. Chat is not available here: there are no groups, rooms or
 * messages, and no one signs in.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;

public class EaseCommonUtils {

    /** The text shown for a message in a conversation list. */
    public static String getMessageDigest(EMMessage message, Context context) {
        // EaseUI digests the body; this reads a content attribute.
        return message.getStringAttribute("content", "");
    }
}
