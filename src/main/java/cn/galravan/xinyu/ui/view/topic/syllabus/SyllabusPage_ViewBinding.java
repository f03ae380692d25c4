package cn.galravan.xinyu.ui.view.topic.syllabus;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Binds the views of the page by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class SyllabusPage_ViewBinding<T extends SyllabusPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SyllabusPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mWeekHeader = Utils.findRequiredViewAsType(source, R.id.ll_week_header, "field 'mWeekHeader'", LinearLayout.class);
        target.mSections = Utils.findRequiredViewAsType(source, R.id.ll_sections, "field 'mSections'", LinearLayout.class);
        target.mDayColumns = Utils.findRequiredViewAsType(source, R.id.ll_day_columns, "field 'mDayColumns'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mWeekHeader = null;
        target.mSections = null;
        target.mDayColumns = null;
    }
}
