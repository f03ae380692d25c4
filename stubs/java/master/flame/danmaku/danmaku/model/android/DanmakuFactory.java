/*
 * Stand-in for DanmakuFlameMaster (Bilibili, com.github.ctiao:DanmakuFlameMaster 0.9.x), which no
 * reachable registry serves. Bullet comments are made and kept but not drawn.
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku(type);
    }

    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return createDanmaku(type);
    }
}
