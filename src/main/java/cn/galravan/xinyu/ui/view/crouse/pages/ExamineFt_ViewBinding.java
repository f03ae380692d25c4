/*
 * Connects ExamineFt's annotated view fields to the views of its inflated layout and releases them
 * again. The constructor lets the parent binding run first, then looks up each id in source;
 * ButterKnife's findRequiredViewAsType throws if an id is missing or the view has another type,
 * and names the quoted field in its message. unbind nulls the same seven fields before calling the
 * parent, so the fragment keeps no references to views that are gone.
 */
package cn.galravan.xinyu.ui.view.crouse.pages;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ExamineFt_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Becomes null after unbind, which is how a second unbind call is detected.
     */
    private ExamineFt target;

    @UiThread
    public ExamineFt_ViewBinding(ExamineFt target, View source) {
        super(target, source);
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_current_title,
                "field 'tvTitle'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content,
                "field 'tvContent'", TextView.class);
        target.btnAnswer = Utils.findRequiredViewAsType(source, R.id.btn_answer, "field 'btnAnswer'",
                Button.class);
        target.tvQuestionNumber = Utils.findRequiredViewAsType(source, R.id.tv_question_number,
                "field 'tvQuestionNumber'", TextView.class);
        target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time,
                "field 'tvQuestionTime'", TextView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'mMultiStateView'", MultiStateView.class);
        target.mTvLastNum = Utils.findRequiredViewAsType(source, R.id.tv_last_num,
                "field 'mTvLastNum'", TextView.class);
    }

    @Override
    public void unbind() {
        ExamineFt target = this.target;
        // A second unbind fails at once instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvContent = null;
        target.btnAnswer = null;
        target.tvQuestionNumber = null;
        target.tvQuestionTime = null;
        target.mMultiStateView = null;
        target.mTvLastNum = null;

        // The parent's bindings are released after this class's own fields.
        super.unbind();
    }
}
