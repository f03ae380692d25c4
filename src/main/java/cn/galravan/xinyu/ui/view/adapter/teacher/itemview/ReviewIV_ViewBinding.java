/*
 * Ties ReviewIV's annotated fields to the checkbox, avatar and four text views of its item layout.
 * The constructor resolves each id from source with a type check, and unbind clears them. The two
 * steps must run in that order, and unbind may run only once.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ReviewIV_ViewBinding<T extends ReviewIV> implements Unbinder {
    protected T target;

    /**
     * All six ids must be present in the layout. A missing view or one of another type makes the
     * lookup throw IllegalStateException, and the message quotes the field name.
     */
    @UiThread
    public ReviewIV_ViewBinding(T target, View source) {
        this.target = target;

        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'checkBox'",
                CheckBox.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'",
                SimpleDraweeView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'",
                TextView.class);
        target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'",
                TextView.class);
        target.mMajorName = Utils.findRequiredViewAsType(source, R.id.major_name, "field 'mMajorName'",
                TextView.class);
        target.mClazzName = Utils.findRequiredViewAsType(source, R.id.clazz_name, "field 'mClazzName'",
                TextView.class);
    }

    @Override
    @CallSuper

    public void unbind() {
        T target = this.target;
        // Calling unbind again after clearing throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // After the fields are nulled, a bindReview on the same target would fail on the first
        // view access.
        target.checkBox = null;
        target.mIvIcon = null;
        target.mUserName = null;
        target.mCourseName = null;
        target.mMajorName = null;
        target.mClazzName = null;

        this.target = null;
    }
}
