/*
 * Stand-in for the Hyphenate (Easemob) IM SDK and EaseUI (io.hyphenate:hyphenate-chat 3.x), which
 * no reachable registry serves. Chat is not available here: there are no groups, rooms or
 * messages, and no one signs in.
 */
package com.hyphenate.chat;

public class EMChatRoomManager {

    /** No chat rooms are known: always null. */
    public EMChatRoom getChatRoom(String roomId) {
        return null;
    }
}
