/*
 * Shows one term's detailed scores of a single kind, picked by a type code. newIntent packs that
 * code and the TermBean into the Intent, and getIntentData reads them back into detailType and
 * term, which every later step uses. onLoadingTask stores the term id on the presenter and starts
 * the task for the type: wisdom 6, virtue 5, fail 7. onInvalidateUI handles exactly those three
 * indices: it fills the list with a header row plus the converted records and switches the state
 * view to its content. The same type code also chooses the toolbar title.
 */
package cn.galravan.xinyu.ui.view.zhcp;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.recycler.builder.ItemLayoutBuilder;
import cn.melvavio.support.recycler.mapper.ItemMapper;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.views.BaseItemView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.zhcp.HeaderBean;
import cn.galravan.xinyu.model.entity.element.zhcp.ResultBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TermBean;
import cn.galravan.xinyu.ui.adapter.zhpc.ResultBeanFooterIV;
import cn.galravan.xinyu.ui.adapter.zhpc.ResultBeanHeaderIV;
import cn.galravan.xinyu.ui.adapter.zhpc.ResultBeanIV;
import cn.galravan.xinyu.ui.view.zhcp.common.RecordListHelper;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 成绩详情
 */
@RequiresPresenter(ZhcpPresenter.class)
public class ChenJiDetailPage
        extends BaseActivity<ZhcpPresenter>
        implements XCallBackPlus<Zhcp_DataPattern> {

    @BindView(R.id.tv_xn)
    TextView tvXn;
    @BindView(R.id.tv_clazz)
    TextView tvClazz;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Built in setUpAdapter; onInvalidateUI appends to it, so setUpAdapter must have run before
     * results arrive.
     */
    RecyclerMultiAdapter adapter;

    /**
     * Holds one of the DetailType codes, or -1 when the Intent carries no type; -1 matches no
     * switch case, so the title stays empty and nothing loads.
     */
    int detailType;

    /**
     * Term whose scores are shown; its name fills the header text and its id goes to the
     * presenter.
     */
    TermBean term;

    /**
     * The type should be one of the DetailType constants; the term is read back with
     * getParcelableExtra.
     */
    public static Intent newIntent(Context context, @DetailType int type, TermBean term) {
        Intent intent = new Intent(context, ChenJiDetailPage.class);
        intent.putExtra(INTENT_EXTRA_TYPE, type);
        intent.putExtra(INTENT_EXTRA_OBJECT, term);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.zhcp_cj_detail;
    }

    @Override
    protected void getIntentData() {
        detailType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, -1);
        term = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        // Reads term, so it relies on getIntentData having filled it; a null term here would
        // throw.
        tvXn.setText(getString(R.string.zhcp_xn_tip, term.getTermName()));
        tvClazz.setText(getString(
                R.string.zhcp_class_tip,
                userDataProvider.getUserPropertySubs("subs_clazz")
        ));
    }

    @Override
    public void onError(Throwable ex, int index) {
        // The index is not used, so failures from all three tasks take the same path to the shared
        // error helper, along with the state view.
        resultErrorHelper.handler(ChenJiDetailPage.this, multiStateView, null, -1, ex);
    }

    @Override
    public void onInvalidateView(Object object, Object anObject) {
    }

    @Override
    protected void onLoadingTask() {
        // Only the term id is passed on; which kind of scores to load comes from detailType.
        loadScoresByType(term.getTermId());
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        // ResultBean is mapped to two item views, which needs the multimapping flag below;
        // viewType then picks one of them per item.
        adapter = AdapterBuilder.create()
                .map(HeaderBean.class, ResultBeanHeaderIV.class)
                .map(ResultBean.class, ResultBeanIV.class)
                .map(ResultBean.class, ResultBeanFooterIV.class)
                .builder(new ItemLayoutBuilder() {
                    @Override
                    public boolean allowsMultimapping() {
                        return true;
                    }

                    @Override
                    public Class<? extends BaseItemView> viewType(@NonNull Object item, int position, @NonNull ItemMapper mapper) {
                        // Example: a ResultBean whose is_isLast() is true renders as
                        // ResultBeanFooterIV, and any other as ResultBeanIV.
                        if (item instanceof ResultBean) {
                            if (((ResultBean) item).is_isLast()) {
                                return ResultBeanFooterIV.class;
                            } else {
                                return ResultBeanIV.class;
                            }
                        }

                        // Other items, such as HeaderBean, fall back to the builder's default
                        // lookup from the mappings above.
                        return super.viewType(item, position, mapper);
                    }
                }).into(recyclerView);
    }

    @Override
    protected void setUpToolbarView() {
        // Stays empty when detailType matches none of the three codes.
        String text = "";
        switch (detailType) {
            case DetailType.TYPE_WISDOM:
                text = "智育详情";
                break;
            case DetailType.TYPE_VIRTUE:
                text = "德育详情";
                break;
            case DetailType.TYPE_FAIL:
                text = "挂科详情";
                break;
        }
        ToolbarHelper.setTitle(mFakeToolbar, text);
        ToolbarHelper.setOnBackClick((View) mFakeToolbar, (View.OnClickListener) null);
    }

    @Override
    public void onInvalidateListAndMore(Zhcp_DataPattern t, int mainCode, int subCode) {
    }

    @Override
    public void onInvalidateUI(Zhcp_DataPattern t, int index) {
        switch (index) {
            // These indices equal the codes passed to start in the three load methods, so all
            // three kinds of scores are shown the same way.
            case 5:
            case 6:
            case 7: {
                List items = (List) t.getData();
                // Added before the records so the two column labels sit above them in the list.
                adapter.add(new HeaderBean("科目名称", "分数"));
                adapter.add(RecordListHelper.toRecordItems(items));

                // Switched to content only after both adds, so the list is filled when it appears.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            }
        }
    }

    private void loadVirtueScores(String termId) {
        // The id is stored on the presenter before start so it is in place when the task runs.
        getPresenter().termId = termId;
        getPresenter().start(5);
    }

    private void loadFailScores(String termId) {
        getPresenter().termId = termId;
        getPresenter().start(7);
    }

    private void loadWisdomScores(String termId) {
        getPresenter().termId = termId;
        getPresenter().start(6);
    }

    /**
     * Maps each type code to its task: TYPE_WISDOM 1 to 6, TYPE_VIRTUE 2 to 5, TYPE_FAIL 3 to 7;
     * any other value starts nothing.
     */
    private void loadScoresByType(String termId) {
        switch (detailType) {
            case DetailType.TYPE_WISDOM:
                loadWisdomScores(termId);
                break;
            case DetailType.TYPE_VIRTUE:
                loadVirtueScores(termId);
                break;
            case DetailType.TYPE_FAIL:
                loadFailScores(termId);
                break;
        }
    }

    /**
     * These codes travel in the Intent extra and select both the toolbar title and which load
     * runs.
     */
    public @interface DetailType {
        int TYPE_WISDOM = 1;
        int TYPE_VIRTUE = 2;
        int TYPE_FAIL = 3;
    }

}
