/*
 * One tab of the score card screen: a list fragment whose card type comes from its arguments.
 * initView fills the list with ten identical String rows rendered by ScoreCardItem. lazyLoad
 * proceeds only once the views are prepared, the fragment is visible and the base class's
 * canLoadData check passes, then runs onLoadingTask. Item clicks are routed by event code to
 * toasts, and the paging callbacks have empty bodies, so onError is the only result callback that
 * changes the view.
 */
package cn.galravan.xinyu.ui.view.me.scorecard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.ui.adapter.user.itemview.ScoreCardItem;

import com.kennyc.view.MultiStateView;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class ScoreCardFragment extends LazyFragment
        implements ItemClickListener, XCallBack2Paging {

    public static final String KEY_CARD_TYPE = "card_type";
    @BindView(R.id.rv_activity) RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView) MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * Set at the end of initView; until then lazyLoad returns early, so a visibility change before
     * the views exist does nothing.
     */
    boolean isPrepared;
    String cardType;

    @Override protected int getLayoutResId() {
        return R.layout.score_card_fragment;
    }

    @Override protected void setUpListener() {
    }

    /**
     * Reads the type that ScoreCardPage.createArgs stored, for example "audited" for the second
     * tab; bundle must be non-null.
     */
    @Override public void initVariables(Bundle bundle) {
        cardType = bundle.getString(KEY_CARD_TYPE);
    }

    @Override protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 8.0F));

        adapter = AdapterBuilder.builder().register(String.class, ScoreCardItem.class)
                .attach(this)
                .into(mRecyclerView);

        List<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add("《思想道德与法律基础》");
        }

        adapter.addData(list);
        isPrepared = true;
    }

    /**
     * Checks in order that views are ready, the fragment is visible and canLoadData allows it with
     * the state view and adapter. When loading is skipped, the log line records the current item
     * count.
     */
    @Override protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }

        if (!canLoadData(mMultiStateView, adapter)) {
            Logger.d("不需要加载数据||" + adapter.getItemCount());
            return;
        }

        onLoadingTask();
    }

    @Override public void onError(Throwable e, int page) {
        // Passes null for the refresh layout because this fragment has none.
        resultErrorHelper.handler(getActivity(), mMultiStateView, null, page, e);
    }

    @Override public void onInvalidateListAndMore(Object model, String tag, int page) {

    }

    @Override public void onInvalidateUI(Object t, String method) {
    }

    @Override public void onInvalidateView(Object t, Object method) {
    }

    /**
     * Codes 1001 and 1002 each show their own toast; any other code does nothing.
     */
    @Override public void onItemClick(int eventCode, Object dataModel, int position, View view) {
        switch (eventCode) {
            case 1001: {
                ToastUtils.showShortToast(getContext(), "点击事件");
                break;
            }

            case 1002: {
                ToastUtils.showShortToast(getContext(), "下载事件");
                break;
            }
        }

    }
}
