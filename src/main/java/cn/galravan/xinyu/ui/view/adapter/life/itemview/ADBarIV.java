/*
 * Shows a banner image chosen by a string key: bind maps each of five known keys to a drawable in
 * ivAdBg and does nothing for any other key.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;

/**
 * <p>
 * desc:广告banner
 */
public class ADBarIV extends BaseAdapterItemView4RL<String> {

    @BindView(R.id.iv_ad_bg)
    ImageView ivAdBg;

    public ADBarIV(Context context) {
        super(context);
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_ad;
    }

    @Override
    public void bind(String s) {
        // Nothing is cleared first, so an unknown key leaves whatever image the recycled view
        // showed before. "0" and "1" select ic_work_parttime and ic_work_practical, and the three
        // word keys select the lost, sale and play banners.
        switch (s) {
            case "0":
                ivAdBg.setImageResource(R.drawable.ic_work_parttime);
                break;
            case "1":
                ivAdBg.setImageResource(R.drawable.ic_work_practical);
                break;
            case "LOST":
                ivAdBg.setImageResource(R.drawable.ic_lost_banner);
                break;
            case "SALE":
                ivAdBg.setImageResource(R.drawable.ic_sale_banner);
                break;
            case "REVELRY":
                ivAdBg.setImageResource(R.drawable.ic_play_banner);
                break;
        }
    }
}
