/*
 * Wires a ReviewIV item view to the widgets in its inflated layout and later releases them. The
 * constructor looks up each widget by resource id and stores it in the matching field of the
 * target. unbind clears those fields and the stored target, so it can run only once per binding.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("All")
public class ReviewIV_ViewBinding implements Unbinder {
    private ReviewIV target;

    @UiThread
    public ReviewIV_ViewBinding(ReviewIV target) {
        // With one argument, the item view is itself the root that is searched for child ids.
        this(target, target);
    }

    @UiThread
    public ReviewIV_ViewBinding(ReviewIV target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name appears in that error message.
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'checkBox'", CheckBox.class);
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", SimpleDraweeView.class);
        target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
        target.mCourseName = Utils.findRequiredViewAsType(source, R.id.course_name, "field 'mCourseName'", TextView.class);
        target.mMajorName = Utils.findRequiredViewAsType(source, R.id.major_name, "field 'mMajorName'", TextView.class);
        target.mClazzName = Utils.findRequiredViewAsType(source, R.id.clazz_name, "field 'mClazzName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReviewIV target = this.target;
        // A second unbind call fails here because the first call already nulled the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBox = null;
        target.mIvIcon = null;
        target.mUserName = null;
        target.mCourseName = null;
        target.mMajorName = null;
        target.mClazzName = null;
    }
}
