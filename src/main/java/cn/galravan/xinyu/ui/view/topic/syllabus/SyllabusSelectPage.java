package cn.galravan.xinyu.ui.view.topic.syllabus;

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
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.base.EntityPattern2;
import cn.galravan.xinyu.model.entity.element.Syllabus;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter;
import cn.galravan.xinyu.ui.view.adapter.life.itemview.SyllabusListIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * 课表库: the syllabi other users shared, most downloaded first; one opens its course list.
 */
@RequiresPresenter(SyllabusPresenter.class)
public class SyllabusSelectPage extends BaseActivity<SyllabusPresenter>
        implements XCallBack2Paging, ItemEventListener {

    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    RecyclerMultiAdapter adapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, SyllabusSelectPage.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.syllabus_select_page;
    }

    @Override
    protected CharSequence getTitleName() {
        return getString(R.string.syllabus_library);
    }

    @Override
    protected void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = SmartAdapter.empty()
                .map(Syllabus.class, SyllabusListIV.class)
                .listener(this)
                .into(mRecyclerView);
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override
    protected void setUpListener() {
        mMultiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(v -> {
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
            onLoadingTask();
        });
    }

    @Override
    protected void onLoadingTask() {
        getPresenter().loadSyllabusList();
    }

    @Override
    public void onInvalidateUI(Object data, String tag) {
        if ("syllabus_list".equals(tag)) {
            EntityPattern2<Syllabus> pattern = ((DataPattern<EntityPattern2<Syllabus>>) data).getData();
            if (pattern == null || pattern.getList() == null || pattern.getList().isEmpty()) {
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            } else {
                adapter.setItems(pattern.getList());
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
        }
    }

    @Override
    public void onViewEvent(int actionId, Object item, int position, View view) {
        if (actionId == 1001) {
            navigator.navigateToCourseListPage(this, ((Syllabus) item).getId());
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int pageCount) {
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {
    }

    @Override
    public void onError(Throwable throwable, int flag) {
        resultErrorHelper.handler(this, mMultiStateView, null, flag, throwable);
    }
}
