/*
 * Butter Knife binding for PersonalInfoPage. The constructor looks up the page's eight annotated
 * views by id and stores them in its fields, and unbind sets them back to null. The fields stay
 * null until this constructor runs, and unbind may be called only once.
 */
package cn.galravan.xinyu.ui.view.me;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class PersonalInfoPage_ViewBinding extends BaseActivity_ViewBinding {
    private PersonalInfoPage target;

    @UiThread
    public PersonalInfoPage_ViewBinding(PersonalInfoPage target) {
        // Uses the window's decor view as the root, so every id is searched in the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoPage_ViewBinding(PersonalInfoPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if an id is absent or the view is not of the given class;
        // the quoted field name appears in that error.
        target.mRlAvatarRoot = Utils.findRequiredViewAsType(source, R.id.rl_avatar_root, "field 'mRlAvatarRoot'", RelativeLayout.class);
        target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
        target.mLlNickRoot = Utils.findRequiredViewAsType(source, R.id.ll_nick_root, "field 'mLlNickRoot'", LinearLayout.class);
        target.mLlMoodRoot = Utils.findRequiredViewAsType(source, R.id.ll_mood_root, "field 'mLlMoodRoot'", LinearLayout.class);
        target.mLlSchoolRoot = Utils.findRequiredViewAsType(source, R.id.ll_school_root, "field 'mLlSchoolRoot'", LinearLayout.class);
        target.mLlCordRoot = Utils.findRequiredViewAsType(source, R.id.ll_cord_root, "field 'mLlCordRoot'", LinearLayout.class);
        target.mClAcademy = Utils.findRequiredViewAsType(source, R.id.cl_my_academy, "field 'mClAcademy'", ConstraintLayout.class);
        target.mClClazz = Utils.findRequiredViewAsType(source, R.id.cl_my_clazz, "field 'mClClazz'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        PersonalInfoPage target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlAvatarRoot = null;
        target.mSdvAvatar = null;
        target.mLlNickRoot = null;
        target.mLlMoodRoot = null;
        target.mLlSchoolRoot = null;
        target.mLlCordRoot = null;
        target.mClAcademy = null;
        target.mClClazz = null;

        // The base class's bindings are released after this class's own fields.
        super.unbind();
    }
}
