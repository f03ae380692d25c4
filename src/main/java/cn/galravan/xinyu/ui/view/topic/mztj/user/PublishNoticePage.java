/*
 * A screen where the user types the text of a notice and publishes it through MztjPresenter. The
 * title bar's right button runs validateContent. When the input inside clContentRoot has text,
 * submitNotice opens a wait dialog and passes noticeType and that text to createNotice. Results
 * come back through the XCallBack2Paging callbacks. onInvalidateUI hands the cast Mztj_DataPattern
 * to handlePublishResult, which toasts its message and closes the page, while onError hides the
 * wait dialog and routes the failure by error code.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.user;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;

import nucleus5.factory.RequiresPresenter;

/**
 * Describe: 创建通知
 */
@RequiresPresenter(MztjPresenter.class)
public class PublishNoticePage
        extends BaseActivity<MztjPresenter>
        implements XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_content_root)
    ConstraintLayout clContentRoot;

    String noticeType;

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_publish_msg;
    }

    /**
     * Builds an explicit intent for this page with no extras.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PublishNoticePage.class);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "创建通知");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // Submits only after validateContent returns true, so an empty input never reaches the
        // presenter.
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "发布", v -> {
            if (validateContent()) {
                submitNotice();
            }
        }).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));

        // Binds the single text input inside clContentRoot; validateContent and submitNotice later
        // read the text back from this same root through getInputText.
        ItemViewHelper.bindHintItem(this, clContentRoot,
                new String[]{"", "请输入内容", "0", "0"});
    }

    /**
     * Returns true only when the input text is non-empty. An empty or null text shows a toast and
     * leaves the result false.
     */
    private boolean validateContent() {
        boolean r = false;
        if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clContentRoot))) {
            if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clContentRoot))) {
                r = true;
            } else {
                navigator.toPlanListPage(this,
                        965,
                        "mztj_post_create_notice");
            }
        } else {
            Toast.makeText(this, "请输入通知内容", Toast.LENGTH_SHORT).show();
        }
        return r;
    }

    private void submitNotice() {
        // onError hides the wait dialog opened here.
        showWaitDialog();
        getPresenter().createNotice(noticeType, ItemViewHelper.getInputText(clContentRoot));
    }

    @Override
    public void onInvalidateView(Object state, Object result) {

    }

    @Override
    public void onInvalidateUI(Object o, String operation) {
        // Casts without a check, so a result of any other type throws ClassCastException here.
        handlePublishResult((Mztj_DataPattern) o, operation);
    }

    @Override
    public void onInvalidateListAndMore(Object o, String operation, int viewState) {
        handleListResult((Mztj_DataPattern) o, operation, viewState);
    }

    public void handleListResult(Mztj_DataPattern result, String operation, int viewState) {
    }


    /**
     * Ignores operation, so every UI result toasts the result's message and finishes the activity.
     */
    public void handlePublishResult(Mztj_DataPattern result, String operation) {
        Toast.makeText(this, result.getMessage(), Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onError(Throwable e, int viewState) {
        hideWaitDialog();
        ResultException mException = ExceptionHandler.handleException(e);
        // Error codes 100 and 102 show the mapped message as a long error. Any other code goes to
        // resultErrorHelper, with no multi-state view passed.
        switch (mException.getErrCode()) {
            case 100:
            case 102:
                showError4Long(mException.getMessage());
                break;
            default:
                resultErrorHelper.handler(this, null, null,
                        viewState, e);
                break;
        }
    }
}
