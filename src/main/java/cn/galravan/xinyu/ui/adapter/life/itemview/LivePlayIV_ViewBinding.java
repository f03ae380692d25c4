/*
 * Connects the fifteen view fields of LivePlayIV to the child views of its layout and later
 * disconnects them. The constructor finds each id under the source view, checks it against the
 * field's declared type and assigns it. Any missing id or mismatched type throws during
 * construction. unbind releases the target and nulls each field, and it can succeed only once.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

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

public class LivePlayIV_ViewBinding implements Unbinder {
	private LivePlayIV target;

	@UiThread
	public LivePlayIV_ViewBinding(LivePlayIV target) {
		// The row view doubles as the source, since its children are looked up inside it.
		this(target, target);
	}

	@UiThread
	public LivePlayIV_ViewBinding(LivePlayIV target, View source) {
		this.target = target;

		target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
		target.mUsername = Utils.findRequiredViewAsType(source, R.id.high_username, "field 'mUsername'", AppCompatTextView.class);
		target.tvType = Utils.findRequiredViewAsType(source, R.id.high_type, "field 'tvType'", AppCompatTextView.class);
		target.tvPutTime = Utils.findRequiredViewAsType(source, R.id.high_put_time, "field 'tvPutTime'", AppCompatTextView.class);
		target.tvSpend = Utils.findRequiredViewAsType(source, R.id.high_spend, "field 'tvSpend'", AppCompatTextView.class);
		target.tvContent = Utils.findRequiredViewAsType(source, R.id.high_content, "field 'tvContent'", AppCompatTextView.class);
		// The class passed to each lookup matches the field's declared type: plain TextView and
		// ImageView here, AppCompatTextView for the others.
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.high_time, "field 'tvTime'", TextView.class);
		target.tvWhere = Utils.findRequiredViewAsType(source, R.id.high_where, "field 'tvWhere'", TextView.class);
		target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.high_peopletype, "field 'tvPeopleType'", TextView.class);
		target.tvPass = Utils.findRequiredViewAsType(source, R.id.high_ps, "field 'tvPass'", TextView.class);
		target.ivBoy = Utils.findRequiredViewAsType(source, R.id.high_imgboy, "field 'ivBoy'", ImageView.class);
		target.ivGril = Utils.findRequiredViewAsType(source, R.id.high_imggrils, "field 'ivGril'", ImageView.class);
		target.llPeople = Utils.findRequiredViewAsType(source, R.id.layout_peopletype, "field 'llPeople'", LinearLayout.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", AppCompatTextView.class);
		target.tvLookNumber = Utils.findRequiredViewAsType(source, R.id.tv_look_number, "field 'tvLookNumber'", AppCompatTextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LivePlayIV target = this.target;
		// After a successful unbind, target is null, so a repeated call stops here with an
		// exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields drops the row's references to its child views.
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
	}
}
