/*
 * Looks up each view that StuChenJiDetailPage needs from a root view, assigns it to the page's
 * fields, and clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as that root, so the page's content view must already be set or the lookups
 * fail. The superclass is bound before this class's fields and unbound after them.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

public class StuChenJiDetailPage_ViewBinding extends BaseActivity_ViewBinding {

    /**
     * Held only until unbind, whose null check on it rejects a second call.
     */
    private StuChenJiDetailPage target;

    @UiThread
    public StuChenJiDetailPage_ViewBinding(StuChenJiDetailPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StuChenJiDetailPage_ViewBinding(StuChenJiDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup is required: if the id is absent or the view has another type,
        // findRequiredViewAsType throws, and the quoted field name appears in that error.
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvStuNumber = Utils.findRequiredViewAsType(source, R.id.tv_stu_number, "field 'tvStuNumber'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvZhiyuTip = Utils.findRequiredViewAsType(source, R.id.tv_zhiyu_tip, "field 'tvZhiyuTip'", TextView.class);
        target.recyclerViewZhiyu = Utils.findRequiredViewAsType(source, R.id.recycler_view_zhiyu, "field 'recyclerViewZhiyu'", RecyclerView.class);
        target.tvDeyuTip = Utils.findRequiredViewAsType(source, R.id.tv_deyu_tip, "field 'tvDeyuTip'", TextView.class);
        target.recyclerViewDeyu = Utils.findRequiredViewAsType(source, R.id.recycler_view_deyu, "field 'recyclerViewDeyu'", RecyclerView.class);
        // tvResult is bound to tv_cj_tip_2, an id that does not follow the field's name, so
        // renaming either side must keep this pairing.
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_cj_tip_2, "field 'tvResult'", TextView.class);
        target.tvCj = Utils.findRequiredViewAsType(source, R.id.tv_cj, "field 'tvCj'", TextView.class);
        target.tvCj2 = Utils.findRequiredViewAsType(source, R.id.tv_cj_2, "field 'tvCj2'", TextView.class);
    }

    @Override
    public void unbind() {
        StuChenJiDetailPage target = this.target;
        // A second unbind throws here rather than clearing an already released page.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference first makes any later unbind fail the check above.
        this.target = null;

        target.multiStateView = null;
        target.sdvAvatar = null;
        target.tvName = null;
        target.tvStuNumber = null;
        target.tvMajor = null;
        target.tvScore = null;
        target.tvZhiyuTip = null;
        target.recyclerViewZhiyu = null;
        target.tvDeyuTip = null;
        target.recyclerViewDeyu = null;
        target.tvResult = null;
        target.tvCj = null;
        target.tvCj2 = null;

        // Superclass fields are cleared last, the reverse of the order used in the constructor.
        super.unbind();
    }
}
