/*
 * Shows one task's title, text and picture grid, or a report-count row, loaded through
 * DjApplyPresenter. newIntent carries the task id and a mode string. onLoadingTask first requests
 * the task info, then either the report count (mode "1") or the task detail. Results return
 * through onInvalidateUI keyed by method name: the detail fills the toolbar title, content and
 * image adapter, and the count builds a row that leads to the thought-report page. Tapping a
 * picture opens the photo viewer at that position.
 */
package cn.galravan.xinyu.ui.view.dj.zzsh;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.core.helper.FileIdJoiner;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ZzshDetail;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ImageIV2;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class ZzshDetailPage extends BaseActivity<DjApplyPresenter> implements
        cn.melvavio.support.smartadapters.utils.ViewEventListener,
        XCallBack2Paging<SlxyDataPattern> {
    /**
     * Prefixed with the simple class name, giving "ZzshDetailPage.Id".
     */
    private static final String EXTRA_ID = ZzshDetailPage.class.getSimpleName() + ".Id";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_pics)
    RecyclerView mRvPics;
    @BindView(R.id.cl_report)
    ConstraintLayout clReprotCount;

    String taskId;
    ZzshDetail detail;
    /**
     * Type extra from newIntent; only "1" is treated specially, selecting the report count instead
     * of the detail.
     */
    String mode;

    RecyclerMultiAdapter adapter;

    public static Intent newIntent(Context context, String id, String type) {
        Intent intent = new Intent(context, ZzshDetailPage.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        return intent;
    }

    private void loadTaskDetail() {
        // taskId is assigned on the presenter before start so the request sees the current id.
        getPresenter().taskId = taskId;
        getPresenter().start(24);
    }

    private void loadReportCount() {
        getPresenter().taskId = taskId;
        getPresenter().start(25);
    }

    /**
     * Mode "1" requests the count only; any other value, including null, requests the detail.
     */
    private void loadByMode() {
        if ("1".equals(mode)) {
            loadReportCount();
        } else {
            loadTaskDetail();
        }
    }

    private void loadTaskInfo() {
        getPresenter().queryTaskInfo(taskId);
    }

    @Override
    protected void getIntentData() {
        taskId = getIntent().getStringExtra(EXTRA_ID);
        mode = getIntent().getStringExtra(INTENT_EXTRA_TYPE);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setBackListener(mFakeToolbar, null);
        // Four-column grid; the decoration receives the matching column count.
        mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
        mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));
        // Every String item is shown with ImageIV2, and item events come back to onViewEvent.
        adapter = SmartAdapter.empty()
                .map(String.class, ImageIV2.class)
                .listener(this)
                .into(mRvPics);
    }

    @Override
    public void onError(Throwable e, int type) {
        resultErrorHelper.handler(this, null, null, type, e);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_zzsh_task_detail;
    }

    @Override
    protected void setUpListener() {
    }

    @Override
    protected void onLoadingTask() {
        // Task info is queried on every load, alongside the mode-dependent request.
        loadTaskInfo();
        loadByMode();
    }

    /**
     * Each image entry is cast to String and passed through FileIdJoiner.join before the list is
     * handed to the adapter.
     */
    private void bindDetail(ZzshDetail detail) {
        ToolbarHelper.setTitle(mFakeToolbar, detail.getTitle());
        tvContent.setText(detail.getContent());
        List<String> temp = new ArrayList<>();
        for (int i = 0; i < detail.getImg().size(); i++) {
            temp.add(FileIdJoiner.join((String) detail.getImg().get(i)));
        }
        adapter.setItems(temp);
    }

    /**
     * Example: a count of 3 gives "思想汇报3篇". Tapping the row navigates with the same taskId and
     * mode.
     */
    private void showReportCount(int count) {
        String content = "思想汇报" + count + "篇";
        InfoRowHelper.bind(this, clReprotCount, new String[]
                        { content, "", "1", "1" },
                v -> navigator.toThinkingMainPagePage(this,taskId,mode));
    }

    /**
     * The detail case also keeps the object in detail; the count arrives boxed and is unboxed to
     * int.
     */
    @Override
    public void onInvalidateUI(SlxyDataPattern dataPattern, String method) {
        switch (method) {
            case "dj_get_zzsh_task_detail":
                detail = (ZzshDetail) dataPattern.getData();
                bindDetail(detail);
                break;
            case "dj_get_zzsh_report_count":
                int data = (int) dataPattern.getData();
                showReportCount(data);
                break;
        }
    }

    @Override
    public void onInvalidateView(Object o, Object dataPattern) {
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern dataPattern, String key, int result) {
    }

    /**
     * Event 1005 from an image item opens the photo viewer at that position. The adapter's item
     * list is cast to ArrayList, and the grid's layout manager is passed along.
     */
    @Override
    public void onViewEvent(int id, Object data, int position, View itemView) {
        if (id == 1005) {
            navigator.navigateToPhotoView(this,
                    position,
                    (ArrayList<String>) adapter.getItems(),
                    (GridLayoutManager) mRvPics.getLayoutManager(),
                    true);
        }
    }
}
