package cn.galravan.xinyu.ui.adapter.xy;

import android.content.Context;

/**
 * Row of an alumni association article: the row of an alumni article (NewsIV), its picture, title,
 * summary and publish time. A tap sends 1001.
 */
public class XiaoYouIV extends NewsIV {

    /**
     * Adds nothing: layout, bound views and the 1001 tap action all come from NewsIV.
     */
    public XiaoYouIV(Context context) {
        super(context);
    }
}
