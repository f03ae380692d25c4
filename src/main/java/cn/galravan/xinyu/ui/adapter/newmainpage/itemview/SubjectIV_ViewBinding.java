/*
 * Binds the four views of SubjectIV (title, cover, time and the ivSubject image) by id into its
 * fields and releases them in unbind. Its ids and field types match those of JobBoxIV_ViewBinding.
 */
package cn.galravan.xinyu.ui.adapter.newmainpage.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SubjectIV_ViewBinding implements Unbinder {
    private SubjectIV target;

    @UiThread
    public SubjectIV_ViewBinding(SubjectIV target) {
        // The target view is both the object to fill and the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public SubjectIV_ViewBinding(SubjectIV target, View source) {
        this.target = target;

        // Throws IllegalStateException naming the field if the id is absent or the view has
        // another class.
        target.tvSubjectTitle = Utils.findRequiredViewAsType(source, R.id.tv_subject_title, "field 'tvSubjectTitle'", AppCompatTextView.class);
        target.ivSubjectCover = Utils.findRequiredViewAsType(source, R.id.iv_subject_cover, "field 'ivSubjectCover'", SimpleDraweeView.class);
        target.tvSubjectTime = Utils.findRequiredViewAsType(source, R.id.tv_subject_time, "field 'tvSubjectTime'", AppCompatTextView.class);
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", AppCompatImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SubjectIV target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind throws instead of clearing
        // twice.
        this.target = null;

        target.tvSubjectTitle = null;
        target.ivSubjectCover = null;
        target.tvSubjectTime = null;
        target.ivSubject = null;
    }
}
