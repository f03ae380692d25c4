/*
 * Shows a list of students in a lazily loaded fragment and lets the user pick a college, major and
 * class through three tabs. Loading starts with a school request (type 8); the first school seeds
 * schoolId, triggers an organization request (type 9) and a student request (type 17), and reveals
 * the tab bar. Every request goes through the presenter's start(type), and each answer returns to
 * onInvalidateUI with the same type code, which picks the handler. tabIndex decides which picker
 * an organization answer opens, and each pick stores its id, clears any levels below it and
 * reloads the students.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.base.Xljk_DataPattern;
import cn.galravan.xinyu.model.entity.element.xljk.DanganStu;
import cn.galravan.xinyu.model.entity.element.xljk.MixChild;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion;
import cn.galravan.xinyu.ui.adapter.xljk.DanganStuIV;
import cn.galravan.xinyu.ui.view.xljk.common.QuestionItemConverter;
import cn.galravan.xinyu.ui.view.xljk.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.xljk.tec.dangan.StuMainPage;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class StuListFt
        extends LazyFragment<XljkPresenter>
        implements ItemClickListener, XCallBackPlus<Xljk_DataPattern> {

    /**
     * Parent ids for the tabs: each tab sends the id one level above it. Only schoolId comes from
     * the school answer; the others stay null until a picker sets them, and become empty strings
     * when a higher level changes.
     */
    String schoolId, collegeId, majorId, classId;

    @BindView(R.id.multiStateView)
    public MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view)
    public RecyclerView mRv4Content;
    @BindView(R.id.cl_tab_root)
    public ConstraintLayout clTabRoot;
    @BindView(R.id.tv_tab_1)
    public TextView tvTab1;
    @BindView(R.id.tv_tab_2)
    public TextView tvTab2;
    @BindView(R.id.tv_tab_3)
    public TextView tvTab3;

    RecyclerMultiAdapter multiAdapter;

    int tabIndex;//0->初始加载 2->院系列表 3->专业列表 4->班级列表

    SelectThingDialog pickerDialog;

    int dataType;

    TestQuestion question;

    String selectedId;


    @Override
    protected int getLayoutResId() {
        return R.layout.xljk_dangan_stu;
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here, so the fragment has to be created with a bundle
        // holding these keys.
        dataType = getArguments().getInt(StuMainPage.TYPE_KEY);
        question = getArguments().getParcelable(StuMainPage.QUESTION_KEY);
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            onLoadingTask();
        }
    }

    @Override
    public void onError(Throwable e, int type) {
        hideWaitDialog();
        // Error code 100 is treated as an empty result: a toast and the empty state instead of the
        // generic error view.
        if (ExceptionHandler.handleException(e).getErrCode() != 100) {
            resultErrorHelper.handler(getContext(), mMultiStateView, null, -1, e);
        } else {
            Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    @Override
    protected void onLoadingTask() {
        // 加载初始化选项
        showWaitDialog();
        loadSchools();
    }

    @Override
    public void onInvalidateUI(Xljk_DataPattern data, int type) {
        hideWaitDialog();
        switch (type) {
            // 学校
            case 8: {
                // Only the first school is used; an empty list throws IndexOutOfBoundsException.
                List<MixChild> list = (List<MixChild>) data.getData();
                schoolId = list.get(0).getOrganization_id();
                // tabIndex is still 0 on this first pass, so the answer goes to the campus check
                // in case 9 rather than a picker.
                loadOrganizations(list.get(0).getOrganization_id());
                loadStudents();
                clTabRoot.setVisibility(View.VISIBLE);
            }
            break;
            // 组织机构
            case 9: {
                List<MixChild> list = (List<MixChild>) data.getData();
                // Example: after the school load tabIndex is 0; if the first item's type is 校区 a
                // menu of all items is shown and the tapped one's id goes to selectedId, otherwise
                // nothing is shown.
                if (tabIndex == 0) {
                    if (TextUtils.equals(list.get(0).getOrganization_type(), "校区")) {
                        DialogUtils.getMenuDialog(getContext(),
                                QuestionItemConverter.convert(list), (dialog1, item) -> {
                                    MixChild child = list.get(item);
                                    selectedId = child.getOrganization_id();
                                }).show();
                    }
                } else if (tabIndex == 2) {
                    // These casts need the presenter to deliver an ArrayList; any other List type
                    // throws ClassCastException.
                    showCollegePicker(((ArrayList<MixChild>) list));
                } else if (tabIndex == 3) {
                    showMajorPicker(((ArrayList<MixChild>) list));
                } else if (tabIndex == 4) {
                    showClassPicker(((ArrayList<MixChild>) list));
                }
            }
            break;
            // 学生列表
            case 17: {
                List<DanganStu> list = (List<DanganStu>) data.getData();
                multiAdapter.setItems(list);
                mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            }
            break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Xljk_DataPattern data, int type, int result) {

    }

    @Override
    protected void setUpAdapter() {
        mRv4Content.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row clicks are sent to this fragment's onItemClick.
        mRv4Content.addItemDecoration(new SpacesItemDecoration(getContext(), 8.0F));
        multiAdapter = AdapterBuilder.builder()
                .bind(DanganStu.class, DanganStuIV.class)
                .setItemClickListener(this)
                .attachTo(mRv4Content);
    }

    @Override
    protected void setUpListener() {
        // tabIndex must be set before the request, because the type 9 answer is routed by it.
        // Example: tapping tab 2 sets 3 and sends collegeId, so the reply opens the major picker;
        // before any college is picked, collegeId is still null.
        tvTab1.setOnClickListener(v1 -> {
            tabIndex = 2;
            showWaitDialog();
            loadOrganizations(schoolId);
        });
        tvTab2.setOnClickListener(v1 -> {
            tabIndex = 3;
            showWaitDialog();
            loadOrganizations(collegeId);
        });
        tvTab3.setOnClickListener(v1 -> {
            tabIndex = 4;
            showWaitDialog();
            loadOrganizations(majorId);
        });
    }

    @Override
    public void onItemClick(int type, Object data, int subtype, View extraView) {

    }

    @Override
    public void onInvalidateView(Object value, Object extra) {

    }


    /**
     * Picking a college voids the major and class chosen under the old one, so their ids become
     * empty and their labels are cleared.
     */
    private void showCollegePicker(ArrayList<MixChild> list) {
        pickerDialog = SelectThingDialog.newInstance("院系", list);
        pickerDialog.setListener(item -> {
            collegeId = item.getOrganization_id();
            majorId = "";
            classId = "";
            tvTab1.setText(item.getOrganization_name());
            tvTab2.setText("");
            tvTab3.setText("");
            // The loading state lasts until the type 17 answer switches the view to content.
            loadStudents();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        });
        // All three pickers use the same tag and replace the pickerDialog field.
        pickerDialog.show(getChildFragmentManager(), "select_things");
    }

    private void showMajorPicker(ArrayList<MixChild> list) {
        pickerDialog = SelectThingDialog.newInstance("专业", list);
        pickerDialog.setListener(item -> {
            majorId = item.getOrganization_id();
            // Only the class level lies below a major, so only it is reset.
            classId = "";
            tvTab2.setText(item.getOrganization_name());
            tvTab3.setText("");
            loadStudents();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        });
        pickerDialog.show(getChildFragmentManager(), "select_things");
    }

    private void showClassPicker(ArrayList<MixChild> list) {
        pickerDialog = SelectThingDialog.newInstance("班级", list);
        pickerDialog.setListener(item -> {
            classId = item.getOrganization_id();
            tvTab3.setText(item.getOrganization_name());
            loadStudents();
            mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        });
        pickerDialog.show(getChildFragmentManager(), "select_things");
    }

    /**
     * 加载学生列表
     */
    private void loadStudents() {
        getPresenter().start(17);
    }

    /**
     * 加载学校
     */
    private void loadSchools() {
        getPresenter().start(8);
    }

    /**
     * 加载某个学校的院系列表
     * 或者某个院系下的专业
     * 或者某个专业下的班级
     *
     * @param id id号，学校、院系或者专业
     */
    private void loadOrganizations(String id) {
        // The parent id reaches the presenter through its schoolId field, which must be set before
        // start(9) reads it.
        getPresenter().schoolId = id;
        getPresenter().start(9);
    }
}
