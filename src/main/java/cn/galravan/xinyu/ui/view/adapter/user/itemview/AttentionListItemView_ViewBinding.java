/*
 * Looks up AttentionListItemView's avatar, nickname, school and mood views by id and nulls them in
 * unbind. unbind throws once the bindings are already cleared.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class AttentionListItemView_ViewBinding implements Unbinder {
    private AttentionListItemView target;

    @UiThread
    public AttentionListItemView_ViewBinding(AttentionListItemView target) {
        // Passing the target twice makes the item view the root that is searched.
        this( target, target );
    }

    @UiThread
    public AttentionListItemView_ViewBinding(AttentionListItemView target, View source) {
        this.target = target;

        // The avatar must be a SimpleDraweeView because the row loads it through Fresco. All four
        // ids must be present, or construction fails.
        target.civAvatar = Utils.findRequiredViewAsType( source, R.id.civ_avatar, "field 'civAvatar'", SimpleDraweeView.class );
        target.tvNick = Utils.findRequiredViewAsType( source, R.id.tv_nick, "field 'tvNick'", TextView.class );
        target.tvSchool = Utils.findRequiredViewAsType( source, R.id.tv_school, "field 'tvSchool'", TextView.class );
        target.tvMood = Utils.findRequiredViewAsType( source, R.id.tv_mood, "field 'tvMood'", TextView.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionListItemView target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        // target is cleared before the fields, so the null check above catches repeated calls.
        this.target = null;

        target.civAvatar = null;
        target.tvNick = null;
        target.tvSchool = null;
        target.tvMood = null;
    }
}
