/*
 * Builds right-to-left scrolling danmaku items for the danmaku library from a list of Danmaku_
 * entries. When the library calls parse(), each entry's content becomes one white, gray-shadowed
 * item. Items are scheduled at times that start at 1000 and grow by TimeUtils.randomSeconds() per
 * entry. The last scheduled time is kept in the time field so getTime() can report when the final
 * item appears.
 */
package cn.galravan.xinyu.ui.view.topic.life;

import android.graphics.Color;

import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.Danmaku_;

import java.util.List;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;
import master.flame.danmaku.danmaku.util.DanmakuUtils;

/**
 *<pre>
 *    desc   : 弹幕解析工具
 *</pre>
 */
public class ExDanmakuParser extends BaseDanmakuParser {

    List<Danmaku_> dataSource;
    /**
     * Holds the scheduled time of the last item created. It stays 0 until parse() produces at
     * least one item.
     */
    long time;

    public ExDanmakuParser(List<Danmaku_> data) {
        dataSource = data;
    }


    @Override
    protected Danmakus parse() {
        // A null collection is passed so that each parse starts from a fresh Danmakus.
        return _parse(dataSource, null);
    }

    private Danmakus _parse(List<Danmaku_> entity, Danmakus danmakus) {

        if (danmakus == null) {
            danmakus = new Danmakus();
        }
        // A null list yields an empty Danmakus rather than failing.
        if (entity != null) {
            long addTime = 1000;
            for (int i = 0; i < entity.size(); i++) {
                // An exception on one entry is only printed, so the remaining entries are still
                // parsed.
                try {
                    // The increment is added before the item is created, so the first item already
                    // lies past 1000. An entry that fails still advances the schedule.
                    addTime += TimeUtils.randomSeconds();
                    BaseDanmaku item = mContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL, mContext); // 根据Type定义，处理滚动还是悬停

                    if (item != null) {
                        // 一些基本的属性
                        item.time = addTime;// 设置弹幕显示的时间
                        this.time = addTime;
                        // Text size scales with display density. For example, a density of 2.0
                        // gives 25 × 1.4 = 35.
                        item.textSize = 25 * (mDispDensity - 0.6f);// 设置大小
                        item.textColor = Color.WHITE;// 设置颜色
                        item.textShadowColor = Color.GRAY; // 设置弹幕阴影颜色
                        DanmakuUtils.fillText(item, entity.get(i).getContent()); // 填充弹幕内容
                        item.index = i;// 设置弹幕在弹幕列表的编号
                        item.setTimer(mTimer);// 初始化弹幕计时器
                        item.padding = 8;// 内边距大小
                        danmakus.addItem(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return danmakus;
    }

    public long getTime() {
        return time;
    }
}
