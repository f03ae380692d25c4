/*
 * Binds the seven views the exam page uses, namely the three question lists, the multiple-choice
 * and judge labels, the state view and the submit button, into its fields after the base activity
 * binding. On unbind it clears them once the base has released its own. The page's initView and
 * setUpListener dereference these fields, so binding must complete before they run.
 */
package cn.galravan.xinyu.ui.view.topic.video.exam;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class LearnQuestionnairePage_ViewBinding<T extends LearnQuestionnairePage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public LearnQuestionnairePage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup fails with an error naming the field if the layout lacks the id or holds
		// another view type there, so the layout must contain all seven.
		target.mRvSingle = Utils.findRequiredViewAsType(source, R.id.rv_single, "field 'mRvSingle'",
			RecyclerView.class);
		target.mRvMuitl = Utils.findRequiredViewAsType(source, R.id.rv_muitl, "field 'mRvMuitl'",
			RecyclerView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
			"field 'mMultiStateView'", MultiStateView.class);
		target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'",
			Button.class);
		target.mTvMulti = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'mTvMulti'",
			TextView.class);
		target.tvJudge = Utils.findRequiredViewAsType(source, R.id.tv_judge, "field 'tvJudge'",
			TextView.class);
		target.mRvJudge = Utils.findRequiredViewAsType(source, R.id.rv_judge, "field 'mRvJudge'",
			RecyclerView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;

		super.unbind();

		// The fields are nulled after super.unbind, so the activity keeps no view references once
		// unbound.
		target.mRvSingle = null;
		target.mRvMuitl = null;
		target.mMultiStateView = null;
		target.mBtnSubmit = null;
		target.mTvMulti = null;
		target.tvJudge = null;
		target.mRvJudge = null;
	}
}
