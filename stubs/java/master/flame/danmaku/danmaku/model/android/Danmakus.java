/*
 * Stand-in for DanmakuFlameMaster (Bilibili, com.github.ctiao:DanmakuFlameMaster 0.9.x), which no
 * reachable registry serves. Bullet comments are made and kept but not drawn.
 */
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/** A collection of bullet comments. */
public class Danmakus {

    private final List<BaseDanmaku> items = new ArrayList<>();

    public boolean addItem(BaseDanmaku item) {
        return items.add(item);
    }
}
