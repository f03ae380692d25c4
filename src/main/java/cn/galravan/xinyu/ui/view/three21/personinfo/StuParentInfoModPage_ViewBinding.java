/*
 * Binds the parent-editing page's row container, add button and submit button to its fields, and
 * clears them on unbind. The one-argument constructor searches the window's decor view, and the
 * base binding attaches the inherited views first. Each lookup throws when the id is missing or
 * the view has the wrong type. A second unbind throws because the page reference is already null.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StuParentInfoModPage_ViewBinding extends BaseActivity_ViewBinding {
	private StuParentInfoModPage boundPage;

	@UiThread
	public StuParentInfoModPage_ViewBinding(StuParentInfoModPage boundPage){
		this(boundPage, boundPage.getWindow().getDecorView());
	}

	@UiThread
	public StuParentInfoModPage_ViewBinding(StuParentInfoModPage boundPage, View source){
		super(boundPage, source);
		this.boundPage = boundPage;
		boundPage.llParentsRoot = Utils.findRequiredViewAsType(source, R.id.ll_parents_root,
			"field 'llParentsRoot'", LinearLayout.class);
		boundPage.tvAddParent = Utils.findRequiredViewAsType(source, R.id.tv_add_parent,
			"field 'tvAddParent'", TextView.class);
		boundPage.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'",
			Button.class);
	}

	@Override
	public void unbind(){
		StuParentInfoModPage target = this.boundPage;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.boundPage = null;
		target.llParentsRoot = null;
		target.tvAddParent = null;
		target.btnSubmit = null;
		super.unbind();
	}
}
