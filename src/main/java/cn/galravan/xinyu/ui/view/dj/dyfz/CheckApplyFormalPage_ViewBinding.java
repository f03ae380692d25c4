/*
 * Wires CheckApplyFormalPage's layout views into its fields and clears them again. The constructor
 * looks up each required id under the given root and casts it to the field's type, failing if a
 * view is absent; unbind nulls the same fields and then runs the base class's unbind.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckApplyFormalPage_ViewBinding extends BaseActivity_ViewBinding {
	private CheckApplyFormalPage boundPage;

	@UiThread
	public CheckApplyFormalPage_ViewBinding(CheckApplyFormalPage page) {
		// Without an explicit root the window's decor view is searched, so the page's content must
		// already be set when this runs.
		this(page, page.getWindow().getDecorView());
	}

	@UiThread
	public CheckApplyFormalPage_ViewBinding(CheckApplyFormalPage page, View source) {
		super(page, source);
		boundPage = page;
		page.clCreate = Utils
				.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'",
						ConstraintLayout.class);
		page.clFzdx = Utils
				.findRequiredViewAsType(source, R.id.cl_fzdx, "field 'clFzdx'",
						ConstraintLayout.class);
		page.clBelongOrgan = Utils
				.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'",
						ConstraintLayout.class);
		page.clIntroduce = Utils
				.findRequiredViewAsType(source, R.id.cl_introduce, "field 'clIntroduce'",
						ConstraintLayout.class);
		page.clContent = Utils
				.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'",
						ConstraintLayout.class);
		page.group = Utils
				.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
		page.etReason = Utils
				.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'",
						EditText.class);
	}

	@Override
	public void unbind() {
		CheckApplyFormalPage page = boundPage;
		// boundPage doubles as the bound flag: the first unbind clears it, so a second call throws
		// instead of repeating the cleanup.
		if (page == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		boundPage = null;
		page.clCreate = null;
		page.clFzdx = null;
		page.clBelongOrgan = null;
		page.clIntroduce = null;
		page.clContent = null;
		page.group = null;
		page.etReason = null;
		super.unbind();
	}
}
