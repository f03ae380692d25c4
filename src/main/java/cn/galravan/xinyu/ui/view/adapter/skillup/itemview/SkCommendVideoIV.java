/*
 * Shows one recommended group as a title above a nested RecyclerView of its courses. Each bind
 * builds a new SmartAdapter over getCourses that maps every SkillVideo to an SkVideoIV2 tile.
 * Events from those tiles go to the hosting SkillUpMainPage.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element2list.SkillCommendData;
import cn.galravan.xinyu.ui.view.topic.skillup.SkillUpMainPage;

public class SkCommendVideoIV extends BaseAdapterItemView4LL<SkillCommendData> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_classify)
    RecyclerView rvClassify;


    public SkCommendVideoIV(Context context) {
        super(context);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sk_up_classify_iv;
    }

    @Override
    public void bind(SkillCommendData commendData) {
        tvTitle.setText(commendData.getName());

        // Building the adapter on every bind means a recycled row lists this group's courses
        // rather than those of the group it showed before.
        SmartAdapter.create(commendData.getCourses())
                .map(SkillVideo.class, SkVideoIV2.class)
                .setEventListener(((SkillUpMainPage) getContext()))
                .into(rvClassify);

    }

}
