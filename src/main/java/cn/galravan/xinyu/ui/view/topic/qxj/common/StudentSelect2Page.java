/*
 * A paged student picker. It loads the students of one dorm through QxjLeavePresenter, one page at
 * a time, shows them in a list, and keeps the user's choices as removable rows above that list.
 * The caller passes a dorm id, the current selection, the students already chosen elsewhere and a
 * request code. The presenter reports pages back through onInvalidateListAndMore, which either
 * replaces or extends the adapter's items and advances the page counter. The confirm button
 * returns the selection under "data" with RESULT_OK.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.view.SideBar;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.base.QXJ_DataPattern;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu2;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QXJStu2IV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Binds this activity to a QxjLeavePresenter instance, which loadStudents reaches through
 * getPresenter().
 */
@RequiresPresenter(QxjLeavePresenter.class)
public class StudentSelect2Page extends BaseActivity<QxjLeavePresenter> implements ItemEventListener, XCallBack2Paging {
    /**
     * The extra keys carry the simple class name as a prefix, for example
     * "StudentSelect2Page.DormId".
     */
    public static final String EXTRA_DORM_ID = StudentSelect2Page.class.getSimpleName() + ".DormId";
    public static final String EXTRA_SELECTED = StudentSelect2Page.class.getSimpleName() + ".Selected";
    public static final String EXTRA_OTHER_SELECTED = StudentSelect2Page.class.getSimpleName() + ".OtherSelected";
    public static final String EXTRA_REQUEST_CODE = StudentSelect2Page.class.getSimpleName() + ".RequestCode";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.refresh_layout)
    MaterialRefreshLayout refreshLayout;
    @BindView(R.id.ll_selected_root)
    LinearLayout llSelectedRoot;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.show_sort_dialog)
    TextView showSortDialog;
    @BindView(R.id.sidebar)
    SideBar mSideBar;

    String dormId;
    /**
     * This is the list taken from the intent, changed in place by selectStudent and by the row
     * click handler, and returned as is on confirm. Both this list and otherSelectedStudents must
     * be non-null when a student is tapped, since selectStudent calls contains on them without a
     * check; only addPreselectedStudents tolerates null or empty.
     */
    ArrayList<QXJStu2> selectedStudents;
    ArrayList<QXJStu2> otherSelectedStudents;
    /**
     * Defaults to -1 when the caller sent no code. Only 100 and 103 change the toast text in
     * selectStudent.
     */
    int requestCode;
    RecyclerMultiAdapter adapter;
    /**
     * The page number the next load-more will request. Refresh resets it to 1, and onDataLoaded
     * increments it after every page.
     */
    int page;

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_student_select_2;
    }

    public static Intent createIntent(Context context,
                                      String dormId,
                                      ArrayList<QXJStu2> selected,
                                      ArrayList<QXJStu2> otherSelectedStudents,
                                      int requestCode) {
        Intent intent = new Intent(context, StudentSelect2Page.class);
        intent.putExtra(EXTRA_DORM_ID, dormId);
        intent.putParcelableArrayListExtra(EXTRA_SELECTED, selected);
        intent.putParcelableArrayListExtra(EXTRA_OTHER_SELECTED, otherSelectedStudents);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        return intent;
    }

    @Override
    protected void getIntentData() {
        dormId = getIntent().getStringExtra(EXTRA_DORM_ID);
        selectedStudents = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        otherSelectedStudents = getIntent().getParcelableArrayListExtra(EXTRA_OTHER_SELECTED);
        // If the key is missing, requestCode falls back to -1, which selectStudent treats as the
        // default case.
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, -1);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "选择学生");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // The confirm button returns the same selectedStudents object that the selection rows
        // edited, including any preselected students that were not removed.
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "确定", v -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("data", selectedStudents));
            finish();
        }).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        // Rebuilds a removable row for each student the caller had already chosen, so those can be
        // removed here too.
        addPreselectedStudents();

        mSideBar.setTextView(showSortDialog);

        // The adapter starts with no items. onDataLoaded fills it once the first page arrives.
        adapter = SmartAdapter.empty()
                .map(QXJStu2.class, QXJStu2IV.class)
                .listener(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpListener() {
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Requests the current value of page, which onDataLoaded has already moved past
                // the last page it loaded.
                loadStudents(dormId, page);
            }

            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Resets page to 1 before requesting it. For example, after a refresh,
                // onDataLoaded replaces the items and sets page to 2, so the next load-more asks
                // for page 2.
                loadStudents(dormId, page = 1);
            }
        });
    }

    @Override
    protected void onLoadingTask() {
        refreshLayout.autoRefresh();
    }

    private void addPreselectedStudents() {
        if (!ListUtils.isEmpty(selectedStudents)) {
            for (QXJStu2 selectedStudent : selectedStudents) {
                addSelectedView(selectedStudent);
            }
        }
    }

    /**
     * Checks run in order: a student already in this selection only gets a toast, then one chosen
     * in the other list gets a toast, and otherwise the student is added. contains relies on
     * QXJStu2 equality.
     */
    private void selectStudent(QXJStu2 student) {
        if (selectedStudents.contains(student)) {
            Toast.makeText(this, student.getStuName() + ",已经被选择了", Toast.LENGTH_SHORT).show();
        } else if (otherSelectedStudents.contains(student)) {
            String exception = "";
            switch (requestCode) {
                case 100:
                    exception = ",在夜不归宿中被选择了";
                    break;
                case 103:
                    exception = ",在晚归中被选择了";
                    break;
                // For any request code other than 100 or 103 the suffix stays empty, so the toast
                // shows only the student's name.
                default:
                    break;
            }
            Toast.makeText(this, student.getStuName() + exception, Toast.LENGTH_SHORT).show();
        } else {
            selectedStudents.add(student);
            addSelectedView(student);
        }
    }

    private void addSelectedView(QXJStu2 student) {
        // The row is inflated without a parent, so its size comes from the layout params passed to
        // addView below.
        View itemView = LayoutInflater.from(this).inflate(R.layout.qxj_student_selected_iv, null);
        TextView textView = itemView.findViewById(R.id.tv_name);
        textView.setText(student.getStuName());
        itemView.setTag(student);
        // Tapping a row removes both the row and its student, found through the view's tag.
        // List.remove(Object) removes the first element that is equal to it.
        itemView.setOnClickListener(v -> {
            llSelectedRoot.removeView(v);

            selectedStudents.remove(v.getTag());
        });
        // Every row fills the width and is 48dp tall, converted to pixels for this screen.
        llSelectedRoot.addView(itemView, new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 48.0F)));
    }

    private void loadStudents(String flatId, int page) {
        // The university id is read from the user properties under "qxj_user_univ_id". The flatId
        // parameter receives the dorm id.
        getPresenter().loadDormStudents(
                userDataProvider.getUserPropertyQXJ("qxj_user_univ_id"),
                flatId, page);
    }

    @Override
    public void onInvalidateUI(Object t, String info) {
        onPatternUpdated((QXJ_DataPattern) t, info);
    }

    @Override
    public void onInvalidateListAndMore(Object t, String info, int pageCount) {
        // The presenter's pageCount is passed on as onDataLoaded's page argument, which decides
        // between replacing and appending.
        onDataLoaded((QXJ_DataPattern) t, info, pageCount);
    }

    @Override
    public void onInvalidateView(Object it, Object info) {

    }

    /**
     * The page parameter is the value from the presenter, not the page field. When it equals 1 the
     * list is replaced and the refresh is finished; any other value appends and finishes the
     * load-more.
     */
    public void onDataLoaded(QXJ_DataPattern pattern, String tag, int page) {
        // This is an unchecked cast: the pattern's data must be a List of QXJStu2.
        List<QXJStu2> dataList = (List<QXJStu2>) pattern.getData();
        if (page == 1) {
            adapter.setItems(dataList);
            refreshLayout.finishRefresh();
        } else {
            adapter.addItems(dataList);
            refreshLayout.finishRefreshLoadMore();
        }

        // The field is incremented on every load, whichever branch ran above.
        this.page++;
    }

    public void onPatternUpdated(QXJ_DataPattern pattern, String tag) {

    }

    @Override
    public void onError(Throwable throwable, int i_call_back_flag) {
        // Error display is handed to resultErrorHelper, together with the state view, the refresh
        // layout and the callback flag that identifies the failed call.
        resultErrorHelper.handler(this, multiStateView, refreshLayout, i_call_back_flag, throwable);
    }

    /* ========================================= RECYCLERVIEW MULTIADAPTER ITEMEVENT LISTENER ========================================= */
    @Override
    public void onViewEvent(int eventType, Object object, int position, View view) {
        handleItemEvent(eventType, (QXJStu2) object, position, view);
    }

    /**
     * Only event type 1001 selects a student. All other event types are ignored.
     */
    public void handleItemEvent(int le, QXJStu2 data, int adapterPosition, View nestedViewPosition) {
        switch (le) {
            case 1001:
                selectStudent(data);
                break;
            default:
                break;
        }
    }
}
