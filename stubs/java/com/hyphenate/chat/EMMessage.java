/*
 * Stand-in for the Hyphenate (Easemob) IM SDK and EaseUI (io.hyphenate:hyphenate-chat 3.x), which
 * no reachable registry serves. Chat is not available here: there are no groups, rooms or
 * messages, and no one signs in.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private final Map<String, String> attributes = new HashMap<>();
    /**
     * Stays 0 here; the SDK sets each message's time.
     */
    private long msgTime;
    private Direct direct = Direct.RECEIVE;
    private Status status = Status.CREATE;

    public String getStringAttribute(String attribute, String defaultValue) {
        String value = attributes.get(attribute);
        return value == null ? defaultValue : value;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public Direct direct() {
        return direct;
    }

    public Status status() {
        return status;
    }
}
