/*
 * Shows an EduAd's courses in an AdLoopView carousel and opens a course's detail page when its
 * slide is tapped. The host context must be an SZEduMainPage: its navigator is read once in the
 * constructor and used later by the click listener. LoopHelper fills the carousel from the same
 * course list that the click handler indexes.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.loopview.internal.BaseLoopAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PFL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.model.entity.element.EduAd;
import cn.galravan.xinyu.ui.helper.LoopHelper;
import cn.galravan.xinyu.ui.view.topic.edu.SZEduMainPage;

public class AdLoopIV extends BaseAdapterItemView4PFL<EduAd> {

    @BindView(R.id.v_ad_loop)
    AdLoopView mAdLoopView;

    Navigator navigator;

    public AdLoopIV(Context context) {
        super(context);
        // The cast throws ClassCastException if this view is created with any other context.
        navigator = ((SZEduMainPage) context).navigator;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_recommend_loop_iv;
    }

    @Override public void bind(EduAd data) {
        LoopHelper.setCourseLoopData(mAdLoopView, data.getCourses());

        mAdLoopView.setOnClickListener(new BaseLoopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PagerAdapter adapter, View view, int position, int id) {
                // position indexes data.getCourses(), so slide order must match list order as
                // LoopHelper set it; data is the item captured by this bind.
                navigator.toSZCourseDetailPage(getContext(), data.getCourses().get(position));
            }
        });
    }
}
