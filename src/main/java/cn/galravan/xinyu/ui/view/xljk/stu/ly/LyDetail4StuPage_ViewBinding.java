/*
 * Looks up LyDetail4StuPage's five view fields in the inflated layout after the base binding has
 * run. unbind clears those fields and then hands off to the base class.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.ly;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class LyDetail4StuPage_ViewBinding extends BaseActivity_ViewBinding {
	private LyDetail4StuPage target;

	@UiThread
	public LyDetail4StuPage_ViewBinding(LyDetail4StuPage target) {
		// The activity's decor view is the default root for the id lookups.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LyDetail4StuPage_ViewBinding(LyDetail4StuPage target, View source) {
		super(target, source);

		this.target = target;

		// Each lookup throws if the id is missing or has the wrong view type, so the layout must
		// contain all five ids.
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
		target.etReplay = Utils.findRequiredViewAsType(source, R.id.et_replay, "field 'etReplay'", EditText.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		LyDetail4StuPage target = this.target;
		// Once target has been nulled, any repeated unbind throws instead of silently clearing the
		// fields again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvContent = null;
		target.tvTime = null;
		target.tvComment = null;
		target.etReplay = null;
		target.btnSubmit = null;

		super.unbind();
	}
}
