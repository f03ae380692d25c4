/*
 * Binds the page's annotated fields to views in the inflated layout by resource id and clears them
 * again when unbound. The constructor looks up every view after the base binding has run, and
 * unbind reverses this by setting each field to null.
 */
package cn.galravan.xinyu.ui.view.topic.three21.record;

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

/**
 * T only has to be the page or a subclass, so each assignment writes the page's package-visible
 * fields directly.
 */
public class ActivityDetailPage_ViewBinding<T extends ActivityDetailPage> extends BaseActivity_ViewBinding<T> {
	/**
	 * Must be constructed on the UI thread, since it touches the view hierarchy.
	 */
	@UiThread
	public ActivityDetailPage_ViewBinding(T target, View source) {
		super(target, source);

		// Each lookup requires the view to exist under that id and to have the given type;
		// otherwise it throws, naming the field in the message.
		target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
		target.tvJoinIn = Utils.findRequiredViewAsType(source, R.id.tv_join_in, "field 'tvJoinIn'", TextView.class);
		target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
		target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
		target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
		target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
		target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
		target.clContentRoot = Utils.findRequiredViewAsType(source, R.id.cl_content_root, "field 'clContentRoot'", ConstraintLayout.class);
		target.clAppraiseRoot = Utils.findRequiredViewAsType(source, R.id.cl_appraise_root, "field 'clAppraiseRoot'", ConstraintLayout.class);
		target.clQuestionRoot = Utils.findRequiredViewAsType(source, R.id.cl_question_root, "field 'clQuestionRoot'", ConstraintLayout.class);
		target.clSolveRoot = Utils.findRequiredViewAsType(source, R.id.cl_solve_root, "field 'clSolveRoot'", ConstraintLayout.class);
		target.clResultRoot = Utils.findRequiredViewAsType(source, R.id.cl_result_root, "field 'clResultRoot'", ConstraintLayout.class);
		// Ids and field names differ in places: tv_comment_hint goes to rvCommentHint, footer to
		// clCommentFooter and iv_more to tvShare.
		target.rvCommentHint = Utils.findRequiredViewAsType(source, R.id.tv_comment_hint, "field 'rvCommentHint'", TextView.class);
		target.msvComments = Utils.findRequiredViewAsType(source, R.id.msv_comments, "field 'msvComments'", MultiStateView.class);
		target.loadmoreLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialLoadMoreLayout.class);
		target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
		target.clCommentFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'clCommentFooter'", ConstraintLayout.class);
		target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", TextView.class);
		target.tvShare = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'tvShare'", TextView.class);
		target.tvFav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tvFav'", TextView.class);
		target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
		target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
	}

	@Override
	public void unbind() {
		// The target is copied to a local first, so the fields below can still be cleared whatever
		// super.unbind does with the inherited reference.
		T target = this.target;
		super.unbind();

		// After unbinding, every view field of the page is null, so the page must not touch these
		// views afterwards.
		target.nestedScrollView = null;
		target.tvTitle = null;
		target.tvCreate = null;
		target.tvJoinIn = null;
		target.tvCreateTime = null;
		target.tvType = null;
		target.tvTarget = null;
		target.tvTheme = null;
		target.rvPics = null;
		target.clContentRoot = null;
		target.clAppraiseRoot = null;
		target.clQuestionRoot = null;
		target.clSolveRoot = null;
		target.clResultRoot = null;
		target.rvCommentHint = null;
		target.msvComments = null;
		target.loadmoreLayout = null;
		target.rvComments = null;
		target.clCommentFooter = null;
		target.etInput = null;
		target.tvShare = null;
		target.tvFav = null;
		target.tvComment = null;
		target.tvCommentNumber = null;
	}
}
