/*
 * Stand-in for the Hyphenate (Easemob) IM SDK and EaseUI (io.hyphenate:hyphenate-chat 3.x), which
 * no reachable registry serves. Chat is not available here: there are no groups, rooms or
 * messages, and no one signs in.
 */
package com.hyphenate.chat;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMGroupManager groupManager = new EMGroupManager();
    private final EMChatRoomManager chatRoomManager = new EMChatRoomManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMChatRoomManager chatroomManager() {
        return chatRoomManager;
    }
}
