/*
 * Butter Knife binding for TopicDiscussListPage. The constructor looks up each @BindView field in
 * source by id and expected type, and unbind nulls the same fields after the base binding's
 * unbind. findRequiredViewAsType fails, naming the quoted field, when a view is absent or has
 * another type, so the layout must contain every listed id.
 */
package cn.galravan.xinyu.ui.view.topic.tupic;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.recyclerview.loadmore.RecyclerViewWithFooter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

public class TopicDiscussListPage_ViewBinding<T extends TopicDiscussListPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public TopicDiscussListPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup pairs a layout id with the field name used in its error message. Renaming a
        // field or id means changing both here and in the activity's @BindView.
        target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.CollapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.m_appBar, "field 'mAppBar'", AppBarLayout.class);
        target.mSdvCover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'mSdvCover'", SimpleDraweeView.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'mTvBack'", TextView.class);
        target.mBtnPublishTopic = Utils.findRequiredViewAsType(source, R.id.btn_topic, "field 'mBtnPublishTopic'", Button.class);
        target.mLlBackRoot = Utils.findRequiredViewAsType(source, R.id.back, "field 'mLlBackRoot'", LinearLayout.class);
        target.mLlSubTitleRoot = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'mLlSubTitleRoot'", LinearLayout.class);
        target.mTvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'mTvHeaderTitle'", TextView.class);
        target.mTvTalkNum = Utils.findRequiredViewAsType(source, R.id.tv_talkNum, "field 'mTvTalkNum'", TextView.class);
        target.mTvLooksNum = Utils.findRequiredViewAsType(source, R.id.tv_looksNum, "field 'mTvLooksNum'", TextView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRv4Discuss = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRv4Discuss'", RecyclerViewWithFooter.class);

    }

    @Override
    public void unbind() {
        // The target is read before super.unbind(), which may clear the stored reference.
        TopicDiscussListPage target = (TopicDiscussListPage) this.target;

        super.unbind();
        // Nulling the fields drops the activity's references to views of the released layout.
        target.mCollapsingToolbarLayout = null;
        target.mAppBar = null;
        target.mSdvCover = null;
        target.mIvBack = null;
        target.mTvBack = null;
        target.mBtnPublishTopic = null;
        target.mLlBackRoot = null;
        target.mLlSubTitleRoot = null;
        target.mTvHeaderTitle = null;
        target.mTvTalkNum = null;
        target.mTvLooksNum = null;
        target.mMultiStateView = null;
        target.mRv4Discuss = null;

    }
}
