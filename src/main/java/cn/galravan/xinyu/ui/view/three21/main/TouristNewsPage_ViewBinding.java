/*
 * Binds the views of a TouristNewsPage layout into that page's fields, and clears them again when
 * the page is done with them. The one-argument constructor passes the activity's window decor view
 * to the two-argument constructor. That constructor lets the base binding bind its own fields
 * first, then looks up each view by id and expected type. unbind nulls the same fields and then
 * hands off to the base unbind; it works once per binding because it clears target before doing
 * anything else.
 */
package cn.galravan.xinyu.ui.view.three21.main;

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

public class TouristNewsPage_ViewBinding extends BaseActivity_ViewBinding {
	/**
	 * The page whose fields are filled in. A null value means unbind has already run.
	 */
	private TouristNewsPage target;

	@UiThread
	public TouristNewsPage_ViewBinding(TouristNewsPage target) {
		// The decor view is the root of the activity's whole window, so every view in the inflated
		// layout can be found under it.
		this(target, target.getWindow().getDecorView());
	}

	@Override
	public void unbind() {
		TouristNewsPage target = this.target;
		// A second unbind call fails here instead of silently nulling fields on an already
		// released page.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.nestedScrollView = null;
		target.tvTitle = null;
		target.rvPics = null;
		target.tvContent1 = null;
		target.tvContent2 = null;
		target.msvComments = null;
		target.loadmoreLayout = null;
		target.rvComments = null;
		target.clCommentFooter = null;
		target.tvShare = null;
		target.tvFav = null;
		target.tvCommentNumber = null;

		super.unbind();
	}

	@UiThread
	public TouristNewsPage_ViewBinding(TouristNewsPage target, View source) {
		super(target, source);

		this.target = target;

		// Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
		// another type. The quoted field name is used in that error message.
		target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
		target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
		target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
		target.msvComments = Utils.findRequiredViewAsType(source, R.id.msv_comments, "field 'msvComments'", MultiStateView.class);
		target.loadmoreLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialLoadMoreLayout.class);
		target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
		target.clCommentFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'clCommentFooter'", ConstraintLayout.class);
		// The iv_more view is bound as a TextView, so the layout must declare it as one.
		target.tvShare = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'tvShare'", TextView.class);
		target.tvFav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tvFav'", TextView.class);
		target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
	}
}
