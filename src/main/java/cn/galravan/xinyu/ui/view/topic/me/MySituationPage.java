/*
 * Shows a paged pull-to-refresh list of Situation posts fetched under the "situation_mine" key
 * through TopicListPresenter, and handles actions raised from each item. Refresh asks for the
 * first page, and load-more passes the time cursor from the last page. Results arrive in
 * onInvalidateListAndMore, which replaces or appends the adapter data. Like and delete store the
 * tapped item and position first, and onInvalidateView later applies the presenter's result to
 * that stored item, so only one such action is tracked at a time.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.builders.ViewTypeResolver;
import cn.melvavio.support.smartadapters.utils.ItemContext;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.smartadapters.views.ItemView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.ViewUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.TopicListPresenter;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ShortVideoItem;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.SituationHeaderContentIV;

import com.kennyc.view.MultiStateView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = TopicListPresenter.class)
public class MySituationPage extends BaseActivity<TopicListPresenter>
  implements ItemEventListener, XCallBack2Paging {

  @BindView(R.id.multiStateView) MultiStateView mMultiStateView;
  @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
  /**
   * position, clickedView and selectedSituation record the item of the latest like or delete so
   * the asynchronous result can be applied to it.
   */
  int position;
  View clickedView;
  @BindView(R.id.refresh) MaterialRefreshLayout mRefresh;
  /**
   * Cursor from the last loaded page, passed to loadMore; it is null until the first page arrives.
   */
  String pageTime;
  Situation selectedSituation;
  RecyclerMultiAdapter adapter;

  @Override protected int getLayoutResId() {
    return R.layout.common_live;
  }

  @Override protected CharSequence getTitleName() {
    return "我的动态";
  }

  @Override protected void initView() {
    mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    mRecyclerView.addItemDecoration(new SpacesItemDecoration(this, 8));
    adapter =
      SmartAdapter.create()
                  .withListener(this)
                  .map(Situation.class, SituationHeaderContentIV.class)
                  .map(Situation.class, ShortVideoItem.class)
                  .withResolver(new ViewTypeResolver() {
                    @Override public Class<? extends ItemView> getItemClass(
                      @NonNull Object model, int position, @NonNull ItemContext itemContext) {
                      // Posts of type image use the header-content view and video uses the
                      // short-video view; any other type falls back to the default resolution.
                      return ((Situation) model).getType().equals("image") ?
                        SituationHeaderContentIV.class :
                        ((Situation) model).getType().equals("video") ? ShortVideoItem.class : super.getItemClass(model, position, itemContext);
                    }

                    @Override public boolean hasItemTypes() {
                      return true;
                    }
                  })
                  .into(mRecyclerView);

    // The loading state stays until bindPagedData shows content or onError hands the view to the
    // error helper.
    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

  }

  @Override protected void setUpListener() {
    mRefresh.setMaterialRefreshListener(new MaterialRefreshListener() {
      @Override public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
        // Pulling down reuses the initial load, which requests the first page with an empty
        // cursor.
        onLoadingTask();
      }

      @Override
      public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
        getPresenter().loadMore("situation_mine", "", pageTime);
      }
    });
  }

  @Override protected void onLoadingTask() {
    getPresenter().refresh("situation_mine", "", "");
  }

  @Override public void onViewEvent(int actionId, Object item, int position, View view) {
    handleItemAction(actionId, (Situation) item, position, view);
  }

  public void handleItemAction(int resId, Situation situation, int position, View v) {
    switch (resId) {
      // Action ids come from the item views through onViewEvent: 1000 opens the sender's profile
      // and 1001 opens the detail page in item mode.
      case 1000:
        navigator.navigateToUserProfile(this, situation.getSender());
        break;
      case 1001:
        List<Attas> attas = situation.getAttas();
        navigator.navigateToSituationDetails(this, "situation_mine", position, situation,
          "item", attas);
        MobclickAgent.onEvent(this, "SITUATION");
        break;
      //弹出删除菜单
      case 1002:
        this.position = position;
        selectedSituation = situation;
        clickedView = v;
        // Delete goes through a menu; only its first entry sends the request, and the list changes
        // only when the presenter reports delete.
        DialogUtils.getMenuDialog(this, R.array.common_del_op,
          new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
              switch (which) {
                case 0:
                  getPresenter().deleteUserTopic(situation.getId());
                  break;
              }
            }
          }).show();
        break;
      //点赞被点击了
      case 1004:
        // The fast-click check drops rapid repeat taps, which would otherwise send repeated vote
        // requests and overwrite the stored item.
        if (!ViewUtils.isFastClick(this)) {
          this.position = position;
          selectedSituation = situation;
          clickedView = v;
          getPresenter().voteAgain(situation.getId());
        }
        break;
      //分享被点击了
      case 1008:
        ShareHelper.shareCampusCircle(this, situation.getContent(), situation.getNick(),
          situation.getId());
        break;
      //item评论被点击了
      case 1016:
        new ArrayList<>();
        List<Attas> attass = situation.getAttas();

        // Comment taps open the same detail page in comment mode, but under the
        // my_school_situation key rather than situation_mine.
        navigator.navigateToSituationDetails(this, "my_school_situation",
          position, situation, "comment", attass);

        break;

    }
  }

  @Override public void onInvalidateView(Object obj, Object tag) {
    // The tag must be a String naming the completed action; a null tag throws in the string
    // switch.
    switch ((String) tag) {
      case "vote":
        // The like is toggled locally on the stored item: liked 1 with count "5" becomes liked 0
        // and "4", and liked 0 with "5" becomes liked 1 and "6". The count must parse as an
        // integer or Integer.valueOf throws.
        if (selectedSituation.getLiked() > 0L) {// 已点赞则取消点赞
          selectedSituation.setLiked(0L);
          selectedSituation.setLikeCnt(String.valueOf(Integer
            .valueOf(selectedSituation.getLikeCnt()) - 1));
        } else {
          selectedSituation.setLiked(1L);
          selectedSituation.setLikeCnt(String.valueOf(Integer
            .valueOf(selectedSituation.getLikeCnt()) + 1));
        }
        adapter.updateItem(position, selectedSituation);
        break;
      case "delete":
        // Removes the item at the position stored when the menu opened.
        adapter.removeItem(position);
        break;
    }

    // A full refresh follows either case, so every visible row is rebound.
    adapter.notifyDataSetChanged();

  }

  @Override
  public void onInvalidateListAndMore(Object obj, String tag, int page) {
    bindPagedData((DataPattern<List<Situation>>) obj, tag, page);
  }

  public void bindPagedData(DataPattern<List<Situation>> data, String tag,
                            int refreshType) {
    // The cursor is updated for both refresh and load-more, so the next load-more continues after
    // this page.
    pageTime = data.getTime();
    // 1 表示刷新，其余为加载更多
    if (refreshType == 1) {
      adapter.setData(data.getData());
    } else {
      adapter.addData(data.getData());
    }
    // Both indicators are finished because this method cannot tell whether a pull or a load-more
    // triggered it.
    mRefresh.finishRefresh();
    mRefresh.finishRefreshLoadMore();
    mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
  }

  @Override public void onInvalidateUI(Object obj, String tag) {
    bindData((DataPattern) obj, tag);
  }

  public void bindData(DataPattern data, String tag) {
  }

  @Override public void onError(Throwable e, int code) {
    resultErrorHelper.handler(this, mMultiStateView, mRefresh, code, e);
  }

}
