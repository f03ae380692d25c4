package cn.galravan.xinyu.ui.adapter.xy;

import android.content.Context;

/**
 * Row of a donation: the row of an alumni article (NewsIV), its picture, title, summary and
 * publish time. A tap sends 1001.
 */
public class JuanZengIV extends NewsIV {

    /**
     * This only passes the context on; layout, binding and the 1001 tap are all inherited from
     * NewsIV.
     */
    public JuanZengIV(Context context) {
        super(context);
    }
}
