/*
 * Binds the views of IdentifyInfoPage to its fields with ButterKnife and releases them again. The
 * two-argument constructor looks up the avatar, seven LinearLayout rows and the submit button
 * under a root view. The one-argument form uses the activity window's decor view as that root.
 * unbind may run only once and calls the base class's unbind last.
 */
package cn.galravan.xinyu.ui.view.me.verify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class IdentifyInfoPage_ViewBinding extends BaseActivity_ViewBinding
{

    private IdentifyInfoPage target;

    @UiThread
    public IdentifyInfoPage_ViewBinding(IdentifyInfoPage target)
    {
        // The decor view spans the whole window, so every id in the activity's content can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @Override

    public void unbind()
    {
        IdentifyInfoPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind hits the check above and throws instead
        // of running again.
        this.target = null;

        // Nulling each field drops the page's references to its views once the binding is
        // released.
        target.mSdvAvatar = null;
        target.mLlNameRoot = null;
        target.mLlStuIDRoot = null;
        target.mLlSchoolRoot = null;
        target.mLlAcademyRoot = null;
        target.mLlMajorRoot = null;
        target.mLlGradeRoot = null;
        target.mLlClazzRoot = null;
        target.mBtnSubmit = null;

        super.unbind();
    }

    @UiThread
    public IdentifyInfoPage_ViewBinding(IdentifyInfoPage target, View source)
    {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if an id is absent under source or its view is not of the
        // given class. So a layout missing any of these nine views fails here, and the quoted text
        // names the field in that error.
        target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
        target.mLlNameRoot = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'mLlNameRoot'", LinearLayout.class);
        target.mLlStuIDRoot = Utils.findRequiredViewAsType(source, R.id.ll_stu_id, "field 'mLlStuIDRoot'", LinearLayout.class);
        target.mLlSchoolRoot = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'mLlSchoolRoot'", LinearLayout.class);
        target.mLlAcademyRoot = Utils.findRequiredViewAsType(source, R.id.ll_academy, "field 'mLlAcademyRoot'", LinearLayout.class);
        target.mLlMajorRoot = Utils.findRequiredViewAsType(source, R.id.ll_major, "field 'mLlMajorRoot'", LinearLayout.class);
        target.mLlGradeRoot = Utils.findRequiredViewAsType(source, R.id.ll_grade, "field 'mLlGradeRoot'", LinearLayout.class);
        target.mLlClazzRoot = Utils.findRequiredViewAsType(source, R.id.ll_clazz, "field 'mLlClazzRoot'", LinearLayout.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    }
}
