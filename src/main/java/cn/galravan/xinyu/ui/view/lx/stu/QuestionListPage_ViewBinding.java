/*
 * Connects QuestionListPage's recycler, refresh layout and multi-state view fields to views found
 * by id under a source view, and nulls them on unbind.
 */
package cn.galravan.xinyu.ui.view.lx.stu;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QuestionListPage_ViewBinding extends BaseActivity_ViewBinding {
    private QuestionListPage target;

    @UiThread
    public QuestionListPage_ViewBinding(QuestionListPage target) {
        // With no source view given, lookups run under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionListPage_ViewBinding(QuestionListPage target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups: each throws, naming the field, if the id is missing or the view has
        // another class.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        QuestionListPage target = this.target;
        // Calling unbind twice throws, because the target reference is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.mMultiStateView = null;

        super.unbind();
    }
}
