/*
 * Shows one article loaded by id. The id, title and origin type arrive through the intent built by
 * newIntent, onLoadingTask asks the presenter for the article, and onInvalidateUI fills the views
 * and keeps the result in detail. The two toggle icons and the reply icon hand that id to the
 * presenter or the navigator. When the presenter confirms a toggle, onInvalidateView flips the
 * matching flag and count in detail and repaints only that part.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatTextView;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.ArticleDetail;
import cn.galravan.xinyu.ui.helper.HtmlContentUtils;
import cn.galravan.xinyu.ui.presenter.FeedPresenter2;

import nucleus5.factory.RequiresPresenter;

/**
 * One original article: title, writer, time and text, with its agree, collect and comment
 * buttons, as AtlasDetailPage shows an atlas.
 */
@RequiresPresenter(FeedPresenter2.class)
public class ArticleDetailPage extends BaseActivity<FeedPresenter2> implements XCallBack2Paging {

    /**
     * The keys are prefixed with the class's simple name so they cannot collide with extras that
     * other screens put into the same intent.
     */
    public static final String EXTRA_ID = ArticleDetailPage.class.getSimpleName() + ".Id";
    public static final String EXTRA_TITLE = ArticleDetailPage.class.getSimpleName() + ".Title";
    public static final String EXTRA_TYPE = ArticleDetailPage.class.getSimpleName() + ".Type";

    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_from)
    AppCompatTextView tvFrom;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.wv_content)
    WebView wvContent;
    @BindView(R.id.ivb_favorite)
    ImageView ivbFavorite;
    @BindView(R.id.tv_comments)
    AppCompatTextView tvComments;
    @BindView(R.id.tv_likes)
    AppCompatTextView tvLikes;
    @BindView(R.id.iv_reply)
    ImageView ivReply;
    @BindView(R.id.iv_voted)
    ImageView ivbVoted;

    String id;
    String title;
    /**
     * Where the article was opened from, "0" for the original-article list and the home page.
     */
    String type;
    ArticleDetail detail;

    public static Intent newIntent(Context context, String id, String title, String type) {
        Intent intent = new Intent(context, ArticleDetailPage.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // An extra the intent lacks comes back null, and id then reaches the presenter as null.
        id = getIntent().getStringExtra(EXTRA_ID);
        title = getIntent().getStringExtra(EXTRA_TITLE);
        type = getIntent().getStringExtra(EXTRA_TYPE);
    }

    @Override
    protected CharSequence getTitleName() {
        return title;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.article_detail_layout;
    }

    @Override
    protected void setUpListener() {
        ivbFavorite.setOnClickListener(v -> getPresenter().likeArticle(id));
        ivbVoted.setOnClickListener(v -> getPresenter().favorArticle(id));
        // The reply icon opens the comments page with the kind "article" and this page's id.
        ivReply.setOnClickListener(v -> navigator.navigateToNewCommentsPage(this, "article", id));
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadArticleDetail(id);
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        // This cast is unchecked: the presenter must hand back a DataPattern wrapping an
        // ArticleDetail, and any other object throws ClassCastException here.
        detail = ((DataPattern<ArticleDetail>) data).getData();
        tvTitle.setText(detail.getTitle());
        tvFrom.setText("来自" + detail.getName() + "的投稿");
        tvTime.setText(TimeUtils.formatPrettyTime(this, detail.getInTime()));
        // With a null base URL, relative links in the built HTML have nothing to resolve against,
        // so only absolute addresses load.
        wvContent.loadDataWithBaseURL(null, HtmlContentUtils.buildHtmlContent(detail.getContent()),
                "text/html", "utf-8", null);
        tvComments.setText(String.valueOf(detail.getCommentNum()));
        tvLikes.setText(String.valueOf(detail.getAgreeNum()));
        // Collect is a string flag and isAgree is an int, so anything other than "1" or 1 shows as
        // unselected.
        ivbFavorite.setSelected("1".equals(detail.getCollect()));
        ivbVoted.setSelected(detail.getIsAgree() == 1);
    }

    /**
     * Each answer turns the local state over, as on the atlas page.
     */
    @Override
    public void onInvalidateView(Object data, Object tag) {
        // An answer that arrives before the article has loaded is ignored, since there is no state
        // yet to flip.
        if (detail == null) {
            return;
        }
        switch (String.valueOf(tag)) {
            case "like":
                // The collect flag flips without changing any count: "1" becomes "0", and anything
                // else, including null, becomes "1".
                detail.setCollect("1".equals(detail.getCollect()) ? "0" : "1");
                ivbFavorite.setSelected("1".equals(detail.getCollect()));
                break;
            case "agree":
                // Example: isAgree 0 with agreeNum 5 becomes 1 with 6, and a second confirmed tap
                // returns it to 0 with 5; the count is changed locally, not reloaded.
                if (detail.getIsAgree() == 1) {
                    detail.setIsAgree(0);
                    detail.setAgreeNum(detail.getAgreeNum() - 1);
                } else {
                    detail.setIsAgree(1);
                    detail.setAgreeNum(detail.getAgreeNum() + 1);
                }
                ivbVoted.setSelected(detail.getIsAgree() == 1);
                tvLikes.setText(String.valueOf(detail.getAgreeNum()));
                break;
            default:
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {
    }

    @Override
    public void onError(Throwable error, int errorFrom) {
        resultErrorHelper.handler(this, null, null, errorFrom, error);
    }
}
