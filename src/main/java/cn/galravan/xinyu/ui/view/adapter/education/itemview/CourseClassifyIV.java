/*
 * Shows one EduCommendData as a titled block whose courses sit in a two-column grid of CourseIV
 * cells. The constructor sets up the nested RecyclerView once; each bind then builds a fresh
 * SmartAdapter over the block's course list and installs it in that grid. The host context must be
 * an SZEduMainPage, which is handed to the adapter through with.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element2list.EduCommendData;
import cn.galravan.xinyu.ui.view.topic.edu.SZEduMainPage;

public class CourseClassifyIV extends BaseAdapterItemView4LL<EduCommendData> {

    @BindView(R.id.tv_title)
    TextView     tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView rvClassify;

    public CourseClassifyIV(Context context) {
        // rvClassify is used right after super(context), so the views must already be inflated and
        // bound by the time the base constructor returns.
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        rvClassify.setHasFixedSize(true);
        rvClassify.addItemDecoration(new PicsItemDecoration(context, 2, 4));
        rvClassify.setLayoutManager(gridLayoutManager);
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_classify_iv;
    }

    @Override
    public void bind(EduCommendData data) {
        tvTitle.setText(data.getName());
        // A new adapter replaces the previous one on each bind, so a recycled block shows only the
        // current item's courses; the SZEduMainPage cast throws if this view is hosted elsewhere.
        SmartAdapter.of(data.getCourses())
                    .map(Course.class, CourseIV.class)
                    .with((SZEduMainPage) getContext())
                    .into(rvClassify);
    }
}
