/*
 * Binds TranscriptsPage's views for ButterKnife as a subclass of the base activity's binding. The
 * one-argument constructor searches the window's decor view and the other searches a given root,
 * and this class's fields are looked up only after the base class has bound its own. unbind clears
 * these fields and then hands over to the base unbind.
 */
package cn.galravan.xinyu.ui.view.video;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.neo.RoundProgressView;

public class TranscriptsPage_ViewBinding extends BaseActivity_ViewBinding {
    private TranscriptsPage target;

    @UiThread
    public TranscriptsPage_ViewBinding(TranscriptsPage target) {
        // The decor view holds the whole window content, so every id in the activity's layout can
        // be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TranscriptsPage_ViewBinding(TranscriptsPage target, View source) {
        // The base class is bound first, so its fields are ready before this class looks up its
        // own.
        super(target, source);

        this.target = target;

        // Each lookup throws, naming the quoted field, when the id is missing or the view has
        // another type.
        target.mCrpv = Utils.findRequiredViewAsType(source, R.id.crpv, "field 'mCrpv'", RoundProgressView.class);
        target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'mTvFrom'", TextView.class);
        target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
        target.mTvError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvError'", TextView.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        TranscriptsPage target = this.target;
        // target is nulled on the first call, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCrpv = null;
        target.mTvScore = null;
        target.mTvName = null;
        target.mTvFrom = null;
        target.mTvRight = null;
        target.mTvError = null;
        target.mBtnSubmit = null;

        // The base fields are released last, the reverse of the order the constructor bound them.
        super.unbind();
    }
}
