/*
 * Shows the review details of one RecordData passed in through the launching Intent. newIntent
 * stores the record as a parcelable extra, getIntentData reads it back into the record field, and
 * initView fills five labeled rows from it through ItemViewHelper. No network loading is done
 * here, so onLoadingTask is empty.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;

public class RecordApplyFormalDetailPage extends BaseActivity {
    @BindView(R.id.cl_checker)
    ConstraintLayout clChecker;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_reason)
    ConstraintLayout clReason;
    @BindView(R.id.cl_result)
    ConstraintLayout clResult;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    RecordData record;

    @Override
    protected CharSequence getTitleName() {
        return "详情";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_apply_formal_record;
    }

    public static Intent newIntent(Context context, RecordData record) {
        Intent intent = new Intent(context, RecordApplyFormalDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, record);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // getParcelableExtra returns null when the extra is absent, so callers must start this
        // page through newIntent.
        record = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        // bindRecord dereferences record, so record must already be set from the Intent when
        // initView runs.
        bindRecord(record);
    }

    @Override
    protected void onLoadingTask() {

    }

    /**
     * Each row gets a String array whose first entry is the label and whose second is the value.
     * The last two entries are "0" in every row here, and no click handler is passed.
     */
    private void bindRecord(RecordData record) {
        ItemViewHelper.bindArrowItem(this, clChecker, new String[]{
                        "审核人",
                        record.getChecker(),
                        "0",
                        "0",
                },
                null);

        ItemViewHelper.bindArrowItem(this, clTime, new String[]{
                        "审核时间",
                        record.getExamine_time(),
                        "0",
                        "0",
                },
                null);

        // Concatenating with an empty string turns whatever getReason returns into text, so a null
        // reason would show as the word null.
        ItemViewHelper.bindArrowItem(this, clReason, new String[]{
                        "审核理由",
                        record.getReason() + "",
                        "0",
                        "0",
                },
                null);

        ItemViewHelper.bindArrowItem(this, clResult, new String[]{
                        "审核结果",
                        record.getResult(),
                        "0",
                        "0",
                },
                null);

        ItemViewHelper.bindArrowItem(this, clContent, new String[]{
                        "志愿书内容",
                        record.getContentText(),
                        "0",
                        "0",
                },
                null);
    }
}
