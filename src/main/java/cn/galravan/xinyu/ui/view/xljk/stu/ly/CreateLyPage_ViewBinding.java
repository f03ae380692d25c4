/*
 * Fills CreateLyPage's three view fields by id once the base binding has run, and sets them back
 * to null on unbind. It follows the same pattern as the other binding classes here.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.ly;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateLyPage_ViewBinding extends BaseActivity_ViewBinding {
	private CreateLyPage target;

	@UiThread
	public CreateLyPage_ViewBinding(CreateLyPage target) {
		// The window's decor view is used as the lookup root, so any id in the activity's inflated
		// layout can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public CreateLyPage_ViewBinding(CreateLyPage target, View source) {
		super(target, source);

		this.target = target;

		// findRequiredViewAsType fails if the id is absent or the view has another type. The
		// quoted field name is included in its error message.
		target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
		target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", Button.class);
	}

	@Override
	public void unbind() {
		CreateLyPage target = this.target;
		// A binding can be cleared only once. Because target is nulled on the first call, a second
		// unbind throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.etInput = null;
		target.btnSubmit = null;
		target.btnRecord = null;

		super.unbind();
	}
}
