/*
 * Wires the layout views of a TouristNewsPage into its fields once the base binding has run, and
 * clears them again on unbind. The constructor finds each id in the source view and casts it to
 * the field's type. The required lookup throws if an id is missing or has another type, and the
 * quoted field name goes into that error. unbind reads the target into a local before calling the
 * base unbind, so it can still null all twelve fields afterwards.
 */
package cn.galravan.xinyu.ui.view.topic.three21.main;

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

public class TouristNewsPage_ViewBinding<T extends TouristNewsPage> extends BaseActivity_ViewBinding<T> {
    /**
     * Must run on the UI thread; the base constructor binds the shared views before these
     * page-specific fields.
     */
    @UiThread
    public TouristNewsPage_ViewBinding(T target, View source) {
        super(target, source);

        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvPics = Utils.findRequiredViewAsType(source, R.id.rv_pics, "field 'rvPics'", RecyclerView.class);
        target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
        target.tvContent2 = Utils.findRequiredViewAsType(source, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
        target.msvComments = Utils.findRequiredViewAsType(source, R.id.msv_comments, "field 'msvComments'", MultiStateView.class);
        target.loadmoreLayout = Utils.findRequiredViewAsType(source, R.id.loadmore_layout, "field 'loadmoreLayout'", MaterialLoadMoreLayout.class);
        target.rvComments = Utils.findRequiredViewAsType(source, R.id.rv_comments, "field 'rvComments'", RecyclerView.class);
        target.clCommentFooter = Utils.findRequiredViewAsType(source, R.id.footer, "field 'clCommentFooter'", ConstraintLayout.class);
        // The iv_more id is bound as a TextView, so the layout view under that id must be a
        // TextView or a subclass of it.
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'tvShare'", TextView.class);
        target.tvFav = Utils.findRequiredViewAsType(source, R.id.tv_fav, "field 'tvFav'", TextView.class);
        target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_comment_number, "field 'tvCommentNumber'", TextView.class);
    }

    /**
     * Nulling each field releases the views after unbinding; the page must not touch them
     * afterwards.
     */
    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();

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
    }
}
