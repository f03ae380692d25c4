/*
 * Shows a white category card with a tip header carrying the category name and, below it, a
 * vertical list of at most four of the category's courses. The first course shown gets its show
 * flag set. The inner adapter maps a flagged Course to CourseIV4Show and any other Course to
 * CourseIV, so the first row uses the showcase layout. Clicks from those rows go to the hosting
 * SZMainPage as listener.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.builder.DefaultItemViewBuilder;
import cn.melvavio.support.adapter.mapper.ItemMapper;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.smartadapters.views.BindableLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.helper.ui.BannerUtils;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element2list.EduCommendData;
import cn.galravan.xinyu.ui.view.crouse.sz.SZMainPage;

import java.util.List;

public class CourseClassifyIV extends BaseAdapterItemView4CL<EduCommendData> {
    @BindView(R.id.cl_type_tip)
    ConstraintLayout clTip;
    @BindView(R.id.recycler_view)
    RecyclerView rvClassify;

    public CourseClassifyIV(Context context) {
        super(context);

        setLayoutParams(-1, -2);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // rvClassify is used inside the constructor, so the view fields must already be bound when
        // super(context) returns, or this throws a NullPointerException.
        rvClassify.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_classify_iv;
    }

    @Override
    public void bind(EduCommendData data) {
        BannerUtils.setupTypeTip(
                clTip, R.color.yellow_A700,
                new String[]{
                        data.getName(), "0", "0", "0"
                },
                null
        );

        // A null course list throws here.
        int oriSize = data.getCourses().size();

        List<Course> dataList = data.getCourses();
        if (oriSize > 4) {
            // subList is a view over the first four entries of the same list; for example, 7
            // courses leave indexes 0 to 3, while 3 courses are used as they are.
            dataList = dataList.subList(0, 4);
        }

        // 首项使用展示样式
        if (!dataList.isEmpty()) {
            // The flag is set on the Course object itself, which is also held in
            // data.getCourses(), so it stays set after this bind. With an empty list no item is
            // flagged and the inner list is empty.
            dataList.get(0).set_isShow(true);
        }

        AdapterBuilder
                .items(dataList)
                .map(Course.class, CourseIV4Show.class)
                .map(Course.class, CourseIV.class)
                .listener(((SZMainPage) getContext()))
                .builder(new DefaultItemViewBuilder() {
                    @Override
                    public boolean allowsMultimapping() {
                        // Needed because Course is mapped to two view classes above; viewType then
                        // picks one of them per item.
                        return true;
                    }

                    @Override
                    public Class<? extends BindableLayout> viewType(@NonNull Object data, int position, @NonNull ItemMapper builder) {
                        if (data instanceof Course) {
                            return ((Course) data).is_isShow() ?
                                    CourseIV4Show.class :
                                    CourseIV.class;
                        }
                        // Items that are not a Course fall back to the default mapping lookup.
                        return super.viewType(data, position, builder);
                    }
                })
                .into(rvClassify);
    }
}
