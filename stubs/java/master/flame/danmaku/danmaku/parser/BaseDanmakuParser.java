/*
 * Stand-in for DanmakuFlameMaster (Bilibili, com.github.ctiao:DanmakuFlameMaster 0.9.x), which no
 * reachable registry serves. Bullet comments are made and kept but not drawn.
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;

/** Turns a source of bullet comments into Danmakus; the subclass reads the source in parse(). */
public abstract class BaseDanmakuParser {

    protected DanmakuContext mContext = new DanmakuContext();
    protected DanmakuTimer mTimer = new DanmakuTimer();
    protected float mDispDensity = 1f;

    protected abstract Danmakus parse();
}
