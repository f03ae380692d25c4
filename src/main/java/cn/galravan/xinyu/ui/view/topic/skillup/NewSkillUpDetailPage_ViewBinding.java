/*
 * Binds NewSkillUpDetailPage's views: the constructor looks up each annotated view in source by
 * its id and casts it to the field's type, after the base binding has run. unbind clears the same
 * fields after the base class unbinds.
 */
package cn.galravan.xinyu.ui.view.topic.skillup;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class NewSkillUpDetailPage_ViewBinding<T extends NewSkillUpDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public NewSkillUpDetailPage_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup is required, so a layout that lacks one of these ids fails at bind time,
        // with the quoted field name in the message.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", AppCompatTextView.class);
        target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", AppCompatTextView.class);
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", AppCompatTextView.class);
        target.videoPlayerView = Utils.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'", VideoPlayerView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", NeoSpannableTextView.class);
        target.mRlAboutRoot = Utils.findRequiredViewAsType(source, R.id.rl_about_root, "field 'mRlAboutRoot'", RelativeLayout.class);
        target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
        target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
        target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'mTvMore'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind so its fields can still be cleared
        // afterwards.
        NewSkillUpDetailPage target = (NewSkillUpDetailPage) this.target;

        super.unbind();

        // Nulling the views lets the activity drop its references to the layout once unbound.
        target.mTvTitle = null;
        target.mTvAuthor = null;
        target.mTvTime = null;
        target.videoPlayerView = null;
        target.mTvContent = null;
        target.mRlAboutRoot = null;
        target.mPbLoading = null;
        target.mRvCourse = null;
        target.mTvMore = null;
    }
}
