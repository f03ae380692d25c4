/*
 * Binds the views of a StuScoreModPage to its fields, looking each one up by id in the source
 * view, and sets those fields back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StuScoreModPage_ViewBinding<T extends StuScoreModPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public StuScoreModPage_ViewBinding(T target, View source) {
        super(target, source);

        // Butter Knife's findRequiredViewAsType throws if the id is missing or has a different
        // view type; the quoted field name appears in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llScoresRoot = Utils.findRequiredViewAsType(source, R.id.ll_scores_root, "field 'llScoresRoot'", LinearLayout.class);
        target.tvAddScore = Utils.findRequiredViewAsType(source, R.id.tv_add_score, "field 'tvAddScore'", TextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        // The target is cast into a local before super.unbind() runs, so the field clearing below
        // does not depend on this.target afterwards.
        StuScoreModPage target = (StuScoreModPage) this.target;
        super.unbind();

        target.tvTitle = null;
        target.llScoresRoot = null;
        target.tvAddScore = null;
        target.btnSubmit = null;
    }
}
