/*
 * Binds the voluntary page's toolbar, its three item rows and the content EditText by id and type,
 * after the base binding has run. unbind nulls the same five fields once the base has unbound. A
 * field added to the page with @BindView therefore needs a matching pair of lines here.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class UpdateVoluntaryPage_ViewBinding<T extends UpdateVoluntaryPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public UpdateVoluntaryPage_ViewBinding(T target, View source) {
		super(target, source);

		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.clApply = Utils.findRequiredViewAsType(source, R.id.cl_apply, "field 'clApply'", ConstraintLayout.class);
		target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
		target.clBelongOrgan = Utils.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'", ConstraintLayout.class);
		target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
	}

	@Override
	public void unbind() {
		// Kept locally before super.unbind() so the page can still be reached below.
		UpdateVoluntaryPage target = this.target;
		super.unbind();

		target.mFakeToolbar = null;
		target.clApply = null;
		target.clTime = null;
		target.clBelongOrgan = null;
		target.etContent = null;
	}
}
