/*
 * Connects the seven view fields of VideoExamFt to views in the fragment layout. Each is looked up
 * by id under source and checked for presence and type, with the quoted field name used in the
 * failure message. unbind nulls the same seven fields after the base binding is released, reading
 * target into a local first.
 */
package cn.galravan.xinyu.ui.view.topic.edu.detail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class VideoExamFt_ViewBinding<T extends VideoExamFt> extends BaseFragment_ViewBinding<T> {
	@UiThread
	public VideoExamFt_ViewBinding(T target, View source) {
		super(target, source);

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_title, "field 'tvTitle'", TextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
		target.btnAnswer = Utils.findRequiredViewAsType(source, R.id.btn_answer, "field 'btnAnswer'", Button.class);
		target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number, "field 'tvQuestionNumber'", TextView.class);
		target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tvQuestionTime'", TextView.class);
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mTvLastNum = Utils.findRequiredViewAsType(source, R.id.tv_last_num, "field 'mTvLastNum'", TextView.class);
	}

	@Override
	public void unbind() {
		// The target is held in a local before super.unbind() so the fields can still be cleared
		// through it.
		T target = this.target;

		super.unbind();

		target.tvTitle = null;
		target.tvContent = null;
		target.btnAnswer = null;
		target.tvQuestionNumber = null;
		target.tvQuestionTime = null;
		target.mMultiStateView = null;
		target.mTvLastNum = null;
	}
}
