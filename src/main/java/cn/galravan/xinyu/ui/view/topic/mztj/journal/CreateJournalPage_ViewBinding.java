/*
 * Binds the views of CreateJournalPage's layout to its seventeen view fields and clears them
 * again. The constructor first lets BaseActivity_ViewBinding bind its part. It then looks up each
 * id under source, and a missing view or one of the wrong type makes the lookup fail, naming the
 * quoted field. unbind runs the base unbind before nulling the same seventeen fields.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.journal;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Generic on T so the bindings also apply to subclasses of the page.
 */
public class CreateJournalPage_ViewBinding<T extends CreateJournalPage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public CreateJournalPage_ViewBinding(T target, View source) {
        super(target, source);

        // The quoted field name appears only in the exception message when this lookup fails.
        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake,
                "field 'mFakeToolbar'", ConstraintLayout.class);
        target.clZfdxRoot = Utils.findRequiredViewAsType(source, R.id.cl_zfdx_root,
                "field 'clZfdxRoot'", ConstraintLayout.class);
        target.clZfsjRoot = Utils.findRequiredViewAsType(source, R.id.cl_zfsj_root,
                "field 'clZfsjRoot'", ConstraintLayout.class);
        target.clZfnrRoot = Utils.findRequiredViewAsType(source, R.id.cl_zfnr_root,
                "field 'clZfnrRoot'", ConstraintLayout.class);
        target.clHdxgRoot = Utils.findRequiredViewAsType(source, R.id.cl_hdxg_root,
                "field 'clHdxgRoot'", ConstraintLayout.class);
        target.clBfjkRoot = Utils.findRequiredViewAsType(source, R.id.cl_bfjk_root,
                "field 'clBfjkRoot'", ConstraintLayout.class);
        target.clCzwtRoot = Utils.findRequiredViewAsType(source, R.id.cl_czwt_root,
                "field 'clCzwtRoot'", ConstraintLayout.class);
        target.clJjfaRoot = Utils.findRequiredViewAsType(source, R.id.cl_jjfa_root,
                "field 'clJjfaRoot'", ConstraintLayout.class);
        target.mRvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics,
                "field 'mRvPics'", RecyclerView.class);
        target.ivbAdd = Utils.findRequiredViewAsType(source, R.id.ivb_add,
                "field 'ivbAdd'", AppCompatImageButton.class);
        target.llWwqdInsertRoot = Utils.findRequiredViewAsType(source, R.id.ll_wwqd_insert_root,
                "field 'llWwqdInsertRoot'", LinearLayout.class);
        target.clHzxmRoot = Utils.findRequiredViewAsType(source, R.id.cl_hzxm_root,
                "field 'clHzxmRoot'", ConstraintLayout.class);
        target.clLxfsRoot = Utils.findRequiredViewAsType(source, R.id.cl_lxfs_root,
                "field 'clLxfsRoot'", ConstraintLayout.class);
        target.clRhbhRoot = Utils.findRequiredViewAsType(source, R.id.cl_rhbh_root,
                "field 'clRhbhRoot'", ConstraintLayout.class);
        target.clCzbzRoot = Utils.findRequiredViewAsType(source, R.id.cl_czbz_root,
                "field 'clCzbzRoot'", ConstraintLayout.class);
        target.clXzcyRoot = Utils.findRequiredViewAsType(source, R.id.cl_xzcy_root,
                "field 'clXzcyRoot'", ConstraintLayout.class);
        target.ibtnWwqd = Utils.findRequiredViewAsType(source, R.id.ibtn_add_wwqd,
                "field 'ibtnWwqd'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Saved to a local first so the fields can still be cleared after super.unbind() has run.
        T target = this.target;

        super.unbind();

        // Nulling each field drops the page's references to its views once they are unbound.
        target.mFakeToolbar = null;
        target.clZfdxRoot = null;
        target.clZfsjRoot = null;
        target.clZfnrRoot = null;
        target.clHdxgRoot = null;
        target.clBfjkRoot = null;
        target.clCzwtRoot = null;
        target.clJjfaRoot = null;
        target.mRvPics = null;
        target.ivbAdd = null;
        target.llWwqdInsertRoot = null;
        target.clHzxmRoot = null;
        target.clLxfsRoot = null;
        target.clRhbhRoot = null;
        target.clCzbzRoot = null;
        target.clXzcyRoot = null;
        target.ibtnWwqd = null;
    }
}
