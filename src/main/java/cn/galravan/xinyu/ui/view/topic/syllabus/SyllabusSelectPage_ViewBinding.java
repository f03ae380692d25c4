package cn.galravan.xinyu.ui.view.topic.syllabus;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

/**
 * Binds the views of the page by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class SyllabusSelectPage_ViewBinding<T extends SyllabusSelectPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SyllabusSelectPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

        target.mMultiStateView = null;
        target.mRecyclerView = null;
    }
}
