/*
 * Shows a paged feed of Situation items with a pull-to-refresh list, an empty-state refresh, a
 * three-way filter popup and a floating menu for publishing. onLoadingTask turns filterMode into a
 * feed type and asks the presenter for the first page. The paging callbacks come back through
 * onInvalidateListAndMore into handleListData, which replaces or appends items and stores the
 * response time that load-more sends as its cursor. Item clicks go through onViewEvent to
 * onSituationEvent, which saves the clicked position and item so that onInvalidateView can later
 * vote on or delete that row. The static publishListener lets other code reload this feed while
 * the fragment exists; onDestroy clears it.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayer;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.builders.DefaultBindableLayoutBuilder;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.views.BindableLayout;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.view.GuideView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.publish.PublishCompleteListener;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.ViewUtils;
import cn.galravan.xinyu.common.widget.FloatingActionMenu;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.SituationListPresenter;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ShortVideoItem;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.SituationHeaderContentIV;
import cn.galravan.xinyu.ui.view.behavior.BarPopupWindow;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;
import cn.galravan.xinyu.ui.view.topic.schools.shortvideo.CameraActivity;

import com.orhanobut.logger.Logger;
import com.kennyc.view.MultiStateView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * {@link LazyFragment} 学校页面
 */
@RequiresPresenter(SituationListPresenter.class)
public class SchoolsFragment
        extends LazyFragment<SituationListPresenter>
        implements
        ItemEventListener,
        XCallBack2Paging {

    // SchoolsFragment TAG
    public static final String TAG = SchoolsFragment.class.getSimpleName();

    // 页面顶部工具栏
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    // A Multi-state based on the status of the internal View
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    // 有数据时刷新
    @BindView(R.id.refresh)
    MaterialRefreshLayout mRefreshView;
    // 无数据时刷新
    @BindView(R.id.empty_refresh)
    MaterialRefreshLayout mRefreshView4Empty;
    // 主视图
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;
    // FloatingButton
    @BindView(R.id.fam)
    FloatingActionMenu mFab;
    // 发布圆形
    @BindView(R.id.fab_publish)
    FloatingActionButton mFabPublish;
    // 遮罩
    @BindView(R.id.dimming_view)
    View mView;
    // 视频
    @BindView(R.id.fab_video)
    FloatingActionButton mFabVideo;
    // 图片
    @BindView(R.id.fab_pic)
    FloatingActionButton mFabPic;

    /**
     * Set again on every scroll event from the layout manager and the RecyclerView.
     */
    int firstVisiblePosition;
    /**
     * Feed type sent with load-more and detail navigation; the popup handlers keep it in step with
     * filterMode.
     */
    String currentType;
    TextView titleView;
    boolean canScrollUp;
    ImageView arrowImage;

    RecyclerMultiAdapter adapter;

    /**
     * Held in fields so each guide's click callback can hide itself; onDestroyView clears them.
     */
    GuideView publishGuide;
    GuideView likedGuide;
    GuideView votedGuide;

    LinearLayoutManager layoutManager;
    BarPopupWindow popupMenu;

    /**
     * Saved when an item is clicked, because onInvalidateView gets no position and must act on the
     * last clicked row.
     */
    View clickedView;
    Situation currentSituation;
    int currentPosition;
    /**
     * Time value from the latest page response, sent as the cursor for the next page.
     */
    String pageTime;
    /**
     * Makes sure the guide sequence starts at most once for each fragment instance.
     */
    boolean guideShown;
    /**
     * 0 is all schools, 1 is my school and 2 is followed; onLoadingTask reads it to pick the feed
     * to reload.
     */
    int filterMode = 0;

    // the listener of the publish complete
    static PublishCompleteListener publishListener;

    /**
     * Unchecked cast; the page number is passed on as the flag that tells first page from later
     * pages.
     */
    @Override
    public void onInvalidateListAndMore(Object uiData, String rawData, int pageNum) {
        handleListData((DataPattern<List<Situation>>) uiData, rawData, pageNum);
    }

    @Override
    public void onInvalidateUI(Object uiData, String rawData) {
        handleUiData((DataPattern<List<Situation>>) uiData, rawData);
    }

    /**
     * Every event payload is cast to Situation, so any other type throws ClassCastException.
     */
    @Override
    public void onViewEvent(int eventCode, Object data, int position, View view) {
        onSituationEvent(eventCode, (Situation) data, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.schools;
    }

    @Override
    protected void initView() {
        // Title and arrow views are kept so the title click can open the filter popup and flip the
        // arrow.
        titleView = TitleBarHelper.setTitle(mFakeToolbar, "全疆");
        arrowImage = TitleBarHelper.showArrow(mFakeToolbar);
        currentType = "all_school";

        // The menu dims the screen with white at about half opacity while it is expanded.
        mFab.setupWithDimmingView(mView, Color.parseColor("#7fffffff"));

        layoutManager = new LinearLayoutManager(getActivity());

        // 设置RecyclerView为线性布局
        mRvContent.setLayoutManager(layoutManager);
        //设置间距
        mRvContent.addItemDecoration(new SpacesItemDecoration(getActivity(), 8));
        // 获取指定的adapter
        adapter = SmartAdapter.empty()
                .listener(this)
                .map(Situation.class, SituationHeaderContentIV.class)
                .map(Situation.class, ShortVideoItem.class)
                .builder(new DefaultBindableLayoutBuilder() {
                    // One Situation class maps to two layouts, so the type string picks the view:
                    // "image" gives SituationHeaderContentIV, "video" gives ShortVideoItem, and
                    // anything else uses the default mapping.
                    @Override
                    public Class<? extends BindableLayout> viewType(
                            @NonNull Object item,
                            int position,
                            @NonNull Mapper items) {
                        Situation situation = (Situation) item;
                        if (situation.getType().equals("image")) {
                            return SituationHeaderContentIV.class;
                        } else if (situation.getType().equals("video")) {
                            return ShortVideoItem.class;
                        } else {
                            return super.viewType(item, position, items);
                        }
                    }

                    // Needed because Situation is mapped to more than one item view.
                    @Override
                    public boolean allowsMultimapping() {
                        return true;
                    }
                }).into(mRvContent);
    }

    @Override
    protected void setUpListener() {
        // When a publish completes, the first page of the current filter reloads.
        publishListener = this::onLoadingTask;
        mFabPic.setOnClickListener(v -> {
            mFab.collapse();
            Intent intent = new Intent(getActivity(), CameraActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
        });
        mFabVideo.setOnClickListener(v -> {
            mFab.collapse();
            navigator.navigateToPublish(getActivity(), "SITUATION", "", "");
        });
        // 列表的加载刷新进行监听
        mRefreshView.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Turns load-more back on before the first page is fetched again.
                materialRefreshLayout.setLoadMore(true);
                onLoadingTask();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Uses the type and page time from the last response, so it relies on a first page
                // having loaded.
                getPresenter().loadNextPage(currentType, pageTime);
            }
        });
        // The empty-state layout only reloads the first page and has no load-more.
        mRefreshView4Empty.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                onLoadingTask();
            }
        });
        // 列表首次布局完成后显示新手引导
        mRvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits until there is at least one laid-out row and the fragment is visible; the
                // first row anchors the guides. The listener removes itself only after it fires,
                // so until then it checks again on every layout pass.
                if (mRvContent.getChildCount() > 0 && isVisible) {
                    tryShowGuide(mRvContent.getChildAt(0));
                    mRvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
        mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                canScrollUp = mRvContent.canScrollVertically(-1);
            }
        });

        // Builds a new 72dp-wide popup on each click and points the arrow up; dismissing the popup
        // points it down again.
        titleView.setOnClickListener(v -> {
            arrowImage.setImageResource(R.drawable.ic_up);
            popupMenu = new BarPopupWindow.Builder(getActivity())
                    .setView(R.layout.popup_menu)
                    .setWidthAndHeight(
                            DensityUtils.dp2px(getContext(), 72),
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    .setBackgroundLevel(1.0f)
                    .setChildViewListener(this::bindPopupMenu)
                    .setOutsideTouchable(true)
                    .create();
            popupMenu.setOnDismissListener(() -> {
                arrowImage.setImageResource(R.drawable.ic_down);
            });
            popupMenu.showAsDropDown(titleView);
        });
        // 当视图点击后重新加载数据
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void lazyLoad() {
        // Runs only once the views are prepared and the fragment is visible; canLoadData decides
        // whether a fetch is needed.
        if (isPrepared && isVisible) {
            if (canLoadData(mMultiStateView, adapter)) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
                onLoadingTask();
            } else Logger.d("不需要加载数据||" + adapter.getItemCount());
        }
    }

    @Override
    protected void onLoadingTask() {
        // Any mode other than 0, 1 or 2 sends no request.
        switch (filterMode) {
            case 0: {
                getPresenter().reloadFirstPage("all_school");
            }
            break;
            case 1: {
                getPresenter().reloadFirstPage("my_school_situation");
            }
            break;
            case 2: {
                getPresenter().reloadFirstPage("follow");
            }
            break;
            default:
                break;
        }
    }

    /**
     * Each entry sets filterMode before resetFilter, because resetFilter reloads through
     * onLoadingTask, which reads filterMode. currentType is set afterwards and is only needed by
     * later load-more and detail calls.
     */
    private void bindPopupMenu(View view, int resId) {
        switch (resId) {
            case R.layout.popup_menu: {
                TextView tvAllSchool = (TextView) view.findViewById(R.id.tv_all_school);
                TextView tvMySchool = (TextView) view.findViewById(R.id.tv_my_school);
                TextView tvAttanyionCount = (TextView) view.findViewById(R.id.tv_attention_count);
                tvAllSchool.setOnClickListener(v -> {
                    filterMode = 0;
                    TitleBarHelper.setTitleRes(mFakeToolbar, R.string.schools_all);
                    resetFilter();
                    currentType = "all_school";
                });
                tvMySchool.setOnClickListener(v -> {
                    filterMode = 1;
                    TitleBarHelper.setTitleRes(mFakeToolbar, R.string.schools_my);
                    resetFilter();
                    currentType = "my_school_situation";
                });
                tvAttanyionCount.setOnClickListener(v -> {
                    filterMode = 2;
                    TitleBarHelper.setTitleRes(mFakeToolbar, R.string.attention);
                    resetFilter();
                    currentType = "follow";
                });
            }
            break;
            default:
                break;
        }
    }

    /**
     * Requests the new filter's first page, shows the refresh animation and empties the list so
     * old-filter rows don't stay on screen. It then closes the popup and resets the arrow.
     */
    private void resetFilter() {
        onLoadingTask();
        mRefreshView.autoRefresh();
        adapter.clearItems();
        popupMenu.dismiss();
        arrowImage.setImageResource(R.drawable.ic_down);
    }

    /**
     * Starts the guide chain for the first call only; later calls do nothing.
     */
    public void tryShowGuide(View anchorView) {
        if (!guideShown) {
            guideShown = true;
            showPublishGuide(anchorView);
        }
    }

    /**
     * First of three chained steps: this one circles the publish button with a 25dp radius, and
     * tapping it hides the guide and opens the liked guide on the same row.
     */
    private void showPublishGuide(View anchorView) {
        ImageView guideIv = new ImageView(getContext());
        guideIv.setImageResource(R.drawable.pic_guide_publish_school);
        guideIv.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        publishGuide = new GuideView.Builder()
                .setContext(getActivity())
                .setCustomGuideView(guideIv)
                .setTargetView(mFabPublish)
                .setDirection(GuideView.Direction.TOP)
                .setShape(GuideView.Shape.CIRCULAR)
                .setRadius(DensityUtils.dp2px(getActivity(), 25))
                .setOnClickCallback(() -> {
                    publishGuide.hide();
                    showLikedGuide(anchorView);
                })
                .build();

        publishGuide.prepare();
        publishGuide.show();
    }

    /**
     * Second step: points at the share icon in the anchor row with a 22dp circle, then moves on to
     * the voted guide.
     */
    private void showLikedGuide(View anchorView) {
        ImageView presentationIv2 = new ImageView(getContext());
        presentationIv2.setImageResource(R.drawable.pic_guide_schools_liked);
        presentationIv2.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        likedGuide = new GuideView.Builder()
                .setContext(getActivity())
                .setTargetView(anchorView.findViewById(R.id.iv_share))
                .setCustomGuideView(presentationIv2)
                .setDirection(GuideView.Direction.TOP)
                .setShape(GuideView.Shape.CIRCULAR)
                .setRadius(DensityUtils.dp2px(getActivity(), 22))
                .setOnClickCallback(() -> {
                    likedGuide.hide();
                    showVotedGuide(anchorView);
                }).build();

        likedGuide.prepare();
        likedGuide.show();
    }

    /**
     * Last step: points at the vote icon in the anchor row, and tapping it only hides the guide.
     */
    private void showVotedGuide(View anchorView) {
        ImageView presentationIv3 = new ImageView(getContext());
        presentationIv3.setImageResource(R.drawable.pic_guide_schools_voted);
        presentationIv3.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        votedGuide = new GuideView.Builder()
                .setContext(getActivity())
                .setTargetView(anchorView.findViewById(R.id.iv_voted))
                .setCustomGuideView(presentationIv3)
                .setDirection(GuideView.Direction.TOP)
                .setShape(GuideView.Shape.CIRCULAR)
                .setRadius(DensityUtils.dp2px(getActivity(), 22))
                .setOnClickCallback(() -> votedGuide.hide())
                .build();

        votedGuide.prepare();
        votedGuide.show();
    }

    /**
     * Stops all video playback when the page is no longer visible to the user.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            JZVideoPlayer.releaseAllVideos();
        }
    }

    /**
     * The guides are dropped along with the view they were drawn over.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        publishGuide = null;
        likedGuide = null;
        votedGuide = null;
    }

    /**
     * 处理Situation事件.
     */
    public void onSituationEvent(int eventType, Situation situation, int position, View view) {
        switch (eventType) {
            // 头像点击
            case 1000: {
                String userName = accountManager.getIdentity();
                if (!situation.getSender().equals(userName))
                    navigator.navigateToUserProfile(getActivity(), situation.getSender());
            }
            break;
            // 视图项点击
            case 1001: {
                List<Attas> attasBeen = situation.getAttas();
                ((MainPage) getActivity()).navigator
                        .navigateToSituationDetails(
                                getContext(),
                                currentType,
                                position,
                                situation,
                                "item",
                                attasBeen);
                MobclickAgent.onEvent(getContext(), "SITUATION");

            }
            break;
            // 评论点击事件
            case 1016: {
                List<Attas> attasBeen = situation.getAttas();
                ((MainPage) getActivity()).navigator.navigateToSituationDetails(
                        getContext(),
                        currentType,
                        position,
                        situation,
                        "comment",
                        attasBeen);
                MobclickAgent.onEvent(getContext(), "SITUATION");
            }
            break;
            // 更多点击事件
            case 1002: {
                currentPosition = position;
                currentSituation = situation;
                clickedView = view;
                String userName = accountManager.getIdentity();
                if (situation.getSender().equals(userName)) {
                    // 自己发表的动态，删除
                    DialogUtils.getMenuDialog(getActivity(), R.array.common_del_op, (dialog, which) -> {
                        switch (which) {
                            // 发布删除操作
                            case 0: {
                                getPresenter().deleteSituation(situation.getId());
                            }
                            break;
                            default:
                                break;
                        }
                    }).show();
                } else {
                    // 他人发表的动态，举报
                    DialogUtils.getMenuDialog(getActivity(), R.array.common_acc_op, (dialog, which) -> {
                        switch (which) {
                            // 举报点击事件
                            case 0: {
                                navigator.navigateToJubao(getActivity(), situation.getId(), "MYSCHOOL_SITUATION");
                            }
                            break;
                            default:
                                break;
                        }
                    }).show();
                }
            }
            break;
            // 点赞事件
            case 1004: {
                if (!ViewUtils.isFastClick(getContext())) {
                    currentPosition = position;
                    currentSituation = situation;
                    clickedView = view;
                    getPresenter().loadComments(situation.getId());
                }
            }
            break;
            case 1017: {
                String userName = accountManager.getIdentity();
                if (situation.getSender().equals(userName)) {
                } else {
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * targetView is a string key. "vote" toggles the saved item: liked 1 with count "5" becomes
     * liked 0 with "4", and liked 0 with "5" becomes liked 1 with "6". The count must parse as an
     * integer. "delete" removes the saved position. Every key, including unknown ones, ends in a
     * full data-set refresh.
     */
    @Override
    public void onInvalidateView(Object newData, Object targetView) {
        String target = (String) targetView;
        switch (target) {
            case "vote": {
                if (currentSituation.getLiked() > 0) {
                    currentSituation.setLiked(0);
                    currentSituation.setLikeCnt(String.valueOf(Integer.valueOf(currentSituation.getLikeCnt()) - 1));
                } else {
                    currentSituation.setLiked(1);
                    currentSituation.setLikeCnt(String.valueOf(Integer.valueOf(currentSituation.getLikeCnt()) + 1));
                }

                adapter.replaceItem(currentPosition, currentSituation);
            }
            break;
            case "delete": {
                adapter.removeItem(currentPosition);
            }
            break;
            default:
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The page time is stored first so the next load-more uses this response's cursor. A flag of 1
     * means a first page: the items are replaced and both refresh layouts stop. Any other value
     * appends the items and stops only load-more. In both cases the menu is shown and the content
     * state is set.
     */
    public void handleListData(DataPattern<List<Situation>> dataPattern, String cacheType, int publicType) {
        pageTime = dataPattern.getTime();
        List<Situation> data = dataPattern.getData();
        // 列表数据第一页加载
        if (publicType == 1) {
            // 初始化请求的第一页
            adapter.setItems(data);
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            mRefreshView.finishRefresh();
            mRefreshView4Empty.finishRefresh();
        } else {
            // 加载更多
            adapter.addItems(data);
            mRefreshView.finishRefreshLoadMore();
        }
        mFab.setVisibility(View.VISIBLE);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void handleUiData(DataPattern<List<Situation>> dataPattern, String rawDataType) {
    }

    /**
     * Stops the empty-state spinner here; resultErrorHelper handles the page flag, the main
     * refresh layout and the state view.
     */
    @Override
    public void onError(Throwable error, int pageFlag) {
        mRefreshView4Empty.finishRefresh();
        resultErrorHelper.handler(getActivity(), mMultiStateView, mRefreshView, pageFlag, error);
    }

    /**
     * Returns null before setUpListener has run and after onDestroy, so callers must check for
     * null.
     */
    public static PublishCompleteListener getPublishListener() {
        return publishListener;
    }

    /**
     * Pausing also releases every video player.
     */
    @Override
    public void onPause() {
        super.onPause();
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * Clears the static reference so it no longer points at this destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        publishListener = null;
    }
}
