/*
 * Binds the search field, the submit and back controls, the load-more wrapper, the result list and
 * the error panel of a StuSearchPage by id, and sets each of these fields back to null on unbind
 * so the activity no longer holds its views.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StuSearchPage_ViewBinding<T extends StuSearchPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public StuSearchPage_ViewBinding(T target, View source) {
        super(target, source);

        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        // The field named tvSubmit is bound to the tv_cancel id; the page uses this view as its
        // submit control.
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvSubmit'", TextView.class);
        target.iBtnBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'iBtnBack'", ImageButton.class);
        target.mLoadMoreLayout = Utils.findRequiredViewAsType(source, R.id.load_more, "field 'mLoadMoreLayout'", MaterialLoadMoreLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
        target.clErr = Utils.findRequiredViewAsType(source, R.id.cl_err, "field 'clErr'", ConstraintLayout.class);
        target.tvErr = Utils.findRequiredViewAsType(source, R.id.tv_err, "field 'tvErr'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is taken into a local before super.unbind() runs, so the fields can still be
        // cleared afterwards.
        StuSearchPage target = (StuSearchPage) this.target;
        super.unbind();

        target.searchView = null;
        target.tvSubmit = null;
        target.iBtnBack = null;
        target.mLoadMoreLayout = null;
        target.mRvContent = null;
        target.clErr = null;
        target.tvErr = null;
    }
}
