/*
 * Activity that fetches the whole plan list from MztjPresenter in one unpaged request and lets the
 * caller pick a plan. It opens in the loading state, and onInvalidateUI fills the list and shows
 * the content. Tapping any plan returns it to the calling activity with RESULT_OK and closes the
 * page. Error codes 100, 102 and 103 are handled here, and all others go to the shared error
 * helper.
 */
package cn.galravan.xinyu.ui.view.mztj.user;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Plan;
import cn.galravan.xinyu.ui.adapter.mztj.PlanIV;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class MyPlanListPage extends BaseActivity<MztjPresenter>
        implements ItemClickListener<Plan>, XCallBack2Paging<Mztj_DataPattern> {

    /**
     * Intent key made from the class's simple name plus ".Id"; because it is private, only
     * createIntent writes it.
     */
    private static final String EXTRA_ID = MyPlanListPage.class.getSimpleName() + ".Id";
    /**
     * Public request code for callers that start this page for a result; this class does not read
     * it.
     */
    public static final int REQUEST_CODE = 964;
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    RecyclerMultiAdapter adapter;
    /**
     * Set from the intent in getIntentData and consulted only in onItemClick.
     */
    String planId;

    @Override
    protected void onLoadingTask() {
        // There is no paging, so one request loads every plan.
        requestData();
    }

    private void requestData() {
        getPresenter().loadMyPlans();
    }

    @Override
    protected void getIntentData() {
        planId = getIntent().getStringExtra(EXTRA_ID);
    }

    public static Intent createIntent(Context context, String planId) {
        Intent intent = new Intent(context, MyPlanListPage.class);
        intent.putExtra(EXTRA_ID, planId);
        return intent;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "我的活动");
        ToolbarHelper.setBackListener(mFakeToolbar, null);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));

        // listener(this) routes row taps to onItemClick.
        adapter = AdapterBuilder.empty()
                .map(Plan.class, PlanIV.class)
                .listener(this)
                .into(mRvContent);

        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
    }

    @Override
    public void onInvalidateUI(Mztj_DataPattern data, String taskId) {
        // This unchecked cast only checks the raw type; a list holding non-Plan elements fails
        // later, when an element is used as a Plan.
        List<Plan> region = (List<Plan>) data.getData();
        adapter.setItems(region);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object view, Object data) {

    }

    @Override
    public void onInvalidateListAndMore(Mztj_DataPattern data, String taskId, int next) {
    }

    @Override
    public void onError(Throwable e, int errorType) {
        hideWaitDialog();
        ResultException resultException = ExceptionHandler.handleException(e);
        switch (resultException.getErrCode()) {
            // no more data
            case 100:
                // With a single unpaged request, "no more data" means there is nothing at all, so
                // the view shows the empty state.
                Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                break;
            // Codes 102 and 103 show the exception's own message through showError4Long.
            case 102:
            case 103:
                showError4Long(resultException.getMessage());
                break;
            default:
                // null is passed for the refresh layout because this layout has none.
                resultErrorHelper.handler(this, multiStateView, null, errorType, e);
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        // This layout has no refresh view, which matches the three lookups in
        // MyPlanListPage_ViewBinding.
        return R.layout.mztj_common_state_list;
    }

    @Override
    public void onItemClick(int viewType, Plan data, int position, View itemView) {
        if (viewType == 1001) {
            switch (planId) {
                case "mztj_post_create_record":
                default:
                    break;
            }
        }
        // Every tap reaches this line, whatever viewType is. Putting a Plan in an Intent extra
        // requires Plan to be Parcelable or Serializable.
        setResult(RESULT_OK, new Intent().putExtra("data", data));
        finish();
    }
}
