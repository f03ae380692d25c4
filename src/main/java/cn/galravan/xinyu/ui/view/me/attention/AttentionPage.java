/*
 * Shows a paged list of Attention entries, either a follow list or a fans list, for the current
 * user or, when a target id is given, for another user. The launching Intent carries the list type
 * and the optional target id. getIntentData copies them into state fields, and both the title and
 * every presenter call branch on that same pair. First-page loads pass an empty cursor, while
 * load-more passes the time value kept from the last response. Results come back through the
 * paging callbacks, which switch the MultiStateView to content and feed the adapter.
 */
package cn.galravan.xinyu.ui.view.me.attention;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.mvp.presenter.AttentionPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.Attention;
import cn.galravan.xinyu.ui.adapter.user.itemview.AttentionListItemView;

import com.kennyc.view.MultiStateView;

import icepick.State;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AttentionPresenter.class)
public class AttentionPage
        extends BaseActivity<AttentionPresenter>
        implements ItemClickListener<Attention>, XCallBack2Paging<SlxyDataPattern<List<Attention>>> {

    /**
     * Extra keys shared by newIntent and getIntentData; the type is matched against "focus" and
     * "fans" everywhere else in the class.
     */
    public static final String KEY_TYPE_LOOK = "KEY_TYPE_LOOK";
    public static final String KEY_ID = "id";
    /**
     * Static copy of the list type, written in getIntentData and read through getTypeLook, so it
     * holds the type of the page that most recently read its Intent, not a per-instance value.
     */
    private static String typeLook;
    @State String type;
    @State String targetId;
    public static String getTypeLook() {
        return typeLook;
    }

    /**
     * Paging cursor: overwritten from each response in onInvalidateListAndMore and sent by the
     * load-more calls; it is null until a first response arrives.
     */
    @State String time;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    RecyclerMultiAdapter adapter;



    /**
     * Builds the launch Intent; a null or empty targetId makes the page show the current user's
     * own list.
     */
    public static Intent newIntent(Context context, String typeLook,String targetId){
        Intent intent = new Intent(context,AttentionPage.class);
        intent.putExtra(KEY_TYPE_LOOK, typeLook);
        intent.putExtra(KEY_ID, targetId);
        return intent;
    }

    @Override protected int getLayoutResId() {
        return R.layout.common_live;
    }

    @Override protected void getIntentData() {
        type = getIntent().getStringExtra(KEY_TYPE_LOOK);
        targetId = getIntent().getStringExtra(KEY_ID);


        AttentionPage.typeLook = type;
    }

    /**
     * Uses the same type/targetId branching as the loaders. For example, "fans" with targetId "42"
     * gives the other-user fans title, and "fans" with an empty targetId gives the own-fans title.
     * Unknown types give an empty title, and type must be non-null because a switch on a null
     * String throws.
     */
    @Override protected CharSequence getTitleName() {
        switch (type){
            case "focus":
                if(!StringUtils.isEmpty(targetId)) {
                    return "Ta的关注";
                }
                return  "我的关注";

            case "fans":
                if(!StringUtils.isEmpty(targetId)){
                   return "Ta的粉丝";
                }
                return "我的粉丝";

            default:
                return "";
        }

    }

    /**
     * Sets up a vertical list with 8.0F spacing and an adapter that maps Attention items to
     * AttentionListItemView, with this page as item click listener. It then shows the loading
     * state.
     */
    @Override protected void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        adapter = AdapterBuilder.builder().register(Attention.class, AttentionListItemView.class)
                .attach(this)
                .into(recyclerView);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

    }

    @Override public void onError(Throwable e, int page) {
        resultErrorHelper.handler(this, multiStateView, refresh, page, e);


    }


    /**
     * Loads the first page, with the empty string as cursor; a non-empty targetId selects the
     * other-user overload. This class calls it from pull-to-refresh, from taps on the error view
     * and after a follow or unfollow succeeds.
     */
    @Override protected void onLoadingTask() {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        switch (type){
            case "focus":
                if(!StringUtils.isEmpty(targetId)) {
                    getPresenter().attentionList("", targetId);
                }else {
                    getPresenter().attentionList("");
                }
                break;

            case "fans":
                if(!StringUtils.isEmpty(targetId)) {
                    getPresenter().fansList("",targetId);
                }else {
                    getPresenter().fansList("");
                }
                break;

            default:
                break;
        }


    }

    @Override protected void setUpListener() {
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                onLoadingTask();
            }

            // Load-more keeps the type/targetId branching but sends the stored time cursor instead
            // of an empty string, so it depends on an earlier response having set time.
            @Override public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {

                switch (type){
                    case "focus":
                        if(!StringUtils.isEmpty(targetId)) {
                            getPresenter().loadMoreFocus(time, targetId);
                        }else {
                            getPresenter().loadMoreFocus(time);
                        }
                        break;

                    case "fans":
                        if(!StringUtils.isEmpty(targetId)) {
                            getPresenter().loadMoreFans(time, targetId);
                        }else {
                            getPresenter().loadMoreFans(time);
                        }

                        break;

                    default:
                        break;
                }
            }
        });
        // Tapping the error view retries the first-page load.
        multiStateView.getView(MultiStateView.VIEW_STATE_ERROR)
                .setOnClickListener(v -> {
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                    onLoadingTask();
                });
    }

    @Override
    public void onItemClick(int childViewId, final Attention t, int position, View view) {

    }

    /**
     * Stores the response's time as the cursor for the next load-more before touching the list,
     * then ends whichever gesture the page index matches.
     */
    @Override public void onInvalidateListAndMore(SlxyDataPattern<List<Attention>> model, String tag, int page) {
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        this.time = model.getTime();
        // page 1 appends the next page, anything else replaces the list
        if (page == 1) {
            adapter.addData(model.getData());
            refresh.finishLoadMore();
        } else {
            adapter.setData(model.getData());
            refresh.finishRefresh();
        }

    }

    /**
     * Handles single-action results keyed by method name. After "attention" or "cancel_attention"
     * it shows a toast and reloads the first page so the list reflects the change. Any other
     * method name only dismisses the wait dialog.
     */
    @Override public void onInvalidateUI(SlxyDataPattern t, String method) {
        hideWaitDialog();

        switch (method){
            case "attention":
                ToastUtils.showShortToast(this,"已关注");
                onLoadingTask();
                break;
            case "cancel_attention":
                ToastUtils.showShortToast(this,"已取消");
                onLoadingTask();
                break;
        }
    }

    @Override public void onInvalidateView(Object t, Object method) {
    }
}
