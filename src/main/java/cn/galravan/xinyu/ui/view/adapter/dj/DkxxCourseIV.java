/*
 * Item view that shows one Course4Task as a name and status pair in a shared form-bar layout, with
 * row clicks reported as action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Course4Task;

public class DkxxCourseIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;
    /**
     * ivArrow and vDivider are bound but never changed in this class, so they keep whatever the
     * layout gives them.
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.v_divider)
    View vDivider;

    @Override
    public void bind(Object element) {
        fillCourse4Task((Course4Task) element);
    }

    public DkxxCourseIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_form_access_bar_5;
    }

    public void fillCourse4Task(Course4Task courseTask) {

        // The status text is shown as returned, with no label or mapping.
        tvName.setText(courseTask.getName());
        tvValue.setText(courseTask.getStatus());
        // This listener is set again on every bind, and a view holds only one click listener, so
        // the listener from the latest bind is the one that fires.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
