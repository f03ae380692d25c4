/*
 * Stand-in for DanmakuFlameMaster (Bilibili, com.github.ctiao:DanmakuFlameMaster 0.9.x), which no
 * reachable registry serves. Bullet comments are made and kept but not drawn.
 */
package master.flame.danmaku.danmaku.model;

/** One bullet comment. */
public class BaseDanmaku {

    public static final int TYPE_SCROLL_RL = 1;

    public final int type;
    public CharSequence text;
    public long time;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public int padding;
    public byte priority;
    public boolean isLive;
    public int index;
    private DanmakuTimer timer;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public void setTimer(DanmakuTimer timer) {
        this.timer = timer;
    }
}
