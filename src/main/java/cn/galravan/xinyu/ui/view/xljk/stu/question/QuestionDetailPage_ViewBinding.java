/*
 * Binds QuestionDetailPage's title, scroll view, list, state view and submit button to their
 * layout ids once the base binding has run. unbind releases those references.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.question;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QuestionDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	private QuestionDetailPage target;

	@UiThread
	public QuestionDetailPage_ViewBinding(QuestionDetailPage target) {
		// This constructor delegates to the two-argument form, using the window's decor view as
		// the root for every lookup.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public QuestionDetailPage_ViewBinding(QuestionDetailPage target, View source) {
		super(target, source);

		this.target = target;

		// Each field is assigned by a required typed lookup, which throws if the layout lacks the
		// id or declares another view class.
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		// The multiStateView id is written in camel case, unlike the other ids, and must match the
		// layout exactly.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		QuestionDetailPage target = this.target;
		// Clearing is allowed once; after target is nulled, a second unbind throws before the base
		// class runs again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitle = null;
		target.nestedScrollView = null;
		target.recyclerView = null;
		target.multiStateView = null;
		target.btnSubmit = null;

		super.unbind();
	}
}
