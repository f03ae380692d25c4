/*
 * Shows one detail record: its title, its text, a four-column grid of images, and a row with the
 * report count that leads to the report list for the same id. onLoadingTask fires two independent
 * presenter requests, one for the detail and one for the report count. Each result comes back
 * through onInvalidateUI with a tag, and applyUiData routes it by that tag, so the two results may
 * arrive in either order. Tapping an image opens the photo viewer over the whole grid.
 */
package cn.galravan.xinyu.ui.view.topic.dj.zzsh;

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
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ZzshDetail;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(value = PartyPresenter.class)
public class ZzshDetailPage extends BaseActivity<PartyPresenter> implements
        ViewEventListener, XCallBack2Paging {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rv_pics)
    RecyclerView mRvPics;
    @BindView(R.id.cl_report)
    ConstraintLayout clReprotCount;

    /**
     * Private key built from the class's simple name. createIntent writes it and getIntentData
     * reads it, so other classes set this extra only through createIntent.
     */
    private static final String EXTRA_ID = ZzshDetailPage.class.getSimpleName() + ".Id";

    /**
     * Id of the record, used for both requests and passed on to the report list.
     */
    String detailId;

    RecyclerMultiAdapter adapter;
    /**
     * Last detail delivered by the presenter; it is set only in applyUiData.
     */
    ZzshDetail detail;

    @Override
    public void onInvalidateView(Object model, Object extra) {
    }

    @Override
    public void onInvalidateListAndMore(Object obj, String tag, int page) {
        applyPagedData((DataPattern) obj, tag, page);
    }

    @Override
    public void onInvalidateUI(Object obj, String tag) {
        applyUiData((DataPattern) obj, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_zzsh_task_detail;
    }

    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, ZzshDetailPage.class);
        intent.putExtra(EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();

        detailId = intent.getStringExtra(EXTRA_ID);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setBackButton(mFakeToolbar, null);

        mRvPics.setLayoutManager(new GridLayoutManager(this, 4));
        // The decoration is given the same column count of 4 as the grid layout.
        mRvPics.addItemDecoration(new PicsItemDecoration(this, 4, 8));

        // Items are plain strings: the image URLs built in showDetail.
        adapter = SmartAdapter.empty()
                .map(String.class, ImageIV2.class)
                .listener(this)
                .into(mRvPics);
    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void onLoadingTask() {
        // Two separate requests; neither one waits for the other.
        loadDetail();
        loadReportCount();
    }

    private void showDetail(ZzshDetail item) {
        TitleBarHelper.setTitle(mFakeToolbar, item.getTitle());

        tvContent.setText(item.getContent());

        List list = new ArrayList<>();
        // Converts each raw image entry with ApproveItemFactory.toImageUrl; an empty image list
        // leaves the grid empty.
        for (int i = 0; i < item.getImg().size(); i++) {
            list.add(ApproveItemFactory.toImageUrl(item.getImg().get(i)));
        }

        adapter.setItems(list);
    }

    private void showReportCount(int count) {
        String text = "思想汇报" + count + "篇";
        // The row label carries the count; for example, a count of 3 puts 3 into the text.
        // Clicking the row opens the report-list route with this page's detailId.
        ItemViewHelper.bindArrowItem(this, clReprotCount, new String[]{text, "", "1", "1"},
                v -> {
                    navigator.toReportListPage(this, detailId);
                });

    }

    private void loadDetail() {
        getPresenter().loadZzshTaskDetail(detailId);
    }

    private void loadReportCount() {
        getPresenter().loadZzshReportCount(detailId);
    }

    @Override
    public void onViewEvent(int eventType, Object data, int pos, View v) {
        switch (eventType) {
            // Only event type 1005 is handled and other events are ignored. It passes the clicked
            // position, the adapter's items and the grid's layout manager to the photo viewer.
            case 1005:
                navigator.navigateToPhotoView(this, pos, (ArrayList) adapter.getItems(),
                        (GridLayoutManager) mRvPics.getLayoutManager(), true);
                break;
        }
    }

    public void applyUiData(DataPattern dataPattern, String tag) {
        // Tags must match the strings the presenter sends; any other tag is ignored.
        switch (tag) {
            case "dj_get_zzsh_task_detail":
                detail = (ZzshDetail) dataPattern.getData();
                showDetail(detail);
                break;
            case "dj_get_zzsh_report_count":
                // The count arrives as a boxed Integer and is unboxed by the cast.
                int count = (int) dataPattern.getData();
                showReportCount(count);
                break;
            default:
                break;
        }
    }

    public void applyPagedData(DataPattern dataPattern, String tag, int pageIndex) {

    }


    @Override
    public void onError(Throwable t, int rxAction) {
        // This page has no state view or refresh layout, so both are passed as null.
        resultErrorHelper.handler(this, null, null, rxAction, t);
    }
}
