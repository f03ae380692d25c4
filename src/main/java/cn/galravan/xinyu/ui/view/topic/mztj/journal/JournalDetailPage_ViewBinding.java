/*
 * Connects the fields of JournalDetailPage to the views of its inflated layout and releases them
 * again. The constructor looks up each id under the given root with findRequiredViewAsType. That
 * call throws, naming the field in the quoted text, when a view is missing or has another type, so
 * every id listed must exist in the layout. unbind nulls the same fields, so the activity stops
 * holding references to its views.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Being generic over T, the same bindings serve JournalDetailPage and any subclass of it.
 */
public class JournalDetailPage_ViewBinding<T extends JournalDetailPage> extends BaseActivity_ViewBinding<T> {
	@UiThread
	public JournalDetailPage_ViewBinding(T target, View view) {
		// Runs the base binding first, then fills each field of this page from view.
		super(target, view);
		target.mFakeToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.clZfdxRoot = Utils.findRequiredViewAsType(view, R.id.cl_zfdx_root, "field 'clZfdxRoot'", ConstraintLayout.class);
		target.clZfnrRoot = Utils.findRequiredViewAsType(view, R.id.cl_zfnr_root, "field 'clZfnrRoot'", ConstraintLayout.class);
		target.clZfsjRoot = Utils.findRequiredViewAsType(view, R.id.cl_zfsj_root, "field 'clZfsjRoot'", ConstraintLayout.class);
		target.clHdxgRoot = Utils.findRequiredViewAsType(view, R.id.cl_hdxg_root, "field 'clHdxgRoot'", ConstraintLayout.class);
		target.clBfjkRoot = Utils.findRequiredViewAsType(view, R.id.cl_bfjk_root, "field 'clBfjkRoot'", ConstraintLayout.class);
		target.clCzwtRoott = Utils.findRequiredViewAsType(view, R.id.cl_czwt_roott, "field 'clCzwtRoott'", ConstraintLayout.class);
		target.clJjfaRoott = Utils.findRequiredViewAsType(view, R.id.cl_jjfa_roott, "field 'clJjfaRoott'", ConstraintLayout.class);
		target.mRvPics = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRvPics'", RecyclerView.class);
		target.llWwqdInsertRoot = Utils.findRequiredViewAsType(view, R.id.ll_wwqd_insert_root, "field 'llWwqdInsertRoot'", LinearLayout.class);
		target.clHzxmRoot = Utils.findRequiredViewAsType(view, R.id.cl_hzxm_root, "field 'clHzxmRoot'", ConstraintLayout.class);
		target.clLxfsRoot = Utils.findRequiredViewAsType(view, R.id.cl_lxfs_root, "field 'clLxfsRoot'", ConstraintLayout.class);
		target.clRhbhRoot = Utils.findRequiredViewAsType(view, R.id.cl_rhbh_root, "field 'clRhbhRoot'", ConstraintLayout.class);
		target.clCfbzRoot = Utils.findRequiredViewAsType(view, R.id.cl_cfbz_root, "field 'clCfbzRoot'", ConstraintLayout.class);
		target.clXzcyRoott = Utils.findRequiredViewAsType(view, R.id.cl_xzcy_roott, "field 'clXzcyRoott'", ConstraintLayout.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// The target is copied to a local before super.unbind() runs, and the fields are cleared
		// through that copy.
		super.unbind();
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
	}
}
