/*
 * Lists the history of teacher relationships for one user, whose id comes in through
 * createIntent's extra. Loading sets the presenter's query fields and starts request 11; the reply
 * reaches handleData through onInvalidateUI and fills the list, and the state view goes from
 * loading to content. Tapping a row opens that teacher's record page. Error code 100 from the
 * request is shown as an empty list; other errors go to the shared error helper together with the
 * state view.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Three21_DataPattern;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.UserConnectIV4;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * @label 导师模块, 我的关系历史记录
 */
@RequiresPresenter(UserDataPresenter.class)
public class MyTecListPage
        extends BaseActivity<UserDataPresenter>
        implements ItemEventListener, XCallBackPlus {

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;
    String userId;

    @Override
    public void onInvalidateListAndMore(Object list, int requestCode, int id) {
        Three21_DataPattern pattern = (Three21_DataPattern) list;
        handleListMore(pattern, requestCode, id);
    }

    @Override
    public void onInvalidateUI(Object data, int requestCode) {
        handleData((Three21_DataPattern) data, requestCode);
    }

    @Override
    public void onViewEvent(int viewId, Object robot, int posi, View view) {
        onItemEvent(viewId, (UserConnect) robot, posi, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_history_tec;
    }

    /**
     * Callers must pass the user id here; getIntentData reads it back under the same key before
     * loading.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, MyTecListPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void getIntentData() {
        userId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "历史关系");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
    }

    @Override
    protected void setUpAdapter() {
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(
                new SpacesID_1_0(this, 1.0F));
        adapter = SmartAdapter.empty()
                .map(UserConnect.class, UserConnectIV4.class)
                .listener(this)
                .into(mRvContent);
        // The state view shows loading until handleData or onError replaces it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }


    private void loadData() {
        // The presenter's fields must be set before start(11); "2" here, where the profile page
        // uses "1" with the same request code.
        getPresenter().deptId = "2";
        getPresenter().accountId = userId;
        getPresenter().semesterId = "";
        getPresenter().start(11);
    }


    /**
     * Every row event opens the record page, whatever the view id, using the teacher of the tapped
     * row.
     */
    public void onItemEvent(int viewId, UserConnect robot, int posi, View view) {
        navigator.toTecRecordPage(this, robot.getTeacherUnique());
    }

    @Override
    public void onInvalidateView(Object result, Object requestCode) {

    }

    /**
     * The request code is ignored; whatever result arrives is cast to a list of UserConnect and
     * shown.
     */
    public void handleData(Three21_DataPattern data, int requestCode) {
        List<UserConnect> list = (List<UserConnect>) data.getData();
        adapter.setItems(list);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    public void handleListMore(Three21_DataPattern data, int requestCode, int maxId) {

    }

    @Override
    public void onError(Throwable e, int requestCode) {
        int error = ExceptionHandler.handleException(e).getErrCode();
        switch (error) {
            // Code 100 is treated as "no records": the empty state replaces loading instead of an
            // error being shown.
            case 100:
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            default:
                resultErrorHelper.handler(this, multiStateView, null,
                        requestCode, e);
        }
    }
}
