/*
 * Connects LyDetail4TecPage's view fields to views in its layout and disconnects them again. The
 * constructor looks up each id under a root view and assigns it to the matching field, and unbind
 * nulls those fields before the base class releases its own bindings.
 */
package cn.galravan.xinyu.ui.view.xljk.tec.yuyue;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class LyDetail4TecPage_ViewBinding extends BaseActivity_ViewBinding {
	private LyDetail4TecPage target;

	@UiThread
	public LyDetail4TecPage_ViewBinding(LyDetail4TecPage target) {
        // With no root given, the activity's window decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public LyDetail4TecPage_ViewBinding(LyDetail4TecPage target, View source) {
        super(target, source);

		this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or the view is of
        // another type.
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        target.etReplay = Utils.findRequiredViewAsType(source, R.id.et_replay, "field 'etReplay'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		LyDetail4TecPage target = this.target;
		// A second unbind throws, because target was cleared the first time.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvContent = null;
		target.tvTime = null;
		target.tvComment = null;
		target.etReplay = null;
		target.btnSubmit = null;

		super.unbind();
	}
}
