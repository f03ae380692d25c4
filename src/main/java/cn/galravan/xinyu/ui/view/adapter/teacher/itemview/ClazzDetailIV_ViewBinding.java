/*
 * Ties ClazzDetailIV's annotated view fields to the views inside its inflated item layout, and
 * releases them again. The constructor looks up each id in source, casts the view to the field's
 * type and stores it into the target. unbind clears those fields and drops the target, so it works
 * only once per binding object.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class ClazzDetailIV_ViewBinding<T extends ClazzDetailIV> implements Unbinder {
    protected T target;

    /**
     * Every id looked up here must exist in the layout. Utils.findRequiredViewAsType throws
     * IllegalStateException when a view is missing or has another type, and the quoted string
     * names the field in that message.
     */
    @UiThread
    public ClazzDetailIV_ViewBinding(T target, View source) {
        this.target = target;

        target.mClazzName = Utils.findRequiredViewAsType(source, R.id.tv_clazz_name, "field 'mClazzName'",
                TextView.class);
        target.mTvClazz = Utils.findRequiredViewAsType(source, R.id.tv_clazz, "field 'mTvClazz'",
                TextView.class);
        target.mIdenNum = Utils.findRequiredViewAsType(source, R.id.inden_num, "field 'mIdenNum'",
                TextView.class);
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCheck'",
                CheckBox.class);
        target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
        target.mTvChoos = Utils.findRequiredViewAsType(source, R.id.tv_choose_teacher, "field 'mTvChoos'",
                TextView.class);
        target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'",
                LinearLayout.class);
        target.mTeacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'mTeacherName'",
                TextView.class);
        target.mChooseNum = Utils.findRequiredViewAsType(source, R.id.choose_num, "field 'mChooseNum'",
                TextView.class);
    }

    @Override
    @CallSuper

    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws, instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling each field drops the item view's references to its child views; after this, a
        // later bindData on the same target would hit null fields.
        target.mClazzName = null;
        target.mTvClazz = null;
        target.mIdenNum = null;
        target.mCheck = null;
        target.mIv = null;
        target.mTvChoos = null;
        target.mLl = null;
        target.mTeacherName = null;
        target.mChooseNum = null;

        this.target = null;
    }
}
