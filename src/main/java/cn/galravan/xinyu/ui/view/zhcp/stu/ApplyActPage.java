/*
 * Screen for filing a new student activity application or editing an existing one, chosen by
 * whether an ActRecordBean arrived in the intent. Loading starts with the term list; once the
 * terms arrive the term spinner is built, and in edit mode the activity detail is then fetched so
 * its term can be preselected. Each request sets fields on the shared ZhcpPresenter and calls
 * start with a flag, and the result returns through onInvalidateUI under the same flag: 2 for
 * terms, 12 for detail, 8 for a new submission, 16 for an update. termId is the state shared
 * between the spinner and submission.
 */
package cn.galravan.xinyu.ui.view.zhcp.stu;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.zhcp.ActDetailBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRecordBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TermBean;
import cn.galravan.xinyu.ui.view.zhcp.common.RecordListHelper;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ZhcpPresenter.class)
public class ApplyActPage extends BaseActivity<ZhcpPresenter> implements XCallBackPlus<Zhcp_DataPattern> {
    /**
     * Opens the page in create mode because no record extra is attached.
     */
    public static Intent createIntent(Context context) {

        Intent intent = new Intent(context, ApplyActPage.class);

        return intent;
    }

    /**
     * Opens the page in edit mode; the record travels as a Parcelable extra that getIntentData
     * reads back.
     */
    public static Intent createEditIntent(Context context, ActRecordBean recordBean) {

        Intent intent = new Intent(context, ApplyActPage.class);

        intent.putExtra(INTENT_EXTRA_OBJECT, recordBean);

        return intent;
    }

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.cl_term)
    ConstraintLayout clTerm;

    /**
     * Null in create mode; whether it is set decides the title, whether the detail is loaded and
     * which request submit sends.
     */
    ActRecordBean record;

    List<TermBean> terms;
    /**
     * Set by the spinner selection, empty when the placeholder row is chosen, and checked by
     * validateInput before any submit.
     */
    String termId;

    @Override
    protected int getLayoutResId() {
        return R.layout.zhcp_stu_apply;
    }

    @Override
    protected void getIntentData() {
        record = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        if (record == null) {
            ToolbarHelper.setTitle(mFakeToolbar, "学生活动申请");
        } else {
            ToolbarHelper.setTitle(mFakeToolbar, "活动修改");
            etTitle.setText(record.getActTitle());
            etContent.setText(record.getActivityContent());

        }
        ToolbarHelper.setBackListener(mFakeToolbar, null);
    }

    @Override
    public void onInvalidateView(Object any, Object others) {

    }

    @Override
    public void onInvalidateListAndMore(Zhcp_DataPattern t, int pageCount, int page) {

    }

    @Override
    public void onError(Throwable error, int i_call_back_flag) {
        // Whichever request failed, the wait dialog is closed before the error is handed to the
        // shared handler.
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, -1, error);
    }

    @Override
    protected void onLoadingTask() {
        // The wait dialog stays up through term loading and, in edit mode, detail loading; it is
        // closed in case 2 or case 12.
        showWaitDialog();
        loadTerms();
    }

    @Override
    public void onInvalidateUI(Zhcp_DataPattern t, int flag) {
        switch (flag) {
            // activity detail loaded
            case 12:
                // terms is already set here, because the detail request is started only from case
                // 2, after the list is stored.
                ActDetailBean bean = (ActDetailBean) t.getData();
                termId = bean.getSemesterId();

                // spinner row 0 is the placeholder, so terms start at 1
                for (int i = 0; i < terms.size(); i++) {
                    if (TextUtils.equals(terms.get(i).getTermId(), termId)) {
                        InfoRowHelper.getSpinner(clTerm).setSelection(i + 1, true);
                    }
                }
                hideWaitDialog();
                break;
            // terms loaded
            case 2:
                this.terms = (List<TermBean>) t.getData();
                setupTermSpinner(terms);
                // In create mode nothing else is pending, so the wait dialog closes; in edit mode
                // it stays open until the detail arrives.
                if (null == record) {
                    hideWaitDialog();
                } else {
                    loadActDetail();
                }
                break;
            // new application submitted
            case 8:
                hideWaitDialog();
                finish();
                break;
            // application updated
            case 16:
                // Only the update path returns RESULT_OK to the caller; the create path finishes
                // without setting a result.
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void setUpListener() {
        btnSubmit.setOnClickListener(v -> {
            // A request and the wait dialog happen only when validation passes; a failed check
            // only shows a toast.
            if (validateInput()) {
                showWaitDialog();
                if (null == record) {
                    submitNew();
                } else {
                    submitUpdate();
                }
            }
        });
    }

    /**
     * Checks title, then content, then term, and shows a toast for the first missing one only, so
     * an empty title with no term gives just the title message. A term left on the placeholder
     * fails because termId is then the empty string.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(etTitle.getText())) {
            Toast.makeText(this, "请填写标题", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(etContent.getText())) {
            Toast.makeText(this, "请填写内容", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(termId)) {
            Toast.makeText(this, "请选择学期", Toast.LENGTH_SHORT).show();
        } else {
            return true;
        }
        return false;
    }

    private void submitUpdate() {
        // The presenter reads these fields when start(16) runs, so all four are set before the
        // call; the id comes from the record being edited.
        getPresenter().actId = record.getId();
        getPresenter().actTitle = etTitle.getText().toString();
        getPresenter().actContent = etContent.getText().toString();
        getPresenter().termId = termId;

        getPresenter().start(16);
    }

    private void submitNew() {
        // The same fields as an update, minus the id; start(8) sends a new application.
        getPresenter().termId = termId;
        getPresenter().actTitle = etTitle.getText().toString();
        getPresenter().actContent = etContent.getText().toString();
        getPresenter().start(8);
    }

    private void loadActDetail() {
        // The id must be set before start(12) so the presenter knows which activity to fetch.
        getPresenter().actId = record.getId();
        getPresenter().start(12);
    }

    private void loadTerms() {
        getPresenter().start(2);
    }

    private void setupTermSpinner(List<TermBean> list) {
        InfoRowHelper.setupSpinner(clTerm, new String[]{"学    期", "1"}, R.layout.subs_string_value,
                RecordListHelper.buildTermAdapter(list),
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // position 0 is the placeholder entry
                        if (position != 0) {
                            // Row positions are one ahead of list indexes, so position 3 maps to
                            // list.get(2).
                            termId = list.get(position - 1).getTermId();
                        } else {
                            termId = "";
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
        InfoRowHelper.getLabelView(clTerm).setTextSize(16.0F);
        InfoRowHelper.getSpinner(clTerm).setPopupBackgroundResource(R.drawable.subs_spinner_pop_bg);
        InfoRowHelper.getSpinner(clTerm).setBackgroundResource(R.drawable.subs_spinner_bg);
    }
}
