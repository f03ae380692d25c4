/*
 * Binds the identify-info page's avatar image, seven info row containers and submit button from
 * source onto the page's fields after the base activity binding, and clears them all on unbind. No
 * click listeners are attached here, so unbind only has to null the fields.
 */
package cn.galravan.xinyu.ui.view.topic.me.verify;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class IdentifyInfoPage_ViewBinding
		<T extends IdentifyInfoPage>
		extends BaseActivity_ViewBinding<T> {
	@UiThread
	public IdentifyInfoPage_ViewBinding(T target,
										View source) {
		super(target, source);

		// SimpleDraweeView is the Fresco image view; a layout that uses a different class for
		// sdv_avatar makes this lookup fail.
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

	@Override
	public void unbind() {
		// Read into a local before super.unbind() so the fields below can still be cleared
		// whatever the base class does with its inherited target reference.
		T target = this.target;

		super.unbind();
		target.mSdvAvatar = null;
		target.mLlNameRoot = null;
		target.mLlStuIDRoot = null;
		target.mLlSchoolRoot = null;
		target.mLlAcademyRoot = null;
		target.mLlMajorRoot = null;
		target.mLlGradeRoot = null;
		target.mLlClazzRoot = null;
		target.mBtnSubmit = null;
	}
}
