/*
 * Binds MineFragment's view fields to their layout views and clears them again. The constructor
 * lets the base class bind first, then looks up each id in the source view and assigns it to its
 * field; unbind nulls every field and then calls the base unbind. Each field here matches one
 * @BindView in MineFragment, so adding or renaming a field there needs the same change in both
 * methods.
 */
package cn.galravan.xinyu.ui.view.me;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class MineFragment_ViewBinding extends BaseFragment_ViewBinding {
	/**
	 * Fragment being bound; unbind sets this to null, which also marks the binding as already
	 * used.
	 */
	private MineFragment target;

	@UiThread
	public MineFragment_ViewBinding(MineFragment target, View source) {
		// The base binding runs first, so inherited fields are bound before this class's own
		// lookups.
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws if the id is missing from the source view or has another
		// type; the quoted field name appears in that error message.
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
		target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", NeoToolbar.class);
		target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollview, "field 'nestedScrollView'", NestedScrollView.class);
		target.mRlBackdrop = Utils.findRequiredViewAsType(source, R.id.header, "field 'mRlBackdrop'", ConstraintLayout.class);
		target.mSdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_avatar, "field 'mSdvAvatar'", SimpleDraweeView.class);
		target.mTvUserNick = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserNick'", TextView.class);
		target.mTvUnvis = Utils.findRequiredViewAsType(source, R.id.tv_unvis, "field 'mTvUnvis'", TextView.class);
		target.mTvMood = Utils.findRequiredViewAsType(source, R.id.tv_mood, "field 'mTvMood'", TextView.class);
		target.mClCourses = Utils.findRequiredViewAsType(source, R.id.cl_my_course, "field 'mClCourses'", ConstraintLayout.class);
		target.mClWaitApprove4Teacher = Utils.findRequiredViewAsType(source, R.id.cl_my_wait_approve, "field 'mClWaitApprove4Teacher'", ConstraintLayout.class);
		target.clMyVerify = Utils.findRequiredViewAsType(source, R.id.cl_my_verify, "field 'clMyVerify'", ConstraintLayout.class);
		target.mRlLoading = Utils.findRequiredViewAsType(source, R.id.cl_loading_root, "field 'mRlLoading'", ConstraintLayout.class);
		target.mTvRealVerifyTip = Utils.findRequiredViewAsType(source, R.id.tv_real_verify_tip, "field 'mTvRealVerifyTip'", TextView.class);
		target.clMyBindPhone = Utils.findRequiredViewAsType(source, R.id.cl_my_bind_phone, "field 'clMyBindPhone'", ConstraintLayout.class);
		target.clMyUpdateApp = Utils.findRequiredViewAsType(source, R.id.cl_my_update_app, "field 'clMyUpdateApp'", ConstraintLayout.class);
		target.clMyAbout = Utils.findRequiredViewAsType(source, R.id.cl_my_about, "field 'clMyAbout'", ConstraintLayout.class);
		target.clMyShare = Utils.findRequiredViewAsType(source, R.id.cl_my_share, "field 'clMyShare'", ConstraintLayout.class);
		target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
		target.tvVersionInfo = Utils.findRequiredViewAsType(source, R.id.tv_version_info, "field 'tvVersionInfo'", TextView.class);
	}

	@Override
	public void unbind() {
		MineFragment target = this.target;
		// A second unbind fails at once instead of clearing the fields twice.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the stored target first makes any later unbind reach the check above.
		this.target = null;

		target.mAppBarLayout = null;
		target.mToolBar = null;
		target.nestedScrollView = null;
		target.mRlBackdrop = null;
		target.mSdvAvatar = null;
		target.mTvUserNick = null;
		target.mTvUnvis = null;
		target.mTvMood = null;
		target.mClCourses = null;
		target.mClWaitApprove4Teacher = null;
		target.clMyVerify = null;
		target.mRlLoading = null;
		target.mTvRealVerifyTip = null;
		target.clMyBindPhone = null;
		target.clMyUpdateApp = null;
		target.clMyAbout = null;
		target.clMyShare = null;
		target.tvLogout = null;
		target.tvVersionInfo = null;

		// The base unbind runs last, after this class's own fields are released.
		super.unbind();
	}
}
