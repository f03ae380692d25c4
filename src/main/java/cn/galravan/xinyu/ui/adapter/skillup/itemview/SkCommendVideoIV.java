/*
 * Renders one recommendation section as a title above a nested RecyclerView listing the section's
 * courses. Each bind builds a new adapter from data.getCourses() that maps every SkillVideo to an
 * SkVideoIV2 row. That adapter is installed into the inner list with the surrounding
 * SkillUpMainPage as host.
 */
package cn.galravan.xinyu.ui.adapter.skillup.itemview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element2list.SkillCommendData;
import cn.galravan.xinyu.ui.view.skillup.SkillUpMainPage;

/**
 * 技能提升的项目的主页推荐视频的adapter
 */
public class SkCommendVideoIV extends BaseAdapterItemView4LL<SkillCommendData> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView rvClassify;

    public SkCommendVideoIV(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sk_up_classify_iv;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public void bind(SkillCommendData data) {
        tvTitle.setText(data.getName());
        // Every bind replaces the inner list's adapter, so a recycled section shows only its new
        // courses.
        AdapterBuilder.of(data.getCourses())
                .register(SkillVideo.class, SkVideoIV2.class)
                .setHost((SkillUpMainPage) getContext())
                .into(rvClassify);
    }

}
