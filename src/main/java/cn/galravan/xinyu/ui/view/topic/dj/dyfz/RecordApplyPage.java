/*
 * Shows one application record in four labeled rows, filled from the presenter's result rather
 * than from the Intent. onLoadingTask asks PartyPresenter for the record and the answer comes back
 * through onInvalidateUI. handleData binds the record only when the flag is dj_get_record. Errors
 * go to the shared helper without a state view, since this page has none.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Record;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class RecordApplyPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {
    @BindView(R.id.cl_apply)
    ConstraintLayout clApply;
    @BindView(R.id.cl_belong_organ)
    ConstraintLayout clBelongOrgan;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    @Override
    protected CharSequence getTitleName() {
        return "申请书";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_apply_record;
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, RecordApplyPage.class);
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    /**
     * Each row gets a String array of label, value and two "0" entries, with no click handler. The
     * time row reads its value from getLaunch_tine.
     */
    private void bindRecord(Record record) {
        ItemViewHelper.bindArrowItem(this, clApply, new String[]{
                        "申请状态",
                        record.getStatus(),
                        "0",
                        "0",
                },
                null);

        ItemViewHelper.bindArrowItem(this, clBelongOrgan, new String[]{
                        "党组织",
                        record.getOrganization(),
                        "0",
                        "0",
                },
                null);

        ItemViewHelper.bindArrowItem(this, clTime, new String[]{
                        "申请时间",
                        record.getLaunch_tine(),
                        "0",
                        "0",
                },
                null);

        ItemViewHelper.bindArrowItem(this, clContent, new String[]{
                        "申请内容",
                        record.getContentText(),
                        "0",
                        "0",
                },
                null);
    }

    private void loadData() {
        // Called from onLoadingTask. Unlike the detail pages, the rows stay unfilled until this
        // request answers.
        getPresenter().loadRecord(0);
    }

    @Override
    public void onInvalidateView(Object data, Object from) {

    }

    @Override
    public void onInvalidateListAndMore(Object pattern, String flag, int from) {
        handleListAndMore((DataPattern) pattern, flag, from);
    }

    @Override
    public void onInvalidateUI(Object pattern, String flag) {
        handleData((DataPattern) pattern, flag);
    }

    public void handleListAndMore(DataPattern pattern, String from, int type) {

    }

    public void handleData(DataPattern pattern, String from) {
        // A switch on a String throws NullPointerException when from is null. Any flag other than
        // dj_get_record is ignored, so the rows stay empty.
        switch (from) {
            case "dj_get_record":
                // For dj_get_record the data must be a single Record, not a list.
                bindRecord((Record) pattern.getData());
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(Throwable e, int code) {
        // Both view arguments are null because this page has no MultiStateView to switch into an
        // error state.
        resultErrorHelper.handler(this, null, null, code, e);
    }
}
