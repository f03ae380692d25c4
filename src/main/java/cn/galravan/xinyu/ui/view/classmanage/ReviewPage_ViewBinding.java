/*
 * Connects ReviewPage's eight annotated view fields to the views with matching ids under a source
 * view, after the base class does its own binding. unbind clears those fields and then the base
 * bindings. A second unbind throws.
 */
package cn.galravan.xinyu.ui.view.classmanage;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ReviewPage_ViewBinding extends BaseActivity_ViewBinding {
    private ReviewPage target;

    @UiThread
    public ReviewPage_ViewBinding(ReviewPage target) {
        // Without an explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReviewPage_ViewBinding(ReviewPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup must find a view of the given type; the quoted field name appears in the
        // error raised when it is missing.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.clControlBar = Utils.findRequiredViewAsType(source, R.id.tv_control_bar, "field 'clControlBar'", ConstraintLayout.class);
        target.tvNoAccess = Utils.findRequiredViewAsType(source, R.id.tv_no_access, "field 'tvNoAccess'", TextView.class);
        target.tvAccess = Utils.findRequiredViewAsType(source, R.id.tv_access, "field 'tvAccess'", TextView.class);
    }

    @Override
    public void unbind() {
        ReviewPage target = this.target;
        // Clearing target first makes a second unbind fail fast instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFakeToolbar = null;
        target.mEtSearch = null;
        target.mRvContent = null;
        target.mRefreshLayout = null;
        target.mMultiStateView = null;
        target.clControlBar = null;
        target.tvNoAccess = null;
        target.tvAccess = null;

        // The base class releases its own bindings only after this class's fields are cleared.
        super.unbind();
    }
}
