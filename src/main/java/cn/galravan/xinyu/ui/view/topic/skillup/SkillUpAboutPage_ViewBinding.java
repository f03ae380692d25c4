/*
 * Binds SkillUpAboutPage's single RecyclerView by id after the base binding runs, and clears it in
 * unbind after the base unbind.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SkillUpAboutPage_ViewBinding<T extends SkillUpAboutPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public SkillUpAboutPage_ViewBinding(T target, View source) {
        super(target, source);

        // A required lookup: a layout without recycler_view fails at bind time.
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvContent'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SkillUpAboutPage target = (SkillUpAboutPage) this.target;

        super.unbind();

        target.mRvContent = null;
    }
}
