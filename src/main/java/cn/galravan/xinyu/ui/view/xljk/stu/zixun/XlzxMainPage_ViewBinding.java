/*
 * Binds XlzxMainPage's three view fields through ButterKnife's findRequiredViewAsType, which
 * throws rather than leaving a field null when an id is absent or has the wrong type. The
 * one-argument constructor looks the views up under the window's decor view. unbind clears the
 * target first, so calling it twice throws, then nulls each field before the superclass unbinds.
 */
package cn.galravan.xinyu.ui.view.xljk.stu.zixun;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class XlzxMainPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Null after unbind; that null is what the guard in unbind checks.
     */
    private XlzxMainPage target;

    @UiThread
    public XlzxMainPage_ViewBinding(XlzxMainPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        XlzxMainPage target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTip = null;
        target.multiStateView = null;
        target.recyclerView = null;
        super.unbind();
    }

    @UiThread
    public XlzxMainPage_ViewBinding(XlzxMainPage target, View source) {
        super(target, source);
        this.target = target;
        target.tvTip = Utils.findRequiredViewAsType(source,
                R.id.tv_tip, "field 'tvTip'",
                TextView.class);
        target.multiStateView = Utils.findRequiredViewAsType(source,
                R.id.multiStateView, "field 'multiStateView'",
                MultiStateView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_view, "field 'recyclerView'",
                RecyclerView.class);
    }
}
