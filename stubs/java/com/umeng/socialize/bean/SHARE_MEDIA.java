/*
 * Stand-in for the Umeng share SDK (com.umeng.socialize, share-core 6.x), which no reachable
 * registry serves. Sharing is not available here: a share reports an error to its listener.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only four platforms; Umeng's enum has many more.
     */
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE
}
