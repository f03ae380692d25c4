/*
 * Connects AppraisePage's view fields to the views in its layout and clears them again on unbind.
 * The one-argument constructor uses the activity's window decor view as the root. The two-argument
 * form looks up each id under the root it is given. unbind nulls this class's fields before
 * letting the base class clear its own, and a second call throws.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

public class AppraisePage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Non-null only between binding and unbind. Null marks the bindings as cleared.
	 */
	private AppraisePage target;

	@UiThread
	public AppraisePage_ViewBinding(AppraisePage target) {
		// The whole window is the lookup root, so any view in the activity's layout can be found.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AppraisePage_ViewBinding(AppraisePage target, View source) {
		// The base binding runs first, so the fields it owns are set before this class's own
		// lookups.
		super(target, source);
		this.target = target;

		// Each lookup takes the id, a field description for the error message and the expected
		// class. A missing view or one of the wrong type throws rather than leaving the field
		// null.
		target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
		target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'sdvAvatar'", SimpleDraweeView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
		target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
		target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
		target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
		target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
		target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
		target.clInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'clInfo'", ConstraintLayout.class);
		target.clDetail = Utils.findRequiredViewAsType(source, R.id.cl_detail, "field 'clDetail'", ConstraintLayout.class);
		target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
		target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
		target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
		target.tvFooterTip = Utils.findRequiredViewAsType(source, R.id.tv_footer_2, "field 'tvFooterTip'", TextView.class);
		target.etAppraise = Utils.findRequiredViewAsType(source, R.id.et_appraise, "field 'etAppraise'", EditText.class);
		target.clAppraise = Utils.findRequiredViewAsType(source, R.id.cl_appraise, "field 'clAppraise'", ConstraintLayout.class);
		target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
	}

	@Override
	public void unbind() {
		// The field is copied to a local and cleared first, so a second unbind hits the null check
		// and throws.
		AppraisePage target = this.target;
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this, the activity no longer holds references to any of its bound views.
		target.multiStateView = null;
		target.sdvAvatar = null;
		target.tvName = null;
		target.ivPhone = null;
		target.ivStar = null;
		target.tvScore = null;
		target.tvType = null;
		target.tvPhone = null;
		target.clInfo = null;
		target.clDetail = null;
		target.rvPics = null;
		target.clContent = null;
		target.ratingBar = null;
		target.tvFooterTip = null;
		target.etAppraise = null;
		target.clAppraise = null;
		target.btnSubmit = null;

		// The base class clears its own bindings last, after this class's fields.
		super.unbind();
	}
}
