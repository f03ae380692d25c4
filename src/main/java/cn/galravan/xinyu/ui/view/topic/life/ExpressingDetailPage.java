package cn.galravan.xinyu.ui.view.topic.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.model.entity.element.LookPerson4Expr;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.ui.presenter.SituationDetailPresenter;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.LookPerson2IV;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.SaleCommentIV;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ExpressingContentIV;

import nucleus5.factory.RequiresPresenter;

/**
 * 表白 detail: the post, the users who blessed it and its comments (paged). The bar at the bottom
 * comments on the post; a comment is answered through the comment page.
 */
@RequiresPresenter(SituationDetailPresenter.class)
public class ExpressingDetailPage extends BaseActivity<SituationDetailPresenter>
        implements XCallBack2Paging, ItemEventListener {

    public static final String EXTRA_ID = ExpressingDetailPage.class.getSimpleName() + ".Id";
    /**
     * Despite its name, this key carries the int position, not a type.
     */
    public static final String EXTRA_TYPE = ExpressingDetailPage.class.getSimpleName() + ".Type";
    public static final String EXTRA_DATA = ExpressingDetailPage.class.getSimpleName() + ".Data";

    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    @BindView(R.id.tv_comment)
    TextView mTvComment;

    RecyclerMultiAdapter adapter;
    String id;
    /**
     * Position of the post in the list it was opened from.
     */
    int position;
    /**
     * The post itself, taken from the intent. It must be non-null, since every first page adds it
     * and reads its wlist.
     */
    ExpressingData data;
    String lastTime;

    public static Intent newIntent(Context context, String id, int position, ExpressingData data) {
        Intent intent = new Intent(context, ExpressingDetailPage.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TYPE, position);
        intent.putExtra(EXTRA_DATA, data);
        return intent;
    }

    @Override
    protected void getIntentData() {
        id = getIntent().getStringExtra(EXTRA_ID);
        // -1 when the extra is absent.
        position = getIntent().getIntExtra(EXTRA_TYPE, -1);
        data = getIntent().getParcelableExtra(EXTRA_DATA);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.life_detail_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.life_expressing);
    }

    @Override
    protected void initView() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(ExpressingData.class, ExpressingContentIV.class)
                .map(LookPerson4Expr.class, LookPerson2IV.class)
                .map(Comment.class, SaleCommentIV.class)
                .listener(this)
                .into(mRvContent);
        // This page has no MultiStateView, so no loading state is set and errors go only to the
        // refresh layout.
        mRefreshView.setLoadMore(true);
    }

    @Override
    protected void setUpListener() {
        mRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // lastTime is null if load-more fires before the first page arrives.
                getPresenter().loadMoreComments(id, lastTime);
            }
        });
        // Code 1002 comments on the post itself, addressed by the post id.
        mTvComment.setOnClickListener(v -> navigator.navigateToPublishComment(this, "expressing_mine",
                "1002", id, getString(R.string.life_comment_hint)));
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadFirstComments(id);
    }

    @Override
    public void onInvalidateListAndMore(Object result, String tag, int page) {
        EntityPattern2<Comment> comments = ((DataPattern<EntityPattern2<Comment>>) result).getData();
        if (page == 1) {
            // The first page rebuilds the list in this order: post, then the users who blessed it
            // when there are any, then comments.
            adapter.clearItems();
            adapter.addItem(data);
            if (data.getWlist() != null) {
                adapter.addItems(data.getWlist());
            }
            mRefreshView.finishRefresh();
        } else {
            mRefreshView.finishRefreshLoadMore();
        }
        // Cursor for loadMoreComments, taken from every page.
        lastTime = comments.getTime();
        // Comments always follow the rows above. Later pages append after the ones already shown.
        adapter.addItems(comments.getList());
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        // Only taps on comments act. Code 1003 answers the comment by its id, with a hint naming
        // its writer.
        if (actionId == 1001 && item instanceof Comment) {
            Comment comment = (Comment) item;
            navigator.navigateToPublishComment(this, "expressing_mine", "1003", comment.getId(),
                    getString(R.string.msg_reply, comment.getFormNick()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // An OK result for request 1005 reloads from the first page, which also rebuilds the post
        // and blesser rows.
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            getPresenter().loadFirstComments(id);
        }
    }

    @Override
    public void onInvalidateUI(Object result, String tag) {
    }

    @Override
    public void onInvalidateView(Object result, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        // There is no MultiStateView here, so null goes in its place.
        resultErrorHelper.handler(this, null, mRefreshView, flag, throwable);
    }
}
