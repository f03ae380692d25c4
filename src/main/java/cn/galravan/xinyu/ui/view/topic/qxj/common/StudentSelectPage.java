/*
 * A student picker that works on a complete list the caller passes in. Before the adapter is
 * created, buildIndexLetters regroups the students by the initial of their name's pinyin and
 * produces the side bar letters. Touching a letter scrolls the list to the first student in that
 * group. Tapping a student whose status is 0 adds them to the selection, which appears as
 * removable rows and is returned under "data" with RESULT_OK when the user confirms.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.PinyinUtils;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.view.SideBar;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QXJStuIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class StudentSelectPage extends BaseActivity implements ItemEventListener, SideBar.OnTouchingLetterChangedListener {
    public static final String EXTRA_STUDENTS = StudentSelectPage.class.getSimpleName() + ".Students";
    public static final String EXTRA_SELECTED = StudentSelectPage.class.getSimpleName() + ".Selected";
    public static final String EXTRA_OTHER_SELECTED = StudentSelectPage.class.getSimpleName() + ".OtherSelected";
    public static final String EXTRA_REQUEST_CODE = StudentSelectPage.class.getSimpleName() + ".RequestCode";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;
    @BindView(R.id.tv_selected_number)
    TextView tvSlectedNumber;
    @BindView(R.id.ll_selected_root)
    LinearLayout llSelectedRoot;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.show_sort_dialog)
    TextView showSortDialog;
    @BindView(R.id.sidebar)
    SideBar mSideBar;

    /**
     * buildIndexLetters replaces this list with a copy grouped by initial, and that copy is what
     * the adapter shows.
     */
    ArrayList<QXJStu> students;
    ArrayList<QXJStu> selectedStudents;
    ArrayList<QXJStu> otherSelectedStudents;
    /**
     * Defaults to -1 when the caller sent no code. Codes 100 and 103 pick specific toast texts,
     * and any other value gets the combined message.
     */
    int requestCode;
    RecyclerMultiAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.qxj_student_select;
    }

    public static Intent createIntent(Context context, ArrayList<QXJStu> students, ArrayList<QXJStu> selected, ArrayList<QXJStu> otherSelectedStudents, int requestCode) {
        Intent intent = new Intent(context, StudentSelectPage.class);
        intent.putParcelableArrayListExtra(EXTRA_STUDENTS, students);
        intent.putParcelableArrayListExtra(EXTRA_SELECTED, selected);
        intent.putParcelableArrayListExtra(EXTRA_OTHER_SELECTED, otherSelectedStudents);
        intent.putExtra(EXTRA_REQUEST_CODE, requestCode);
        return intent;
    }

    @Override
    protected void getIntentData() {
        students = getIntent().getParcelableArrayListExtra(EXTRA_STUDENTS);
        selectedStudents = getIntent().getParcelableArrayListExtra(EXTRA_SELECTED);
        otherSelectedStudents = getIntent().getParcelableArrayListExtra(EXTRA_OTHER_SELECTED);
        // If the key is missing, requestCode falls back to -1, which selectStudent handles in its
        // default case.
        requestCode = getIntent().getIntExtra(EXTRA_REQUEST_CODE, -1);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "选择学生");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "确定", v -> {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("data", selectedStudents));
            finish();
        }).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesID_1_0(this, 1.0F));

        addPreselectedStudents();

        mSideBar.setTextView(showSortDialog);
        // This call must come before the adapter is built, because it reassigns students to the
        // grouped order that the adapter then displays.
        String[] sortLetters = buildIndexLetters(students);
        mSideBar.setIndexs(sortLetters);

        adapter = SmartAdapter.items(students)
                .map(QXJStu.class, QXJStuIV.class)
                .listener(this)
                .into(recyclerView);

    }

    @Override
    protected void setUpListener() {
        mSideBar.setOnTouchingLetterChangedListener(this);
    }

    @Override
    public void onTouchingLetter(String s) {
        // If the adapter is still null, position stays 0 and the list scrolls to the top.
        int position = 0;
        if (null != adapter)
            position = findPositionByLetter(s.charAt(0));

        // A letter that matches a student scrolls to that student. "#" finds students whose
        // initial is '#' the same way, and only when there are none does the list fall back to the
        // top.
        if (position != -1)// 如果查找不到就不移动
            recyclerView.scrollToPosition(position);
        else if (s.contains("#")) {
            recyclerView.scrollToPosition(0);
        }
    }

    /**
     * Scans the list in order and returns the index of the first student whose initial equals ch,
     * or -1 if none does. Because the list is grouped by initial, that index is the start of the
     * group.
     */
    public int findPositionByLetter(int ch) {
        int position = -1;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            QXJStu item = (QXJStu) adapter.getItems().get(i);
            String studentName = item.getStudentName();
            if (getInitial(studentName) == ch) {
                position = i;
                break;
            }
        }
        return position;
    }

    private void addPreselectedStudents() {
        if (!ListUtils.isEmpty(selectedStudents)) {
            for (QXJStu selectedStudent : selectedStudents) {
                addSelectedView(selectedStudent);
            }
        }
    }

    /**
     * Checks run in order: a student already in this selection only gets a toast, then one chosen
     * in the other list gets a toast, and otherwise the student is added. contains relies on
     * QXJStu equality.
     */
    private void selectStudent(QXJStu student) {
        if (selectedStudents.contains(student)) {
            Toast.makeText(this, student.getStudentName() + ",已经被选择了", Toast.LENGTH_SHORT).show();
        } else if (otherSelectedStudents.contains(student)) {
            String exception = "";
            switch (requestCode) {
                case 100:
                    exception = ",在请假中被选择了";
                    break;
                case 103:
                    exception = ",在旷课中被选择了";
                    break;
                default:
                    // Unlike the specific codes, any other request code uses a message naming both
                    // cases, so the toast always gives a reason.
                    exception = ",在请假或者旷课中被选择了";
                    break;
            }
            Toast.makeText(this, student.getStudentName() + exception, Toast.LENGTH_SHORT).show();
        } else {
            selectedStudents.add(student);
            addSelectedView(student);
        }
    }

    private void addSelectedView(QXJStu student) {
        // The row is inflated without a parent, so its 48dp height comes from the layout params
        // passed to addView below.
        View itemView = LayoutInflater.from(this).inflate(R.layout.qxj_student_selected_iv, null);
        TextView textView = itemView.findViewById(R.id.tv_name);
        textView.setText(student.getStudentName());
        itemView.setTag(student);
        // Tapping a row removes both the row and the student stored in its tag from the selection.
        itemView.setOnClickListener(v -> {
            llSelectedRoot.removeView(v);
            selectedStudents.remove(v.getTag());
        });
        llSelectedRoot.addView(itemView, new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(this, 48.0F)));
    }

    /**
     * Groups the students in a SparseArray keyed by their initial's char code, keeping input order
     * inside each group. It then sorts the keys in ascending order, rebuilds students group by
     * group, and returns one letter per key. For example, initials W, #, L, W give keys '#'(35),
     * 'L'(76), 'W'(87): the list becomes the # student, then the L student, then both W students,
     * and the letters are ["#","L","W"]. An empty input gives an empty array.
     */
    public String[] buildIndexLetters(List<QXJStu> students) {
        ArrayList<QXJStu> result = new ArrayList<>();
        char initialChar;
        List<QXJStu> value;
        SparseArray<List<QXJStu>> map = new SparseArray<>();
        for (QXJStu student : students) {
            value = new ArrayList<>();
            initialChar = getInitial(student.getStudentName());
            // Reuses the existing group for this initial, so every student sharing an initial
            // lands in the same list.
            if (map.get(initialChar) != null) {
                value = map.get(initialChar);
            }
            value.add(student);
            map.put(initialChar, value);
        }
        int count = map.size();
        String[] indexLetters = new String[count];
        int[] keys = new int[count];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = map.keyAt(i);
        }
        int temp;
        // An ascending bubble sort over the key array. '#' sorts before every letter A–Z, so
        // students whose names do not start with a letter come first.
        for (int i = 1; i <= count; i++) {
            for (int j = 0; j < count - i; j++) {
                if (keys[j] > keys[j + 1]) {
                    temp = keys[j];
                    keys[j] = keys[j + 1];
                    keys[j + 1] = temp;
                }
            }
        }
        for (int key : keys) {
            result.addAll(map.get(key));
        }
        // This has a side effect: the field itself is replaced, not only the returned letters.
        this.students = result;

        for (int i = 0; i < count; i++) {
            indexLetters[i] = String.valueOf((char) keys[i]);
        }
        return indexLetters;
    }

    /**
     * Converts the first character of the name to pinyin, upper-cases it and keeps its first
     * character. Anything outside A–Z becomes '#'. The name must be non-empty, otherwise
     * substring(0, 1) throws.
     */
    public char getInitial(String name) {
        String letter = PinyinUtils.toPinyin(name.substring(0, 1)).toUpperCase().substring(0, 1);
        char value;
        if (letter.matches("[A-Z]")) {
            value = letter.charAt(0);
        } else {
            value = '#';
        }
        return value;
    }

    public void handleItemEvent(int le, QXJStu data, int adapterPosition, View nestedViewPosition) {
        switch (le) {
            case 1001:
                // Status 0 allows the student to be selected. Status 1 only shows a toast, and any
                // other status does nothing.
                int status = data.getStudentStatus();
                switch (status) {
                    case 0:
                        selectStudent(data);
                        break;
                    case 1:
                        Toast.makeText(this, "该学生已请假", Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }

                break;
            default:
                break;
        }
    }

    /**
     * Casts the item to QXJStu, since the adapter maps only that class.
     */
    @Override
    public void onViewEvent(int eventType, Object object, int position, View view) {
        handleItemEvent(eventType, (QXJStu) object, position, view);
    }
}
