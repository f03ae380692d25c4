/*
 * Connects an ActivityDetailPage to the views of its layout and detaches them again later.
 * Construction lets the base binding run first, then looks up each id in the given root, casts the
 * view to the declared class and stores it in the matching page field. unbind nulls those same
 * fields and only then lets the base class clear its part. The calls must come in that order, each
 * once: a second unbind finds no page and throws.
 */
package cn.galravan.xinyu.ui.view.three21.record;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.material.MaterialLoadMoreLayout;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class ActivityDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Page whose fields this binding fills; it becomes null in unbind, and that null is how a
     * repeated unbind is detected.
     */
    private ActivityDetailPage boundPage;

    /**
     * Form used for an activity: the window's decor view is the root searched, so every id below
     * must exist somewhere in the activity's whole window hierarchy.
     */
    @UiThread
    public ActivityDetailPage_ViewBinding(ActivityDetailPage page) {
        this(page, page.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared first and the page's views still reached
        // through the local.
        ActivityDetailPage page = this.boundPage;
        if (page == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the reference before the views makes any later unbind fail at the null
            // check instead of running twice.
            this.boundPage = null;
            page.multiStateView = null;
            page.nestedScrollView = null;
            page.tvCreate = null;
            page.tvJoinIn = null;
            page.tvType = null;
            page.tvTarget = null;
            page.tvTheme = null;
            page.tvSignInLocation = null;
            page.tvSignInTime = null;
            page.tvSignOutLocation = null;
            page.tvSignOutTime = null;
            page.rvPics = null;
            page.clContentRoot = null;
            page.clAppraiseRoot = null;
            page.clQuestionRoot = null;
            page.clSolveRoot = null;
            page.clResultRoot = null;
            page.rvCommentHint = null;
            page.msvComments = null;
            page.loadmoreLayout = null;
            page.rvComments = null;
            page.clCommentFooter = null;
            page.etInput = null;
            page.tvShare = null;
            page.tvFav = null;
            page.tvComment = null;
            page.tvCommentNumber = null;
            // The base class is cleared last, the reverse of construction, where super ran before
            // this class's own lookups.
            super.unbind();
        }
    }

    @UiThread
    public ActivityDetailPage_ViewBinding(ActivityDetailPage page, View view) {
        // super must run first so the base bindings exist before this subclass adds its fields;
        // boundPage is set before any lookup can throw.
        super(page, view);
        this.boundPage = page;
        // Each lookup throws if the id is absent from the hierarchy or the view is not of the
        // given class; the quoted field name is the text used in that error.
        page.multiStateView = Utils.findRequiredViewAsType(view, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
        page.nestedScrollView = Utils.findRequiredViewAsType(view, R.id.nested_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        page.tvCreate = Utils.findRequiredViewAsType(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        page.tvJoinIn = Utils.findRequiredViewAsType(view, R.id.tv_join_in, "field 'tvJoinIn'", TextView.class);
        page.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        page.tvTarget = Utils.findRequiredViewAsType(view, R.id.tv_target, "field 'tvTarget'", TextView.class);
        page.tvTheme = Utils.findRequiredViewAsType(view, R.id.tv_theme, "field 'tvTheme'", TextView.class);
        page.tvSignInLocation = Utils.findRequiredViewAsType(view, R.id.tv_sign_in_location, "field 'tvSignInLocation'", TextView.class);
        page.tvSignInTime = Utils.findRequiredViewAsType(view, R.id.tv_sign_in_time, "field 'tvSignInTime'", TextView.class);
        page.tvSignOutLocation = Utils.findRequiredViewAsType(view, R.id.tv_sign_out_location, "field 'tvSignOutLocation'", TextView.class);
        page.tvSignOutTime = Utils.findRequiredViewAsType(view, R.id.tv_sign_out_time, "field 'tvSignOutTime'", TextView.class);
        page.rvPics = Utils.findRequiredViewAsType(view, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        page.clContentRoot = Utils.findRequiredViewAsType(view, R.id.cl_content_root, "field 'clContentRoot'", ConstraintLayout.class);
        page.clAppraiseRoot = Utils.findRequiredViewAsType(view, R.id.cl_appraise_root, "field 'clAppraiseRoot'", ConstraintLayout.class);
        page.clQuestionRoot = Utils.findRequiredViewAsType(view, R.id.cl_question_root, "field 'clQuestionRoot'", ConstraintLayout.class);
        page.clSolveRoot = Utils.findRequiredViewAsType(view, R.id.cl_solve_root, "field 'clSolveRoot'", ConstraintLayout.class);
        page.clResultRoot = Utils.findRequiredViewAsType(view, R.id.cl_result_root, "field 'clResultRoot'", ConstraintLayout.class);
        // The declared class, not the field name's prefix, decides the cast: rvCommentHint
        // receives the TextView with id tv_comment_hint.
        page.rvCommentHint = Utils.findRequiredViewAsType(view, R.id.tv_comment_hint, "field 'rvCommentHint'", TextView.class);
        page.msvComments = Utils.findRequiredViewAsType(view, R.id.msv_comments, "field 'msvComments'", MultiStateView.class);
        page.loadmoreLayout = Utils.findRequiredViewAsType(view, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialLoadMoreLayout.class);
        page.rvComments = Utils.findRequiredViewAsType(view, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
        page.clCommentFooter = Utils.findRequiredViewAsType(view, R.id.footer, "field 'clCommentFooter'", ConstraintLayout.class);
        page.etInput = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'etInput'", TextView.class);
        // tvShare is filled from the view with id iv_more and cast to TextView, so the layout
        // element behind that id must be a TextView or construction fails.
        page.tvShare = Utils.findRequiredViewAsType(view, R.id.iv_more, "field 'tvShare'", TextView.class);
        page.tvFav = Utils.findRequiredViewAsType(view, R.id.tv_fav, "field 'tvFav'", TextView.class);
        page.tvComment = Utils.findRequiredViewAsType(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
        page.tvCommentNumber = Utils.findRequiredViewAsType(view, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    }
}
