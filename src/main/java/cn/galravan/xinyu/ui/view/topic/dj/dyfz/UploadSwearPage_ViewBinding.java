/*
 * Binds the swear page's fake toolbar and upload button by id and type, after the base binding has
 * run, and nulls both once the base unbinds.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class UploadSwearPage_ViewBinding<T extends UploadSwearPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public UploadSwearPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.btnUpload = Utils.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
	}

	@Override
	public void unbind() {
		// Saved before super.unbind(), so a reference is left for the nulling below.
		UploadSwearPage target = this.target;
		super.unbind();

		target.mFakeToolbar = null;
		target.btnUpload = null;
	}
}
