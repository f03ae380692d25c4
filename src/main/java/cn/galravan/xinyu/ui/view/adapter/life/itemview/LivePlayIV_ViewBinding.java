/*
 * Connects each @BindView field of a LivePlayIV to the view with the matching id in source, and
 * clears them again in unbind. Each lookup is checked against a class, so the layout must hold a
 * view of that type under each id. The avatar, comment and look-count ids are the same as in the
 * lost and sale rows; the rest carry the high_ prefix. A binding is single-use: after unbind its
 * target is null and a second unbind throws.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.CircleImageView;

/**
 * 服务-生活-高端玩家
 */
public class LivePlayIV_ViewBinding<T extends LivePlayIV> implements Unbinder {
    /**
     * Row being bound; null once unbind has run.
     */
    protected T target;

    @UiThread
    public LivePlayIV_ViewBinding(T target, View source) {
        this.target = target;


        // A missing id or a view of another class makes the lookup fail; the quoted field name is
        // used in that error message.
        target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar,
                "field 'civAvatar'", CircleImageView.class);
        target.mUsername = Utils.findRequiredViewAsType(source, R.id.high_username,
                "field 'mUsername'", AppCompatTextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.high_type,
                "field 'tvType'", AppCompatTextView.class);

        target.tvPutTime = Utils.findRequiredViewAsType(source, R.id.high_put_time,
                "field 'tvPutTime'", AppCompatTextView.class);
        target.tvSpend = Utils.findRequiredViewAsType(source, R.id.high_spend,
                "field 'tvSpend'", AppCompatTextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.high_content,
                "field 'tvContent'", AppCompatTextView.class);

        // These four are declared as plain TextView, so any TextView subclass in the layout passes
        // the type check.
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.high_time,
                "field 'tvTime'", TextView.class);
        target.tvWhere = Utils.findRequiredViewAsType(source, R.id.high_where,
                "field 'tvWhere'", TextView.class);
        target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.high_peopletype,
                "field 'tvPeopleType'", TextView.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.high_ps,
                "field 'tvPass'", TextView.class);
        // ivGril is bound to high_imggrils. These two icons and llPeople are what the gender
        // switch in bindData shows and hides.
        target.ivBoy = Utils.findRequiredViewAsType(source, R.id.high_imgboy,
                "field 'ivBoy'", ImageView.class);
        target.ivGril = Utils.findRequiredViewAsType(source, R.id.high_imggrils,
                "field 'ivGril'", ImageView.class);

        target.llPeople = Utils.findRequiredViewAsType(source, R.id.layout_peopletype,
                "field 'llPeople'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment,
                "field 'tvComment'", AppCompatTextView.class);
        target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'",
                AppCompatTextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.civAvatar = null;
        target.mUsername = null;
        target.tvType = null;
        target.tvPutTime = null;
        target.tvSpend = null;
        target.tvContent = null;
        target.tvTime = null;
        target.tvWhere = null;
        target.tvPeopleType = null;
        target.tvPass = null;
        target.ivBoy = null;
        target.ivGril = null;
        target.llPeople = null;
        target.tvComment = null;
        target.tvLookNumber = null;
        // Clearing target last makes any later unbind hit the check above and throw.
        this.target = null;
    }
}
