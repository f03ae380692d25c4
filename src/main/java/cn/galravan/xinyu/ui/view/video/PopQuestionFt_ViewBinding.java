/*
 * Binds PopQuestionFt's views for ButterKnife.bind. The constructor looks up each annotated view
 * by id in the inflated layout, casts it into the fragment's field, and sends submit clicks to
 * onViewClicked through a debouncing listener. unbind reverses this by nulling the fields and the
 * click listener, and it can run only once.
 */
package cn.galravan.xinyu.ui.view.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.criclebutton.CircularProgressButton;

public class PopQuestionFt_ViewBinding implements Unbinder {
    private PopQuestionFt target;

    /**
     * Kept apart from target.btnSubmit so that unbind can still remove the click listener after
     * that field is nulled.
     */
    private View btnSubmitView;

    @UiThread
    public PopQuestionFt_ViewBinding(final PopQuestionFt target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is missing or has
        // another type, so the layout must contain every one of these ids.
        target.tvQuestionSort = Utils.findRequiredViewAsType(source, R.id.tv_question_sort, "field 'tvQuestionSort'", TextView.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tvQuestion'", TextView.class);
        target.rgSingle = Utils.findRequiredViewAsType(source, R.id.rg_single, "field 'rgSingle'", RadioGroup.class);
        target.llMultiple = Utils.findRequiredViewAsType(source, R.id.ll_multiple, "field 'llMultiple'", LinearLayout.class);
        target.rgJudge = Utils.findRequiredViewAsType(source, R.id.rg_judge, "field 'rgJudge'", RadioGroup.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", CircularProgressButton.class);
        btnSubmitView = view;
        // The debouncing listener ignores repeated clicks until it re-enables itself on the main
        // thread, so rapid presses reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PopQuestionFt target = this.target;
        // target is nulled first, so a second call throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvQuestionSort = null;
        target.tvQuestion = null;
        target.rgSingle = null;
        target.llMultiple = null;
        target.rgJudge = null;
        target.tvRight = null;
        target.btnSubmit = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
