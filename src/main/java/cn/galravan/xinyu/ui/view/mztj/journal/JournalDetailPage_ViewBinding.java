/*
 * Binds JournalDetailPage's fields to the views with matching resource ids and clears them again
 * on unbind, using Butter Knife's generated-binding pattern. The one-argument constructor searches
 * the activity window's decor view, and the two-argument one searches any given root. unbind may
 * run only once: it nulls every bound field, then lets BaseActivity_ViewBinding release its own.
 */
package cn.galravan.xinyu.ui.view.mztj.journal;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class JournalDetailPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
	 */
	private JournalDetailPage target;

	@UiThread
	public JournalDetailPage_ViewBinding(JournalDetailPage target) {
		// Searches the whole window, so every id below must exist somewhere in the activity's
		// content.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		JournalDetailPage target = this.target;
		// Calling unbind twice fails fast here instead of nulling fields that are already cleared.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mFakeToolbar = null;
		target.clZfdxRoot = null;
		target.clZfnrRoot = null;
		target.clZfsjRoot = null;
		target.clHdxgRoot = null;
		target.clBfjkRoot = null;
		target.clCzwtRoott = null;
		target.clJjfaRoott = null;
		target.mRvPics = null;
		target.llWwqdInsertRoot = null;
		target.clHzxmRoot = null;
		target.clLxfsRoot = null;
		target.clRhbhRoot = null;
		target.clCfbzRoot = null;
		target.clXzcyRoott = null;

		// Fields declared here are cleared first, then the base binding releases the ones it
		// bound.
		super.unbind();
	}

	@UiThread
	public JournalDetailPage_ViewBinding(JournalDetailPage target, View source) {
		// The base binding runs first, so fields declared on BaseActivity are bound before this
		// page's fields.
		super(target, source);

		this.target = target;

		// findRequiredViewAsType throws when the id is absent or the view has another type; the
		// quoted field name appears in that error message.
		target.mFakeToolbar = Utils.findRequiredViewAsType(
				source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.clZfdxRoot = Utils.findRequiredViewAsType(
				source, R.id.cl_zfdx_root, "field 'clZfdxRoot'", ConstraintLayout.class);
		target.clZfnrRoot = Utils.findRequiredViewAsType(
				source, R.id.cl_zfnr_root, "field 'clZfnrRoot'", ConstraintLayout.class);
		target.clZfsjRoot = Utils.findRequiredViewAsType(
				source, R.id.cl_zfsj_root, "field 'clZfsjRoot'", ConstraintLayout.class);
		target.clHdxgRoot = Utils.findRequiredViewAsType(
				source, R.id.cl_hdxg_root, "field 'clHdxgRoot'", ConstraintLayout.class);
		target.clBfjkRoot = Utils.findRequiredViewAsType(
				source, R.id.cl_bfjk_root, "field 'clBfjkRoot'", ConstraintLayout.class);
		target.clCzwtRoott = Utils.findRequiredViewAsType(
				source, R.id.cl_czwt_roott, "field 'clCzwtRoott'", ConstraintLayout.class);
		target.clJjfaRoott = Utils.findRequiredViewAsType(
				source, R.id.cl_jjfa_roott, "field 'clJjfaRoott'", ConstraintLayout.class);
		// The layout's generic recycler_view id is the picture grid.
		target.mRvPics = Utils.findRequiredViewAsType(
				source, R.id.recycler_view, "field 'mRvPics'", RecyclerView.class);
		target.llWwqdInsertRoot = Utils.findRequiredViewAsType(
				source, R.id.ll_wwqd_insert_root, "field 'llWwqdInsertRoot'", LinearLayout.class);
		target.clHzxmRoot = Utils.findRequiredViewAsType(
				source, R.id.cl_hzxm_root, "field 'clHzxmRoot'", ConstraintLayout.class);
		target.clLxfsRoot = Utils.findRequiredViewAsType(
				source, R.id.cl_lxfs_root, "field 'clLxfsRoot'", ConstraintLayout.class);
		target.clRhbhRoot = Utils.findRequiredViewAsType(
				source, R.id.cl_rhbh_root, "field 'clRhbhRoot'", ConstraintLayout.class);
		target.clCfbzRoot = Utils.findRequiredViewAsType(
				source, R.id.cl_cfbz_root, "field 'clCfbzRoot'", ConstraintLayout.class);
		target.clXzcyRoott = Utils.findRequiredViewAsType(
				source, R.id.cl_xzcy_roott, "field 'clXzcyRoott'", ConstraintLayout.class);
	}
}
