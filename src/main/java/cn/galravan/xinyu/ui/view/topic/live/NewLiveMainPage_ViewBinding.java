/*
 * Fills the views of the live main page from the inflated layout: the collapsing toolbar parts,
 * the video surface and its progress bar, the header with the no-live button, the title, anchor
 * and summary texts, the section headers and the article and video lists. unbind nulls exactly the
 * fields set in the constructor, so a view added to one side must be added to the other.
 */
package cn.galravan.xinyu.ui.view.topic.live;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.ui.view.topic.common.video.JCVideoView;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

/**
 * Binds the views of NewLiveMainPage by id and clears them again on unbind.
 */
public class NewLiveMainPage_ViewBinding<T extends NewLiveMainPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public NewLiveMainPage_ViewBinding(T target, View source) {
        // BaseActivity's own views are bound by the base class before this page's fields.
        super(target, source);

        // Each lookup is required: a missing id throws with the quoted field name in the message,
        // and a view of another type fails the cast to the given class.
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mNeoToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mNeoToolBar'", NeoToolbar.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        // The surface id is bound as the app's JCVideoView, so the layout must declare that class
        // at jc_surface_view.
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.jc_surface_view, "field 'mSurfaceView'", JCVideoView.class);
        // The id iv_live_header is bound as a RelativeLayout, so the layout has to use that
        // container type under this id.
        target.mRlHeader = Utils.findRequiredViewAsType(source, R.id.iv_live_header, "field 'mRlHeader'", RelativeLayout.class);
        target.mBtnNoLive = Utils.findRequiredViewAsType(source, R.id.btn_no_live, "field 'mBtnNoLive'", Button.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mTitle'", TextView.class);
        target.mTvAnchor = Utils.findRequiredViewAsType(source, R.id.tv_live_anchor, "field 'mTvAnchor'", TextView.class);
        target.mTvAnchorSummary = Utils.findRequiredViewAsType(source, R.id.tv_live_anchor_summary, "field 'mTvAnchorSummary'", TextView.class);
        target.mTvSummary = Utils.findRequiredViewAsType(source, R.id.tv_live_summary, "field 'mTvSummary'", TextView.class);
        target.mVideoTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_video_title, "field 'mVideoTitleRoot'", RelativeLayout.class);
        target.mArticleTitleRoot = Utils.findRequiredViewAsType(source, R.id.rl_article_title, "field 'mArticleTitleRoot'", RelativeLayout.class);
        target.mRvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'mRvArticle'", RecyclerView.class);
        target.mRv4Videos = Utils.findRequiredViewAsType(source, R.id.rv_4_videos, "field 'mRv4Videos'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind(), since the base may clear this.target.
        T target = this.target;

        super.unbind();

        // Nulling every bound field lets the views be collected while the page object itself may
        // still be referenced.
        target.mCollapsingToolbarLayout = null;
        target.mAppBarLayout = null;
        target.mNeoToolBar = null;
        target.mProgressBar = null;
        target.mSurfaceView = null;
        target.mRlHeader = null;
        target.mBtnNoLive = null;
        target.mTitle = null;
        target.mTvAnchor = null;
        target.mTvAnchorSummary = null;
        target.mTvSummary = null;
        target.mVideoTitleRoot = null;
        target.mArticleTitleRoot = null;
        target.mRvArticle = null;
        target.mRv4Videos = null;
    }
}
