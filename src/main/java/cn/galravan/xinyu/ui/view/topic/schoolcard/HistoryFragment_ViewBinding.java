/*
 * Binds HistoryFragment's five views from the inflated layout and clears them on unbind, after the
 * base binding has done its own work. Each lookup fails with the quoted field name when a required
 * id is missing or has the wrong view type.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

public class HistoryFragment_ViewBinding<T extends HistoryFragment> extends BaseFragment_ViewBinding<T> {

	@UiThread
	public HistoryFragment_ViewBinding(T target, View source) {
		super(target, source);

		target.llBeginRoot = Utils.findRequiredViewAsType(source, R.id.ll_begin_root, "field 'llBeginRoot'", LinearLayout.class);
		target.llEndRoot = Utils.findRequiredViewAsType(source, R.id.ll_end_root, "field 'llEndRoot'", LinearLayout.class);
		target.mTvBegin = Utils.findRequiredViewAsType(source, R.id.tv_begin, "field 'mTvBegin'", TextView.class);
		target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'mTvEnd'", TextView.class);
		target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		// The target is kept in a local before super.unbind() runs, so its fields can still be
		// cleared afterwards.
		T target = this.target;
		super.unbind();

		target.llBeginRoot = null;
		target.llEndRoot = null;
		target.mTvBegin = null;
		target.mTvEnd = null;
		target.mBtnSubmit = null;
	}
}
