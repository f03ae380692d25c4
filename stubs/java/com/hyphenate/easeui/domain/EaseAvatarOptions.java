/*
 * Stand-in for the Hyphenate (Easemob) IM SDK and EaseUI (io.hyphenate:hyphenate-chat 3.x), which
 * no reachable registry serves. Chat is not available here: there are no groups, rooms or
 * messages, and no one signs in.
 */
package com.hyphenate.easeui.domain;

public class EaseAvatarOptions {

    private int avatarShape;
    private int avatarBorderWidth;
    private int avatarBorderColor;
    private int avatarRadius;

    public int getAvatarShape() {
        return avatarShape;
    }

    public int getAvatarBorderWidth() {
        return avatarBorderWidth;
    }

    public int getAvatarBorderColor() {
        return avatarBorderColor;
    }

    public int getAvatarRadius() {
        return avatarRadius;
    }
}
