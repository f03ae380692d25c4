/*
 * Detail screen for one alumni activity, identified by an id passed in the launching intent.
 * Request 53 loads the detail, which fills three read-only rows, renders the HTML content in a
 * WebView, and sets up the join button from the publish status. Joining takes two steps: the
 * button starts request 67 for a list of alumni types, and picking one starts request 54. Each
 * request sets public presenter fields first, and its result comes back through onInvalidateUI
 * under the same code.
 */
package cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.StateViewHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.WebViewHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.base.Yx_DataPattern;
import cn.galravan.xinyu.model.entity.element.xy.ActivityBean;
import cn.galravan.xinyu.model.entity.element.xy.HuoDongDetailBean;
import cn.galravan.xinyu.ui.view.xy.common.SelectItemFactory;
import cn.galravan.xinyu.widget.dialog.SelectThingDialog;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * @describe：校友会活动详情
 */
@RequiresPresenter(YxPresenter.class)
public class HuoDongDetailPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Yx_DataPattern> {
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.cl_theme)
    ConstraintLayout clTheme;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.web_view)
    WebView wvContent;
    @BindView(R.id.btn_in)
    Button btnIn;

    /**
     * Recreated each time a type-list response (code 67) arrives.
     */
    SelectThingDialog typeDialog;

    // 详情数据
    HuoDongDetailBean detailBean;
    // 活动id
    String activityId;

    /**
     * The id goes under INTENT_EXTRA_ID, the key getIntentData reads back into activityId.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, HuoDongDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void getIntentData() {
        activityId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xy_huodong_detail;
    }

    @Override
    protected void initView() {
        WebViewHelper.setupWebView(wvContent);
        // Retry puts the view back into the loading state and reruns onLoadingTask, the same path
        // as the first load.
        StateViewHelper.setRetryListener(mMultiStateView, view -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    private void requestDetail() {
        // The activity id and the stored user property "yx_name" are placed on the presenter
        // before start(53).
        getPresenter().activityId = this.activityId;
        getPresenter().userName = userDataProvider.getUserPropertyYx("yx_name");
        getPresenter().start(53);
    }

    @Override
    public void onError(Throwable e, int requestCode) {
        // Shared by all three requests. It closes any wait dialog and passes null for the state
        // view and refresh layout.
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, -1, e);
    }

    @Override
    protected void onLoadingTask() {
        requestDetail();
    }

    @Override
    protected void setUpListener() {
        // Pressing join does not join yet: it fetches the type list, and the join request is sent
        // only after the user picks from the resulting dialog.
        btnIn.setOnClickListener(v -> {
            showWaitDialog();
            requestJoinTypes();
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "活动详情");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);
    }

    private void showDetail(HuoDongDetailBean detailBean) {
        ActivityBean detail = detailBean.getActivity();
        // Two-element arrays and a null listener make these rows display-only.
        InfoRowHelper.setInfoRow(this, clTheme,
                new String[]{"校友会主题", detail.getTitle()},
                null);

        InfoRowHelper.setInfoRow(this, clTime,
                new String[]{"校友会时间", detail.getActivityTime()},
                null);

        InfoRowHelper.setInfoRow(this, clAddress,
                new String[]{"校友会地点", detail.getAddress()},
                null);

        String htmlData = WebViewHelper.formatContent(detail.getContent());
        // The content is passed through WebViewHelper.formatContent and loaded as inline HTML with
        // no base URL.
        wvContent.loadDataWithBaseURL(null, htmlData, "text/html", "utf8", null);

        // Status 1 shows the button and disables it with the joined label if the user has already
        // joined. Status 2 hides it. Any other status leaves the visibility the layout gave it.
        if (detail.getPublishStatus() == 1) {
            btnIn.setVisibility(View.VISIBLE);
            if (detail.isJoined()) {
                btnIn.setEnabled(false);
                btnIn.setText("已参加");
            }
        } else if (detail.getPublishStatus() == 2) {
            btnIn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInvalidateView(Object customViewModel, Object extraData) {

    }

    @Override
    public void onInvalidateUI(Yx_DataPattern dataPattern, int requestCode) {
        // Runs before the dispatch for each request code, including 53, which is started without
        // showing a wait dialog.
        hideWaitDialog();
        switch (requestCode) {
            case 53:
                detailBean = (HuoDongDetailBean) dataPattern.getData();
                showDetail(detailBean);
                break;
            case 54:
                // Puts the button into the same disabled, joined state that showDetail uses for an
                // already-joined activity.
                btnIn.setEnabled(false);
                btnIn.setText("已参加");
                break;
            case 67:
                // The response list is converted by createSchoolItems. Picking an item shows the
                // wait dialog and sends its value to joinActivity.
                typeDialog = SelectThingDialog.newInstance("校友类型选择", SelectItemFactory.createSchoolItems((List) dataPattern.getData()));
                typeDialog.setListener(valueBean -> {
                    showWaitDialog();
                    joinActivity(valueBean.getValue());
                });
                typeDialog.show(getSupportFragmentManager(), "type_select");
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Yx_DataPattern listModel, int httpTasksType, int pageIndex) {

    }

    /**
     * The chosen type value is stored in the presenter's typeId alongside the activity id before
     * start(54).
     */
    private void joinActivity(String cronId) {
        getPresenter().typeId=cronId;
        getPresenter().activityId = this.activityId;
        getPresenter().start(54);
    }

    private void requestJoinTypes(){
        // No presenter fields are set before this request.
        getPresenter().start(67);
    }
}
