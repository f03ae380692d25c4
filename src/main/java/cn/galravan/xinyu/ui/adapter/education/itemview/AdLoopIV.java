/*
 * Shows a white, padded banner row that fills its Banner from the course list of an EduAd through
 * BannerUtils.setupBanner on each bind.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import butterknife.BindView;

import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.helper.ui.BannerUtils;
import cn.galravan.xinyu.model.entity.element.EduAd;

import com.youth.banner.Banner;

/**
 * Describ:课程轮播
 */
public class AdLoopIV extends BaseAdapterItemView4CL<EduAd> {
    @BindView(R.id.banner)
    Banner banner;

    public AdLoopIV(Context context) {
        super(context);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // 16 dp of padding on the left, top and right, and none at the bottom.
        setPadding(
                DimenUtil.dp2px(context, 16.0F),
                DimenUtil.dp2px(context, 16.0F),
                DimenUtil.dp2px(context, 16.0F),
                0
        );
        // Full parent width (-1, MATCH_PARENT) and height wrapped to the banner (-2,
        // WRAP_CONTENT).
        setLayoutParams(-1, -2);
    }


    @Override
    public int getLayoutId() {
        return R.layout.edu_recommend_loop_iv;
    }

    @Override
    public void bind(EduAd data) {
        banner.ʻ(5);
        // The banner is set up again on every bind from data.getCourses() as it is at that moment.
        BannerUtils.setupBanner(getContext(), data.getCourses(), banner);
    }
}
