/*
 * Puts the article page's views into the target's fields in the constructor: the title, source and
 * time labels, the WebView body, and the favorite, comment, like, reply and vote controls. unbind
 * runs the base unbind first, then nulls all nine fields so the page no longer holds the views.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Binds the views of the page by id; a view missing from the layout makes binding throw,
 * naming the field.
 */
public class ArticleDetailPage_ViewBinding<T extends ArticleDetailPage> extends BaseActivity_ViewBinding<T> {
    @UiThread
    public ArticleDetailPage_ViewBinding(T target, View source) {
        super(target, source);

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", AppCompatTextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
        target.ivbFavorite = Utils.findRequiredViewAsType(source, R.id.ivb_favorite, "field 'ivbFavorite'", ImageView.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", AppCompatTextView.class);
        target.tvLikes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tvLikes'", AppCompatTextView.class);
        target.ivReply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'ivReply'", ImageView.class);
        // Found under R.id.iv_voted but stored in ivbVoted, so a failed lookup names ivbVoted.
        target.ivbVoted = Utils.findRequiredViewAsType(source, R.id.iv_voted, "field 'ivbVoted'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before super.unbind(), so the nulling below does not depend on
        // this.target after the base unbind has run.
        T target = this.target;
        super.unbind();

        target.tvTitle = null;
        target.tvFrom = null;
        target.tvTime = null;
        target.wvContent = null;
        target.ivbFavorite = null;
        target.tvComments = null;
        target.tvLikes = null;
        target.ivReply = null;
        target.ivbVoted = null;
    }
}
