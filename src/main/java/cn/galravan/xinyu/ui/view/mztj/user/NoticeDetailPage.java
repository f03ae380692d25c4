/*
 * Activity that shows one Notice passed in its intent. Its content goes to the title view and its
 * notice time to the time view. A notice with status 1 gets an edit action on the toolbar that
 * opens the publish page with request code 888, and a RESULT_OK for that code closes this page.
 * onLoadingTask starts no request. If onInvalidateUI is called, it expects an Experience and
 * overwrites all three text views from it.
 */
package cn.galravan.xinyu.ui.view.mztj.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Experience;
import cn.galravan.xinyu.model.entity.element.mztj.Notice;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class NoticeDetailPage extends BaseActivity<MztjPresenter>
        implements ItemClickListener<Tanqin>,
                   XCallBack2Paging<Mztj_DataPattern> {

    /**
     * Public key under which createIntent stores the Parcelable Notice and getIntentData reads it
     * back.
     */
    public static final String EXTRA_ID = NoticeDetailPage.class.getSimpleName() + ".Id";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * initView reads this directly, so the page must be started with a Notice, as createIntent
     * does.
     */
    Notice notice;

    @Override
    protected void onLoadingTask() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_plan_detail;
    }

    @Override
    protected CharSequence getTitleName() {
        return "详情";
    }

    @Override
    protected void getIntentData() {
        notice = getIntent().getParcelableExtra(EXTRA_ID);
    }

    public static Intent createIntent(Context context, Notice notice) {
        Intent intent = new Intent(context, NoticeDetailPage.class);
        intent.putExtra(EXTRA_ID, notice);
        return intent;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setBackListener(mFakeToolbar, null);

        tvTitle.setText(notice.getContent());
        tvTime.setText(notice.getNoticeTime());
        tvTitle.setText(notice.getContent());
        // Only status 1 offers editing; any other status leaves the toolbar without the action.
        if (notice.getStatus() == 1) {
            // The request code 888 passed here is the one onActivityResult checks.
            ToolbarHelper.addRightText(mFakeToolbar, "编辑", v -> navigator.toPublishNoticePage(
                    this, notice, 888)).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled edit or any other request code leaves the page open.
        if (requestCode == 888 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onInvalidateUI(Mztj_DataPattern data, String taskId) {
        // The payload must be an Experience, or this cast throws ClassCastException.
        showExperience((Experience) (data.getData()));

    }

    @Override
    public void onItemClick(int viewType, Tanqin data, int position, View itemView) {

    }

    @Override
    public void onInvalidateView(Object view, Object data) {

    }

    @Override
    public void onInvalidateListAndMore(Mztj_DataPattern data, String taskId, int next) {

    }

    @Override
    public void onError(Throwable e, int errorType) {
        // No state view or refresh layout is passed, since this page has neither.
        resultErrorHelper.handler(this, null, null, errorType, e);
    }

    private void showExperience(Experience experience) {
        tvTitle.setText(experience.getReviewTitle());
        tvTime.setText(experience.getCreateTime());
        tvContent.setText(experience.getReviewContent());
    }
}
