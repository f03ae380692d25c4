/*
 * Static helpers for the situation feed. One maps a Situation onto a MainEntry list item; the
 * other builds a live, red danmaku comment and adds it to a DanmakuView.
 */
package cn.galravan.xinyu.ui.helper;

import android.graphics.Color;

import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.view.adapter.main.data.MainEntry;

import master.flame.danmaku.ui.widget.DanmakuView;

public class SituationHelper {


    /**
     * 构建动态条目
     *
     * @param situation 动态实体
     * @return 构建好的条目
     */
    public static MainEntry createSituationItem(Situation situation, String raw) {
        // Fields are mapped across: title gets the liked value as text, content gets the like
        // count, and time gets the comment count parsed as a long. raw becomes the URL. parseLong
        // throws NumberFormatException unless commCnt is a plain integer: "12" gives 12, while ""
        // throws.
        MainEntry entry = new MainEntry();
        entry.setTitle(String.valueOf(situation.getLiked()));
        entry.setContent(situation.getLikeCnt());
        entry.setTime(Long.parseLong(situation.getCommCnt()));
        entry.setUrl(raw);
        return entry;
    }

    /**
     * 发送弹幕
     *
     * @param mContext  弹幕上下文
     * @param mDanmaku  弹幕view
     * @param cont      弹幕内容
     * @param mPosition 当前播放的位置
     */
    public static void sendDanmaku(master.flame.danmaku.danmaku.model.android.DanmakuContext mContext,
                                   DanmakuView mDanmaku,
                                   String cont,
                                   long mPosition) {
        master.flame.danmaku.danmaku.model.BaseDanmaku danmaku
                = mContext.mDanmakuFactory.createDanmaku(1);
        // A null danmaku from the factory or a null view makes the call do nothing, with no error.
        if (danmaku == null || mDanmaku == null) {
            return;
        }
        danmaku.text = cont;
        danmaku.padding = 5;
        danmaku.priority = 0;
        danmaku.isLive = true;
        // Schedules the comment 1200 after the current play position. For example, position 5000
        // gives time 6200, and the log below prints 5000.
        danmaku.time = 1200 + mPosition;
        danmaku.textSize = 45;
        danmaku.textColor = Color.RED;
        danmaku.textShadowColor = Color.WHITE;
        danmaku.borderColor = Color.GREEN;
        mDanmaku.addDanmaku(danmaku);
        com.orhanobut.logger.Logger.i("send time::" + mPosition);
    }
}
