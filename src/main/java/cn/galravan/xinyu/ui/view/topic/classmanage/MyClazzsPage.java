/*
 * Shows one of four class-management lists in a single RecyclerView, chosen by the mode extra.
 * onLoadingTask picks the AcademyListPresenter request for the mode, and the answer arrives
 * through one of three callbacks, each funneled into showList. Row taps are sorted by the item's
 * class: a claimed class or a class row opens the contact page, and a major reopens this page for
 * its classes. In the choose mode, ticking or clearing a row's box updates that row and posts the
 * list's claims; the wait dialog opened then is closed by the save answer or by onError.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.JsonEncoder;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.qualifier.IntentType;
import cn.galravan.xinyu.common.util.ListUtil;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Clazz;
import cn.galravan.xinyu.model.entity.element.MyClazzData;
import cn.galravan.xinyu.model.entity.element.TeacherClazz;
import cn.galravan.xinyu.model.entity.element2list.AcademyData;
import cn.galravan.xinyu.model.entity.element2list.ClazzData;
import cn.galravan.xinyu.ui.presenter.AcademyListPresenter;
import cn.galravan.xinyu.ui.view.adapter.teacher.itemview.ClazzDetailIV;
import cn.galravan.xinyu.ui.view.adapter.teacher.itemview.ClazzIV;
import cn.galravan.xinyu.ui.view.adapter.teacher.itemview.TeacherClazzDetail;

import com.kennyc.view.MultiStateView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Description: 我的班级. The mode (IntentType) picks the list: "teacher_clazz" the classes the
 * teacher has claimed, "majors" the academy's majors, "clazz" the classes of one major, and
 * "clazz_choose" the same classes with a box to claim or release each one. A class opens its
 * contact list, a major opens its classes.
 */
@RequiresPresenter(AcademyListPresenter.class)
public class MyClazzsPage extends BaseActivity<AcademyListPresenter>
        implements ItemEventListener, XCallBack2Paging {

    /**
     * The keys carry the class's simple name as prefix, for example "MyClazzsPage.mode".
     */
    private static String extraMode = MyClazzsPage.class.getSimpleName() + ".mode";
    private static String extraMajor = MyClazzsPage.class.getSimpleName() + ".major";
    private static String extraTitle = MyClazzsPage.class.getSimpleName() + ".title";

    /**
     * The major's name; ClazzDetailIV shows it on every class row, reading it when the row is built.
     */
    private static String clazzTitle;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView mMultiStateView;

    RecyclerMultiAdapter adapter;
    /**
     * mode is read from the intent and drives the title, the request and the row taps. major is
     * the value sent with the detail request, the contact page and the claim post.
     */
    String mode;
    String major;

    public static Intent newIntent(Context context, String mode, String major, String title) {
        Intent intent = new Intent(context, MyClazzsPage.class);
        intent.putExtra(extraMode, mode);
        intent.putExtra(extraMajor, major);
        intent.putExtra(extraTitle, title);
        return intent;
    }

    public static String getClazzTitle() {
        return clazzTitle;
    }

    public String getMode() {
        return mode;
    }

    @Override
    protected void getIntentData() {
        mode = getIntent().getStringExtra(extraMode);
        major = getIntent().getStringExtra(extraMajor);
        // The title goes into the static field, so it holds the title of the page created last,
        // which is what ClazzDetailIV reads.
        clazzTitle = getIntent().getStringExtra(extraTitle);
    }

    @Override
    protected CharSequence getTitleName() {
        // Only the teacher and majors modes have fixed titles; the class modes show the title
        // given in the intent.
        switch (mode) {
            case IntentType.MY_TEACHER_CLAZZ:
                return "我的班级";
            case IntentType.MY_MAJORS:
                return "学院专业";
            default:
                return clazzTitle;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.my_clazzs;
    }

    @Override
    protected void initView() {
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each item type gets its own row view, and onViewEvent tells the rows apart by the same
        // three classes.
        adapter = SmartAdapter.empty()
                .map(TeacherClazz.class, TeacherClazzDetail.class)
                .map(Clazz.class, ClazzIV.class)
                .map(MyClazzData.class, ClazzDetailIV.class)
                .listener(this)
                .into(mRecyclerView);
    }

    @Override
    protected void onLoadingTask() {
        switch (mode) {
            case IntentType.MY_TEACHER_CLAZZ:
                getPresenter().loadTeacherClazzes();
                break;
            case IntentType.MY_MAJORS:
                getPresenter().loadAcademies();
                break;
            // Both class modes, the plain list and the choose list, load the same major detail.
            default:
                getPresenter().loadAcademyDetail(major);
                break;
        }
    }

    /**
     * The classes of the major: grades times classes, with the claims and identified counts.
     */
    @Override
    public void onInvalidateView(Object data, Object info) {
        // ListUtil.dataIntegration turns the ClazzData into the rows shown here; postClaims later
        // reads those same rows back from the adapter.
        showList(ListUtil.dataIntegration((ClazzData) data));
    }

    /**
     * The claimed classes ("teacher_clazz").
     */
    @Override
    public void onInvalidateListAndMore(Object data, String info, int page) {
        //noinspection unchecked
        showList(((DataPattern<List<TeacherClazz>>) data).getData());
    }

    /**
     * The majors, or the answer to a claim change.
     */
    @Override
    public void onInvalidateUI(Object data, String info) {
        if (data instanceof AcademyData) {
            showList(((AcademyData) data).getData());
        } else {
            hideWaitDialog();
            showSucceed(R.string.save_success);
        }
    }

    private void showList(List items) {
        adapter.setItems(items);
        // A null list and an empty one both show the empty view.
        mMultiStateView.setViewState(items == null || items.isEmpty()
                ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onError(Throwable e, int flag) {
        // The wait dialog is hidden first so a failed claim post does not leave it on screen.
        hideWaitDialog();
        resultErrorHelper.handler(this, mMultiStateView, null, flag, e);
    }

    @Override
    public void onViewEvent(int action, Object item, int position, View view) {
        if (item instanceof TeacherClazz) {
            TeacherClazz clazz = (TeacherClazz) item;
            navigator.toClazzContactPage(this, clazz.getClazz(), clazz.getGrade(), clazz.getMajorName());
        } else if (item instanceof Clazz) {
            String name = ((Clazz) item).getName();
            // The row's name serves as both the major and the title of the page opened in MY_CLAZZ
            // mode.
            navigator.toMyClazzPage(this, IntentType.MY_CLAZZ, name, name);
        } else {
            MyClazzData clazz = (MyClazzData) item;
            switch (action) {
                case 1001:
                    // In the choose mode a row only carries its box.
                    if (!IntentType.CLAZZ_CHOOSE.equals(mode)) {
                        navigator.toClazzContactPage(this, clazz.getActualClazz(), clazz.getActualGrades(), major);
                    }
                    break;
                case 1012:// box cleared: the class is released
                    clazz.setChecked(-1);
                    postClaims();
                    break;
                case 1013:// box ticked: the class is claimed
                    clazz.setChecked(1);
                    // A claimed row copies its actual class and grade into its clazz and grade
                    // fields before the list is posted.
                    clazz.setClazz(clazz.getActualClazz());
                    clazz.setGrade(clazz.getActualGrades());
                    postClaims();
                    break;
            }
        }
    }

    /**
     * Sends every class of the major that is now claimed.
     */
    private void postClaims() {
        // The dialog stays up until onInvalidateUI or onError answers. The whole adapter list,
        // cast to MyClazzData rows, is converted by ListUtil.callBackClazz with the major and sent
        // as JSON through loadStudents.
        showWaitDialog();
        //noinspection unchecked
        getPresenter().loadStudents(JsonEncoder.getInstance()
                .toJson(ListUtil.callBackClazz((List<MyClazzData>) adapter.getItems(), major)));
    }
}
