/*
 * Binds QuestionListPage's state view, refresh layout, list and submit button to the views with
 * matching ids, and releases them on unbind. The constructors first let BaseActivity_ViewBinding
 * bind the base activity's fields, then fill the four subclass fields. unbind reverses that order,
 * clearing these four fields before delegating to the base binding.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class QuestionListPage_ViewBinding extends BaseActivity_ViewBinding {
    private QuestionListPage target;

    @UiThread
    public QuestionListPage_ViewBinding(QuestionListPage target) {
        // Uses the window's decor view as the lookup root, so any id in the activity's whole
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuestionListPage_ViewBinding(QuestionListPage target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup fails at once if the id is absent or the view has another type, and the
        // quoted field name appears in that error message.
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.materialRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'materialRefreshLayout'", MaterialRefreshLayout.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Content'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        QuestionListPage target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mMultiStateView = null;
        target.materialRefreshLayout = null;
        target.mRv4Content = null;
        target.btnSubmit = null;

        super.unbind();
    }
}
