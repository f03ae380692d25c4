/*
 * Butter Knife binding that finds the four views StuScoreModPage declares with @BindView, either
 * in the window's decor view or in a given root, and assigns them to its fields. unbind clears
 * those fields and then lets BaseActivity_ViewBinding clear its own.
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

public class StuScoreModPage_ViewBinding extends BaseActivity_ViewBinding {
	private StuScoreModPage target;

	@UiThread
	public StuScoreModPage_ViewBinding(StuScoreModPage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public StuScoreModPage_ViewBinding(StuScoreModPage target, View source) {
		super(target, source);

		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.llScoresRoot = Utils.findRequiredViewAsType(source, R.id.ll_scores_root, "field 'llScoresRoot'", LinearLayout.class);
		target.tvAddScore = Utils.findRequiredViewAsType(source, R.id.tv_add_score, "field 'tvAddScore'", TextView.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		StuScoreModPage target = this.target;
		// A second unbind throws instead of passing silently, because target is cleared on the
		// first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.llScoresRoot = null;
		target.tvAddScore = null;
		target.btnSubmit = null;

		super.unbind();
	}
}
