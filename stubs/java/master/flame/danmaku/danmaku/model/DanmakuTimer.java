/*
 * Stand-in for DanmakuFlameMaster (Bilibili, com.github.ctiao:DanmakuFlameMaster 0.9.x), which no
 * reachable registry serves. Bullet comments are made and kept but not drawn.
 */
package master.flame.danmaku.danmaku.model;

/** The play clock the bullet comments are timed against. */
public class DanmakuTimer {

    public long currMillisecond;
}
