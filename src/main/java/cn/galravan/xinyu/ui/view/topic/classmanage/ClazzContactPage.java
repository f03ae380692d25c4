/*
 * Lists the students of one class, grouped and ordered by the first letter of their names, with a
 * letter side bar for jumping through the list and a dial action for each student. The grade,
 * major and class extras are passed to AcademyListPresenter.loadTeachers. The result arrives in
 * onInvalidateUI, which fills the adapter, builds the side bar letters with groupByInitial and
 * shows the student count. Initials come from getFirstLetter, which maps a name's first character
 * through pinyin to a letter from A to Z or to '#'.
 */
package cn.galravan.xinyu.ui.view.topic.classmanage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.PinyinUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.view.SideBar;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Student;
import cn.galravan.xinyu.ui.presenter.AcademyListPresenter;
import cn.galravan.xinyu.ui.view.adapter.teacher.itemview.StudentIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(AcademyListPresenter.class)
public class ClazzContactPage extends BaseActivity<AcademyListPresenter>
        implements SideBar.OnTouchingLetterChangedListener, ItemEventListener<Student>,
        XCallBack2Paging<DataPattern<List<Student>>> {

    /**
     * Each key carries the class's simple name as a prefix, e.g. "ClazzContactPage.grade".
     */
    private static String extraGrade = ClazzContactPage.class.getSimpleName() + ".grade";
    private static String extraMajor = ClazzContactPage.class.getSimpleName() + ".major";
    private static String extraClazz = ClazzContactPage.class.getSimpleName() + ".clazz";
    @BindView(R.id.multiStateView) MultiStateView mMultiStateView;
    @BindView(R.id.recycler_view) RecyclerView mRvContent;
    @BindView(R.id.tv_stu_count) TextView mTvStuCount;
    @BindView(R.id.show_sort_dialog) TextView mTvDialog;
    @BindView(R.id.sidebar) SideBar mSideBar;

    RecyclerMultiAdapter adapter;
    String grade, clazz, major;

    public static Intent newIntent(Context context, String clazz, String grade, String major) {

        Intent intent = new Intent(context, ClazzContactPage.class);
        intent.putExtra(extraClazz, clazz);
        intent.putExtra(extraGrade, grade);
        intent.putExtra(extraMajor, major);

        return intent;
    }

    @Override protected int getLayoutResId() {
        return R.layout.teacher_clazz;
    }

    @Override protected CharSequence getTitleName() {
        return "班级通讯录";
    }

    @Override protected void getIntentData() {
        clazz = getIntent().getStringExtra(extraClazz);
        grade = getIntent().getStringExtra(extraGrade);
        major = getIntent().getStringExtra(extraMajor);
    }

    @Override protected void initView() {
        mSideBar.setTextView(mTvDialog);

        mRvContent.setLayoutManager(new LinearLayoutManager(this));

        adapter = SmartAdapter.empty()
                .map(Student.class, StudentIV.class)
                .listener(this)
                .into(mRvContent);

        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }

    @Override public void onError(Throwable e, int realEnd) {
        resultErrorHelper.handler(this, mMultiStateView, null, realEnd, e);
    }

    @Override protected void onLoadingTask() {
        getPresenter().loadTeachers(clazz, grade, major);
    }

    @Override protected void setUpListener() {
        mSideBar.setOnTouchingLetterChangedListener(this);
    }

    public Student getStudent(int position) {
        // Positions are offset by one, so position 1 returns the first item and position 0 throws.
        return (Student) adapter.getItems().get(position - 1);
    }

    /**
     * 滑动字母列表，对RecyclerView中数据进行定位
     *
     * @param s 滑动字母列表
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        int position = 0;
        if (adapter != null) {
            // Only the first character of the touched string is searched for; if adapter is still
            // null, position stays 0 and the list scrolls to its top.
            position = findPosition(s.charAt(0));
        }
        if (position != -1) {
            mRvContent.scrollToPosition(position);
        } else {
            // A letter with no matching student does nothing, unless the touched string contains
            // '#', which scrolls to the top.
            if (s.contains("#")) {
                mRvContent.scrollToPosition(0);
            }
        }
    }

    /**
     * 取出汉字的首字母
     *
     * @return 首字母
     */
    public char getFirstLetter(String s) {
        // Only the first character is converted, so an empty name throws; any result that does not
        // start with a letter from A to Z yields '#'.
        String result = PinyinUtils.toPinyin(s.substring(0, 1)).toUpperCase().substring(0, 1);
        if (result.matches("[A-Z]")) {
            return result.charAt(0);
        }
        return '#';
    }

    @Override public void onViewEvent(int actionId, Student student, int position, View view) {
        if (actionId == 1001) {
            // 打电话
            Uri uri = Uri.parse("tel:" + student.getPhone());
            Intent intent = new Intent(Intent.ACTION_DIAL, uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override public void onInvalidateUI(DataPattern<List<Student>> data,
                                         String emptyTipMsg) {
        adapter.setItems(data.getData());
        // groupByInitial runs after setItems and replaces data's list with the regrouped one.
        mSideBar.setIndexs(groupByInitial(data));
        mTvStuCount.setText(getString(R.string.clazz_stu_count, String.valueOf(data.getData().size())));
        mMultiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {

    }

    @Override
    public void onInvalidateListAndMore(DataPattern<List<Student>> data, String tag, int page) {

    }

    /**
     * 按照汉字首字母分出索引
     */
    public String[] groupByInitial(DataPattern<List<Student>> data) {
        List<Student> students = new ArrayList<>();
        SparseArray<List<Student>> partitions = new SparseArray<>();


        for (Student student : data.getData()) {
            // A new list is made on each pass, but it is replaced by the existing partition when
            // that initial has been seen before.
            List<Student> studentList = new ArrayList<>();
            char initial = getFirstLetter(student.getName());

            if (partitions.get(initial) != null) {
                studentList = partitions.get(initial);
            }

            studentList.add(student);
            // The SparseArray keys are the char codes of the initials, so '#' is 35 and 'A' is 65.
            partitions.put(initial, studentList);
        }

        int[] keys = new int[partitions.size()];
        String[] indexs = new String[partitions.size()];
        for (int i = 0; i < partitions.size(); i++) {
            keys[i] = partitions.keyAt(i);
        }

        // A bubble sort puts the keys in ascending order; with the initials 'Z', '#' and 'A' the
        // keys become 35, 65, 90, so '#' comes first.
        for (int i = 1; i <= keys.length; i++) {
            for (int j = 0; j < keys.length - i; j++) {
                if (keys[j] > keys[j + 1]) {
                    int max = keys[j + 1];
                    keys[j + 1] = keys[j];
                    keys[j] = max;
                }
            }
        }

        for (int key : keys) {
            // Students are appended one partition at a time in key order; within one initial they
            // keep their input order.
            students.addAll(partitions.get(key));
        }

        data.setData(students);
        for (int i = 0; i < indexs.length; i++) {
            // Each sorted key is cast back to its letter, giving for example ["#", "A", "Z"] for
            // the side bar.
            indexs[i] = String.valueOf((char) keys[i]);
        }
        return indexs;
    }

    /**
     * 从RecyclerView数据中查找对应位置
     *
     * @param target 首字母
     *
     * @return 返回位置
     */
    public int findPosition(int target) {
        // A linear scan that runs every name through getFirstLetter again and returns the first
        // match, or -1 when there is none, including for an empty list; target is the letter's
        // char code, because a char argument widens to int.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (getFirstLetter(((Student) adapter.getItems().get(i)).getName()) == target) {
                return i;
            }
        }
        return -1;
    }
}
