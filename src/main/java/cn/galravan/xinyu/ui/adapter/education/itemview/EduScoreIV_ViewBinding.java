/*
 * Wires EduScoreIV's badge image, academy name, both score texts and the rlOther layout to their
 * ids in the item's layout, and releases them on unbind. Each lookup is required, so binding fails
 * at construction if the layout lacks one of these ids or holds a view of another type there.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class EduScoreIV_ViewBinding implements Unbinder {
    private EduScoreIV target;

    @UiThread
    public EduScoreIV_ViewBinding(EduScoreIV target) {
        // The target is also the source view, because the item view is the root that holds these
        // children.
        this(target, target);
    }

    @UiThread
    public EduScoreIV_ViewBinding(EduScoreIV target, View source) {
        this.target = target;

        target.ivCrown = Utils.findRequiredViewAsType(source, R.id.iv_crown, "field 'ivCrown'", ImageView.class);
        target.collageName = Utils.findRequiredViewAsType(source, R.id.collageName, "field 'collageName'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
        target.tvScores = Utils.findRequiredViewAsType(source, R.id.tv_scores, "field 'tvScores'", TextView.class);
        target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EduScoreIV target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes any later unbind throw at the check above instead of
        // nulling the fields twice.
        this.target = null;

        target.ivCrown = null;
        target.collageName = null;
        target.tvScore = null;
        target.tvScores = null;
        target.rlOther = null;
    }
}
