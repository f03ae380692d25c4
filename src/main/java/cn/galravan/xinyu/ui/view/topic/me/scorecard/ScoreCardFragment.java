/*
 * Shows one tab of the score card screen as a list of strings, each drawn by ScoreCardItem.
 * initView fills the list with ten copies of one fixed course title and only then sets needLoad.
 * lazyLoad runs the load task only when the fragment is visible, needLoad is set, and canLoadData
 * agrees. Item taps show a toast chosen by the event code, and the presenter callbacks take no
 * action.
 */
package cn.galravan.xinyu.ui.view.topic.me.scorecard;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.ToastUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.ui.view.adapter.user.itemview.ScoreCardItem;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class ScoreCardFragment extends LazyFragment implements ItemEventListener, XCallBack2Paging {

    @BindView(R.id.rv_activity)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    /**
     * Filled from the "card_type" argument that ScoreCardPage supplies for each tab.
     */
    String cardType;
    RecyclerMultiAdapter adapter;
    /**
     * Stays false until initView has built the adapter, so lazyLoad never reads a null adapter.
     */
    boolean needLoad;

    @Override
    protected int getLayoutResId() {
        return R.layout.score_card_fragment;
    }

    /**
     * args must be non-null and hold "card_type"; a missing key leaves cardType null.
     */
    @Override
    public void initVariables(Bundle args) {
        cardType = args.getString("card_type");
    }

    @Override
    protected void lazyLoad() {
        // Both conditions are needed, since visibility can change before or after initView runs.
        if (needLoad && isVisible) {
            // canLoadData judges from the state view and the adapter; when it declines, the
            // current item count is logged instead.
            if (canLoadData(mMultiStateView, adapter)) {
                onLoadingTask();
            } else {
                Logger.d("不需要加载数据||" + adapter.getItemCount());
            }
        }
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(getActivity(), 8.0F));
        adapter = SmartAdapter.create()
                .register(String.class, ScoreCardItem.class)
                .setEventListener(this)
                .into(mRecyclerView);

        // Ten identical entries, so the list starts with ten items before any load.
        List<String> dataPattern = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            dataPattern.add("《思想道德与法律基础》");
        }
        adapter.setData(dataPattern);
        needLoad = true;
    }


    @Override
    protected void setUpListener() {

    }

    @Override
    public void onInvalidateView(Object data, Object tag) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int page) {

    }

    @Override
    public void onInvalidateUI(Object data, String tag) {

    }

    /**
     * Code 1001 is a tap on an item and 1002 a download tap; any other code is ignored.
     */
    @Override
    public void onViewEvent(int viewId, Object item, int position, View view) {
        switch (viewId) {
            case 1001:
                ToastUtils.showShortToast(getContext(), "点击事件");
                break;
            case 1002:
                ToastUtils.showShortToast(getContext(), "下载事件");
                break;
        }
    }


    @Override
    public void onError(Throwable error, int flag) {
        // Null is passed for the refresh layout because this fragment has no refresh layout.
        resultErrorHelper.handler(getActivity(), mMultiStateView, null, flag, error);
    }


}
