/*
 * Connects LessonFt's state view and list view to its layout through ButterKnife, after the parent
 * binding has run. unbind nulls both fields before calling the parent, and a second unbind throws
 * IllegalStateException because target is already null. loadMoreFooter is not bound here; LessonFt
 * takes it from the list view.
 */
package cn.galravan.xinyu.ui.view.crouse.pages;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.aspsine.irecyclerview.IRecyclerView;
import com.kennyc.view.MultiStateView;

public class LessonFt_ViewBinding extends BaseFragment_ViewBinding {
    private LessonFt target;

    @UiThread
    public LessonFt_ViewBinding(LessonFt target, View source) {
        super(target, source);
        this.target = target;

        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'mMultiStateView'", MultiStateView.class);
        target.mRv4Content = Utils.findRequiredViewAsType(source, R.id.i_recycler_view,
                "field 'mRv4Content'", IRecyclerView.class);
    }

    @Override
    public void unbind() {
        LessonFt target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMultiStateView = null;
        target.mRv4Content = null;

        super.unbind();
    }
}
