/*
 * A hub screen with six navigation tiles and, below them, an expandable list of members awaiting
 * approval, grouped by stage. onLoadingTask requests the approval data; the result arrives through
 * onInvalidateUI and handleResult, which build the grouped list and switch multiStateView from
 * loading to content. Tapping an activist opens a confirmation page with request 960, and tapping
 * a development candidate posts a probation confirmation; both paths end by calling loadDuties
 * again. bindFunctions can also relabel the tiles in order from an AccessData function list when a
 * "dj_get_party_duties" result arrives.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.AccessData;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.dj.ApproveMemberAdapter;

import com.kennyc.view.MultiStateView;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class DyfzMainPage
        extends BaseActivity<PartyPresenter>
		implements ItemEventListener, XCallBack2Paging {
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;

    @BindView(R.id.cl_1)
    ConstraintLayout cl1;
    @BindView(R.id.cl_2)
    ConstraintLayout cl2;
    @BindView(R.id.cl_3)
    ConstraintLayout cl3;
    @BindView(R.id.cl_4)
    ConstraintLayout cl4;
    @BindView(R.id.cl_5)
    ConstraintLayout cl5;
    @BindView(R.id.cl_6)
    ConstraintLayout cl6;

    @BindView(R.id.recycler_view)
    RecyclerView mRvContent;

    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    /**
     * Rebuilt on every approval result; the child-click handler indexes this list by groupPos, so
     * it must be the same list handed to the adapter.
     */
    List<RecyclerViewData> approveGroups;

    ApproveMemberAdapter adapter;

    @Override
    public void onViewEvent(int eventID, Object entity, int position, View view) {

    }

    @Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, DyfzMainPage.class);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "党员发展");
		TitleBarHelper.setBackButton(mFakeToolbar, null);

        // Each tile gets a string resource and an icon; bindFunctions may later rebind them in a
        // different order.
        ItemViewHelper.bindIconItem(this, cl1,
				R.string.dj_dyfz_party_deve_wait,
                R.mipmap.ic_dj_dyfz_party_deve_wait
        );

        ItemViewHelper.bindIconItem(this, cl2,
                R.string.dj_dyfz_party_deve_joinhis,
                R.mipmap.ic_dj_dyfz_party_deve_joinhis
        );

        ItemViewHelper.bindIconItem(this, cl3,
                R.string.dj_dyfz_party_deve_talkhis,
                R.mipmap.ic_dj_dyfz_party_deve_talkhis
        );

        ItemViewHelper.bindIconItem(this, cl4,
                R.string.dj_dyfz_party_deve_deal,
                R.mipmap.ic_dj_dyfz_party_deve_deal
        );

        ItemViewHelper.bindIconItem(this, cl5,
                R.string.dj_dyfz_party_deve_mycmt,
                R.mipmap.ic_dj_dyfz_party_deve_mycmt
        );

        ItemViewHelper.bindIconItem(this, cl6,
				R.string.dj_dyfz_party_deve_conver,
                R.mipmap.ic_dj_dyfz_party_deve_conver
        );

        // All six tiles are made visible here, so they show before any access data arrives.
        cl1.setVisibility(View.VISIBLE);
        cl2.setVisibility(View.VISIBLE);
        cl3.setVisibility(View.VISIBLE);
        cl4.setVisibility(View.VISIBLE);
        cl5.setVisibility(View.VISIBLE);
        cl6.setVisibility(View.VISIBLE);

        // The layout manager and spacing are set once; the adapter is attached later, in
        // buildApproveList.
        mRvContent.setLayoutManager(new LinearLayoutManager(this));
        mRvContent.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        // The list shows the loading state until the approval result switches it to content;
        // onError hands the same view to the error helper.
        multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

    /**
     * Groups are added in a fixed stage order, with 1 to 4 passed to ApproveItemFactory, and empty
     * stages are skipped. For example, if there are no applicants but two activists, the activists
     * become group 0. The click handler therefore switches on the group title rather than on
     * groupPos.
     */
    private void buildApproveList(DJApproveMemberData data) {
	    approveGroups = new ArrayList<>();
	    if (!ListUtils.isEmpty(data.getApplicant())) {
	        approveGroups.add(new RecyclerViewData<>("入党申请",
                    ApproveItemFactory.createItems(
                            data.getApplicant(),
                            1
                    ), true));
        }

        if (!ListUtils.isEmpty(data.getActivist())) {
            approveGroups.add(new RecyclerViewData<>("积极分子",
                    ApproveItemFactory.createItems(
                            data.getActivist(),
                            2
                    ), true));
        }

        if (!ListUtils.isEmpty(data.getDevelopment())) {
            approveGroups.add(new RecyclerViewData<>("发展对象",
                    ApproveItemFactory.createItems(
                            data.getDevelopment(),
                            3
                    ), true));
        }

        if (!ListUtils.isEmpty(data.getProbationary())) {
            approveGroups.add(new RecyclerViewData<>("预备党员",
                    ApproveItemFactory.createItems(
                            data.getProbationary(),
                            4
                    ), true));
        }

        // A new adapter replaces the previous one on each reload, so expansion state is not
        // carried over.
        adapter = new ApproveMemberAdapter(this, approveGroups);
        mRvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new drawthink.expandablerecyclerview.listener.OnRecyclerViewListener.OnItemClickListener() {
            @Override
            public void onGroupItemClick(int flatPos, int groupPos, View view) {

            }

            @Override
            public void onChildItemClick(int flatPos, int groupPos, int childPos, View view) {
                // The child is looked up through the same approveGroups list that was given to the
                // adapter and cast to BaseBean.
                RecyclerViewData currentGroupData = approveGroups.get(groupPos);
                DJApproveMemberData.BaseBean bean
                        = (DJApproveMemberData.BaseBean) currentGroupData.getChild(childPos);
                // The case labels must match the group titles used above exactly, or a click falls
                // through and does nothing.
                switch ((String) currentGroupData.getGroupData()) {
                    case "入党申请":
                        break;
                    case "积极分子":
                        // Only members whose wait is not 1 open the confirmation page;
                        // onActivityResult matches request code 960 to reload afterwards.
                        if (bean.getWait() != 1) {
                            navigator.toEnsureDevPage(
                                    DyfzMainPage.this,
                                    bean,
                                    960
                            );
                        }
                        break;
                    case "发展对象":
                        // Under the same wait guard, the confirmation is posted directly; its
                        // result flag triggers the reload in handleResult.
                        if (bean.getWait() != 1) {
                            // 确定预备党员
                            ensureProbation(bean.getId());
                        }
                        break;
                    case "预备党员":
                        break;
                }
            }
        });
    }

    // -- listeners
    @Override
    protected void setUpListener() {
        // All six tiles share one listener that dispatches by view id; bindFunctions later sets
        // its own per-tile listeners on the tiles it fills.
        cl1.setOnClickListener(navClickListener);
        cl2.setOnClickListener(navClickListener);
        cl3.setOnClickListener(navClickListener);
        cl4.setOnClickListener(navClickListener);
        cl5.setOnClickListener(navClickListener);
        cl6.setOnClickListener(navClickListener);
    }

	@Override
	protected void onLoadingTask() {
		loadDuties();
	}

    /**
     * Dispatch is by the clicked view's id, so each tile opens a fixed page whatever text
     * bindFunctions has given it. Inside the lambda, this is the activity.
     */
    private View.OnClickListener navClickListener = v -> {
        switch (v.getId()) {
            case R.id.cl_1:
                // 待完成
                navigator.toWaitFinishPage(this);
                break;
            case R.id.cl_2:
                // 入党历史
                navigator.toOrganRecodePage(this);
                break;
            case R.id.cl_3:
                // 谈话历史
                navigator.toConversationListPage(this);
                break;
            case R.id.cl_4:
                // 已办列表
                navigator.toMyFinishApplyActivity(this);
                break;
            case R.id.cl_5:
                // 我提交的
                navigator.toMyCreatedApplyPage(this);
                break;
            case R.id.cl_6:
                // 预转正申请
                navigator.toApplyFormalPage(this);
                break;
        }
    };

    /**
     * Walks the function codes in order. "party_deve_table" triggers loadDuties and uses no tile;
     * every other code fills the next tile, cl_1, cl_2 and so on. For example,
     * ["party_deve_table", "party_deve_conver", "party_deve_wait"] reloads the list, puts conver
     * on cl_1 and wait on cl_2. The layout must have a cl_N view for each code that is not the
     * table code.
     */
    private void bindFunctions(AccessData accessData) {
        int funcCount = accessData.getFunction().size();

        int pos = 1;

        for (int i = 0; i < funcCount; i++) {
            String type = accessData.getFunction().get(i);
            if (TextUtils.equals(type, "party_deve_table")) {
                loadDuties();
                continue;
            }

            String idName = "cl_" + pos;
            // The id is resolved by name at runtime, so the position counter, not a fixed field,
            // picks the tile.
            int id = getResources().getIdentifier(idName, "id", getPackageName());
            ConstraintLayout cl = (ConstraintLayout) findViewById(id);
            switch (type) {
                case "party_deve_wait":
                    ItemViewHelper.bindIconItem(this, cl,
                            R.string.dj_dyfz_party_deve_wait,
                            R.mipmap.ic_dj_dyfz_party_deve_wait
                    );
                    cl.setOnClickListener(v -> navigator.toWaitFinishPage(this));
                    break;
                case "party_deve_joinHis":
                    ItemViewHelper.bindIconItem(this, cl,
                            R.string.dj_dyfz_party_deve_joinhis,
                            R.mipmap.ic_dj_dyfz_party_deve_joinhis
                    );
                    cl.setOnClickListener(v -> navigator.toOrganRecodePage(this));
                    break;
                case "party_deve_talkHis":
                    ItemViewHelper.bindIconItem(this, cl,
                            R.string.dj_dyfz_party_deve_talkhis,
                            R.mipmap.ic_dj_dyfz_party_deve_talkhis
                    );
                    cl.setOnClickListener(v -> navigator.toConversationListPage(this));
                    break;
                case "party_deve_deal":
                    ItemViewHelper.bindIconItem(this, cl,
                            R.string.dj_dyfz_party_deve_deal,
                            R.mipmap.ic_dj_dyfz_party_deve_deal
                    );
                    cl.setOnClickListener(v -> navigator.toMyFinishApplyActivity(this));
                    break;
                case "party_deve_myCmt":
                    ItemViewHelper.bindIconItem(this, cl,
                            R.string.dj_dyfz_party_deve_mycmt,
                            R.mipmap.ic_dj_dyfz_party_deve_mycmt
                    );
                    cl.setOnClickListener(v -> navigator.toMyCreatedApplyPage(this));
                    break;
                case "party_deve_conver":
                    ItemViewHelper.bindIconItem(this, cl,
                            R.string.dj_dyfz_party_deve_conver,
                            R.mipmap.ic_dj_dyfz_party_deve_conver
                    );
                    cl.setOnClickListener(v -> navigator.toApplyFormalPage(this));
                    break;
            }
            // This runs for every code that is not the table code, including unrecognised ones.
            // Those tiles become visible with their earlier binding and listener, and the counter
            // still moves on.
            cl.setVisibility(View.VISIBLE);
            pos++;
        }
    }

    private void loadDuties() {
        // No wait dialog is shown here; callers that want one call showWaitDialog first, as the
        // reload paths do.
        getPresenter().postApproveMembersData();
    }

    private void ensureProbation(String id) {
	    showWaitDialog();
	    // The wait dialog is hidden when the "dj_post_probation_ensure" result reaches
	    // handleResult.
	    getPresenter().postProbationEnsure(id);
    }

	@Override
	public void onInvalidateView(Object data, Object viewFlag) {

	}

	@Override
	public void onInvalidateUI(Object data, String viewFlag) {		handleResult((DataPattern) data, viewFlag);
	}

	public void onInvalidateListData(DataPattern data, String viewFlag, int dir) {

	}

	@Override
	public void onInvalidateListAndMore(Object data, String viewFlag, int dir) {		onInvalidateListData((DataPattern) data, viewFlag, dir);
	}

    public void handleResult(DataPattern data, String viewFlag) {
        // Every result hides the wait dialog before it is dispatched by viewFlag.
        hideWaitDialog();

        switch (viewFlag) {
            case "dj_get_party_duties":
                bindFunctions((AccessData) data.getData());
                Toast.makeText(this, "获取权限成功", Toast.LENGTH_SHORT).show();
                break;
            case "dj_post_approve_members_data":
                buildApproveList((DJApproveMemberData) data.getData());
                // The list switches to content only after the adapter has been built, so an empty
                // list still leaves the loading state.
                multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
                break;
            case "dj_post_probation_ensure":
                Toast.makeText(this, "确认预备党员成功", Toast.LENGTH_SHORT).show();
                // The dialog is shown again for the reload; the next approval result hides it and
                // rebuilds the groups.
                showWaitDialog();
                loadDuties();
                break;
        }
    }

    @Override
    public void onError(Throwable error, int url) {
        // Unlike the create page, this passes multiStateView so the error helper can act on the
        // list's state view.
        resultErrorHelper.handler(this, multiStateView, null, url, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 960 matches the request code passed to toEnsureDevPage. The list reloads whatever
            // the resultCode, so even a cancelled confirmation refreshes it.
            case 960:
                showWaitDialog();
                loadDuties();
                break;
        }
    }
}
