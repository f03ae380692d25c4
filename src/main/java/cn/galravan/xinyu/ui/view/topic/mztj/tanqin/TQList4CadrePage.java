/*
 * Shows a paged list of Tanqin plans, lets the user sign up for one with a departure and a return
 * date, and lets them cancel a sign-up with a typed reason. Pull-to-refresh sets pageNum to 1 and
 * load-more reuses the current pageNum; both ask MztjPresenter for that page. The presenter
 * answers through onInvalidateListAndMore for pages, onInvalidateUI for sign-up and cancel
 * results, and onError for failures. pageNum is shared by all three paths: it rises only after a
 * page is shown, so the error handlers can read it to tell a failed refresh from a failed
 * load-more. Item taps arrive through onViewEvent and open the sign-up or cancel dialogs, and a
 * successful submit reloads the list.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.tanqin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.model.entity.element.mztj.data.TanqinData;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.adapter.mztj.TanQinIV;
import cn.galravan.xinyu.ui.view.topic.mztj.common.SelectDateDialog2;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * Describe: 干部看到的探亲列表
 */
@RequiresPresenter(MztjPresenter.class)
public class TQList4CadrePage extends BaseActivity<MztjPresenter>
        implements ItemEventListener, XCallBack2Paging {


    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;


    /**
     * Holds whichever date picker is open. The departure and return pickers both assign this
     * field, and their listeners dismiss through the field rather than a local, so each listener
     * acts on the picker assigned last.
     */
    SelectDateDialog2 dateDialog;

    /**
     * Next page to request. A refresh sets it to 1, and each shown page raises it by one, so after
     * page 1 arrives a load-more asks for page 2; errors leave it unchanged.
     */
    int pageNum;

    /**
     * Created in initView; handleListResult replaces its data for page 1 and appends to it for
     * later pages.
     */
    RecyclerMultiAdapter adapter;


    /**
     * Paged list results from the presenter; the cast assumes the payload is always an
     * Mztj_DataPattern.
     */
    @Override
    public void onInvalidateListAndMore(Object dataPattern, String requestCode, int pageNum) {
        handleListResult((Mztj_DataPattern) dataPattern, requestCode, pageNum);
    }

    /**
     * Results of the add and cancel requests; handleActionResult reacts to them by request code.
     */
    @Override
    public void onInvalidateUI(Object o, String requestCode) {
        handleActionResult((Mztj_DataPattern) o, requestCode);
    }

    /**
     * Item events from the TanQinIV rows; type chooses the dialog in handleItemAction, and obj is
     * cast to Tanqin.
     */
    @Override
    public void onViewEvent(int type, Object obj, int position, View view) {
        handleItemAction(type, (Tanqin) obj, position, view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_tanqin;
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, TQList4CadrePage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "探亲报名");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));

        // Registering this activity as the event listener is what routes row taps back into
        // onViewEvent.
        adapter = SmartAdapter.create()
                .register(Tanqin.class, TanQinIV.class)
                .setEventListener(this)
                .into(mRvContent);
        // The loading state stays until the first page, an empty result or an error replaces it.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Turns load-more back on, because the no-more-data branch in onError switches it
                // off.
                refreshLayout.setLoadMore(true);
                // pageNum is reset before the request, so the answer and any error are handled as
                // page 1.
                pageNum = 1;
                requestPage(pageNum);
            }

            @Override
            public void onLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // No increment here, because pageNum already points one past the last page that
                // was shown.
                requestPage(pageNum);
            }
        });
    }


    private void requestPage(int pageNum) {
        getPresenter().loadTqList(pageNum);
    }

    /**
     * pageNum is raised only after a page succeeds, so a value of 1 means a refresh was pending
     * and any other value means a load-more was pending.
     */
    private void finishLoading() {
        if (pageNum == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * The wait dialog opened here is hidden again in handleActionResult or onError. The id is sent
     * to the presenter as a string.
     */
    private void submitTripDates(int id, String startTime, String backTime) {
        showWaitDialog();
        getPresenter().postTqAdd(String.valueOf(id), startTime, backTime);
    }

    /**
     * Same wait-dialog pairing as submitTripDates, and the id stays an int here.
     */
    private void cancelSignup(int id, String bookName) {
        showWaitDialog();
        getPresenter().postTqCancel(id, bookName);
    }

    public void handleItemAction(int type, Tanqin mztjElement, int pos, View view) {
        switch (type) {
            // sign up with departure and return dates
            case 1018:
                // The layout is inflated with no parent because it becomes the AlertDialog's
                // content view.
                View contentView = LayoutInflater.from(this).inflate(R.layout.mztj_tanqin_signup, null);
                ConstraintLayout startTimeLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_to_time_root);
                // Tapping the departure row opens a date picker, and the chosen date is checked
                // against the plan's begin time.
                ItemViewHelper.bindArrowItem(this, startTimeLayout, new String[]{"出发时间：", "", "1", "0"}, (v) -> {
                    dateDialog = SelectDateDialog2.newInstance("请选择出发时间", 0, 0, 0, -1);
                    dateDialog.setListener(new SelectDateDialog2.OnDateSubmitListener() {
                        @Override
                        public void onDateSelected(String timeSelected) {
                            // The date is rejected when isEndBigThanBegin(plan begin, chosen)
                            // holds and the two strings differ. A chosen string identical to the
                            // begin time always passes, and on rejection the picker stays open.
                            if (TimeUtils.isEndBigThanBegin(TimeUtils.parse(mztjElement.getBeginTime(), TimeUtils.DATE_FORMAT_DATE_YMD),
                                    TimeUtils.parse(timeSelected, TimeUtils.DATE_FORMAT_DATE_YMD)) &&
                                    !TextUtils.equals(mztjElement.getBeginTime(), timeSelected)) {
                                Toast.makeText(TQList4CadrePage.this, "出发时间不能大于开始时间", Toast.LENGTH_SHORT).show();
                            } else {
                                // The accepted date is stored as the row's value text, where the
                                // return picker and the confirm button read it back.
                                ItemViewHelper.setValueText(startTimeLayout, timeSelected);
                                dateDialog.dismiss();
                            }
                        }

                        @Override
                        public void onDateChanged(int year, int month, int day) {

                        }
                    });
                    dateDialog.show(getSupportFragmentManager(), "select_time");
                });
                ConstraintLayout backTimeLayout = (ConstraintLayout) contentView.findViewById(R.id.cl_back_time_root);
                ItemViewHelper.bindArrowItem(this, backTimeLayout, new String[]{"返程时间：", "", "1", "0"}, (v) -> {
                    // The departure date is read when the return row is tapped, so the check below
                    // always uses the departure that is showing at that moment.
                    String result_start = ItemViewHelper.getValueText(startTimeLayout);
                    if (TextUtils.isEmpty(result_start)) {
                        Toast.makeText(this, "请先选择开始时间", Toast.LENGTH_SHORT).show();
                    } else {
                        dateDialog = SelectDateDialog2.newInstance("请选择返程时间", 0, 0, 0, -1);
                        dateDialog.setListener(new SelectDateDialog2.OnDateSubmitListener() {
                            @Override
                            public void onDateSelected(String timeSelected) {
                                // The return date is kept only when isEndBigThanBegin(departure,
                                // chosen) is true; otherwise a toast appears and the picker stays
                                // open.
                                if (!TimeUtils.isEndBigThanBegin(TimeUtils.parse(result_start, TimeUtils.DATE_FORMAT_DATE_YMD),
                                        TimeUtils.parse(timeSelected, TimeUtils.DATE_FORMAT_DATE_YMD))) {
                                    Toast.makeText(TQList4CadrePage.this, "返程时间不能小于出发时间", Toast.LENGTH_SHORT).show();
                                } else {
                                    ItemViewHelper.setValueText(backTimeLayout, timeSelected);
                                    dateDialog.dismiss();
                                }
                            }

                            @Override
                            public void onDateChanged(int year, int month, int day) {

                            }
                        });
                        dateDialog.show(getSupportFragmentManager(), "select_time");
                    }

                });
                AlertDialog.Builder benamingDialog = new AlertDialog.Builder(this);
                benamingDialog.setTitle(mztjElement.getTitle());
                benamingDialog.setView(contentView);
                // AlertDialog closes after a button click whether or not the check passes, so a
                // missing date shows a toast and the user must reopen the dialog from the item.
                benamingDialog.setPositiveButton("确定", (dialog, which) -> {
                    if (TextUtils.isEmpty(ItemViewHelper.getValueText(startTimeLayout))) {
                        Toast.makeText(this, "请选择出发时间", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.isEmpty(ItemViewHelper.getValueText(backTimeLayout))) {
                        Toast.makeText(this, "请选择返程时间", Toast.LENGTH_SHORT).show();
                    } else {
                        // Both dates are sent exactly as the text shown in the rows, in the
                        // DATE_FORMAT_DATE_YMD form the pickers were parsed with.
                        submitTripDates(mztjElement.getId(), ItemViewHelper.getValueText(startTimeLayout), ItemViewHelper.getValueText(backTimeLayout));
                    }

                });
                benamingDialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                benamingDialog.create().show();
                break;
            // cancel a sign-up with a reason
            case 1019:
                // A plain single-line text field with a minimum height of 84 dp, used for the
                // cancel reason.
                EditText editText = new EditText(this);
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
                editText.setMinHeight(DensityUtils.dipToPx(this, 84f));

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("请输入取消原因");
                builder.setView(editText);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The reason is sent as typed; empty text is not checked here.
                        cancelSignup(mztjElement.getId(), editText.getText().toString());
                    }
                });
                // No action is needed here because the dialog closes itself.
                builder.setNegativeButton("取消", (dialog, which) -> {
                });
                builder.create().show();
                break;
        }
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    /**
     * The pageNum argument decides between replacing and appending, while this.pageNum is always
     * raised. For example, after a refresh the page-1 result replaces the list and the field goes
     * from 1 to 2, so the next load-more requests page 2.
     */
    public void handleListResult(Mztj_DataPattern result, String requestCode, int pageNum) {
        TanqinData data = (TanqinData) result.getData();

        if (pageNum == 1) {
            // Only page 1 switches the view to the content state, replacing the loading or empty
            // state.
            adapter.setData(data.getData());
            refreshLayout.finishRefresh();
            multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            adapter.addData(data.getData());
            refreshLayout.finishLoadMore();
        }
        this.pageNum++;
    }

    /**
     * Every action result hides the wait dialog, but only the add and cancel codes reload the
     * list, so the new sign-up state is shown.
     */
    public void handleActionResult(Mztj_DataPattern result, String requestCode) {
        hideWaitDialog();
        switch (requestCode) {
            case "mztj_post_tq_add":
            case "mztj_post_tq_cancel":
                refreshLayout.autoRefresh();
                break;
        }
    }


    @Override
    public void onError(Throwable e, int requestCode) {
        hideWaitDialog();
        // The throwable is converted to a ResultException so the branches below can switch on its
        // error code.
        ResultException resultException = ExceptionHandler.handleException(e);
        switch (resultException.getErrCode()) {
            // Code 0 shows the message and stops the pending indicator, leaving the view state as
            // it was.
            case 0:
                showError4Long(resultException.getMessage());
                finishLoading();
                break;
            // no more data
            case 100:
                // A failed refresh leaves pageNum at 1 and shows the empty state. A failed
                // load-more turns load-more off until the next refresh turns it back on.
                if (pageNum == 1) {
                    refreshLayout.finishRefresh();
                    multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.setLoadMore(false);
                    Toast.makeText(this, "没有更多数据了", Toast.LENGTH_SHORT).show();
                }
                break;
            // Unlike code 0, codes 102 and 103 also switch to the error state.
            case 102:
            case 103:
                showError4Long(resultException.getMessage());
                finishLoading();
                multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
                break;
            default:
                // Any other code goes to resultErrorHelper, which is given the state view and
                // refresh layout so it can update them itself.
                resultErrorHelper.handler(this, multiStateView, refreshLayout, requestCode, e);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads each time the activity resumes, including the first time, which ends
        // the loading state set in initView.
        refreshLayout.autoRefresh();
    }
}
