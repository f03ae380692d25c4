/*
 * Lets the user pick from a student list the caller already holds, with a letter side bar for
 * jumping through names. createIntent packs the full list, the current picks, picks made under
 * another code and a request code. initView regroups the full list by the first pinyin letter of
 * each name, hands the letters to the side bar, and binds the regrouped list to the adapter.
 * Touching a letter scrolls to its first matching row. Tapping a row with status 0 adds the
 * student to selectedStudents and a removable chip. The toolbar's confirm button returns
 * selectedStudents under the key "data".
 */
package cn.galravan.xinyu.ui.view.qxj.common;

import android.app.Activity;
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

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.PinyinUtils;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.view.SideBar;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesID_1_0;
import cn.galravan.xinyu.module.helper.ToolbarHelper;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu;
import cn.galravan.xinyu.ui.adapter.qxj.itemview.QXJStuIV;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;
import java.util.List;

public class StudentSelectPage extends BaseActivity implements ItemClickListener<QXJStu>, SideBar.OnTouchingLetterChangedListener {

	/**
	 * The four codes run from 100 to 103 by chaining, so changing LEAVE_CODE shifts all of them.
	 */
	public final static int LEAVE_CODE = 100;

	public final static int SELECT_CODE = LEAVE_CODE + 1;
	public final static int LEAVE_OR_TRUANCY_CODE = SELECT_CODE + 1;
	public final static int TRUANCY_CODE = LEAVE_OR_TRUANCY_CODE + 1;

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

	public static final String STUDENTS_EXTRA = StudentSelectPage.class.getSimpleName() + ".Students";
	public static final String SELECTED_EXTRA = StudentSelectPage.class.getSimpleName() + ".Selected";
	public static final String OTHER_SELECTED_EXTRA = StudentSelectPage.class.getSimpleName() + ".OtherSelected";
	public static final String REQUEST_CODE_EXTRA = StudentSelectPage.class.getSimpleName() + ".RequestCode";

	ArrayList<QXJStu> students;
	ArrayList<QXJStu> selectedStudents;
	ArrayList<QXJStu> otherSelectedStudents;
	RecyclerMultiAdapter adapter;

	/**
	 * Holds -1 when the intent carries no request code.
	 */
	int requestCode;

	public static Intent createIntent(Context context,
			ArrayList<QXJStu> students, ArrayList<QXJStu> selectedStudents, ArrayList<QXJStu> otherSelectedStudents,
			int requestCode) {
		Intent iv = new Intent(context, StudentSelectPage.class);
		iv.putParcelableArrayListExtra(StudentSelectPage.STUDENTS_EXTRA, students);
		iv.putParcelableArrayListExtra(StudentSelectPage.SELECTED_EXTRA, selectedStudents);
		iv.putParcelableArrayListExtra(StudentSelectPage.OTHER_SELECTED_EXTRA, otherSelectedStudents);
		iv.putExtra(StudentSelectPage.REQUEST_CODE_EXTRA, requestCode);
		return iv;
	}


	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_student_select;
	}

	@Override
	protected void getIntentData() {
		students = getIntent().getParcelableArrayListExtra(STUDENTS_EXTRA);
		selectedStudents = getIntent().getParcelableArrayListExtra(SELECTED_EXTRA);
		otherSelectedStudents = getIntent().getParcelableArrayListExtra(OTHER_SELECTED_EXTRA);
		requestCode = getIntent().getIntExtra(REQUEST_CODE_EXTRA, -1);
	}

	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "选择学生");
		ToolbarHelper.setNavigationClick((View) mFakeToolbar, (View.OnClickListener) null);
		ToolbarHelper.setRightButton(mFakeToolbar, "确定", view -> {
			setResult(Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("data", selectedStudents));
			finish();
		}).setTextColor(getResources().getColorStateList(R.color.text_sel_qxj));
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.addItemDecoration(new SpacesID_1_0(this, 1.0F));
		renderSelected();

		mSideBar.setTextView(showSortDialog);
		// Must run before the adapter is built, because buildSideBarIndexes replaces students with
		// the regrouped list that AdapterBuilder.items then shows.
		mSideBar.setIndexs(buildSideBarIndexes(students));

		adapter = AdapterBuilder
				.items(students)
				.map(QXJStu.class, QXJStuIV.class)
				.listener(this)
				.into(recyclerView);
	}

	@Override
	protected void setUpListener() {
		mSideBar.setOnTouchingLetterChangedListener(this);
	}

	/**
	 * Converts the name's first character to pinyin and keeps the upper-cased first letter;
	 * anything outside A to Z becomes '#'. Expects a non-empty name and a non-empty pinyin result.
	 */
	public char getFirstLetter(String hanzi) {
		String pinyin = PinyinUtils.getPinyin(hanzi.substring(0, 1));
		char firstChar = pinyin.toUpperCase().substring(0, 1).charAt(0);
		if (!((firstChar >= 'A') && (firstChar <= 'Z'))) {
			firstChar = '#';
		}
		return firstChar;
	}

	@Override
	public void onTouchingLetterChanged(String letter) {
		// With no adapter yet, position stays 0 and the list scrolls to the top.
		int position = 0;
		if (adapter != null) {
			position = findPositionByLetter(letter.charAt(0));
		}
		// When no name starts with the touched letter, only '#' falls back to the top; any other
		// missing letter leaves the scroll as it is.
		if (position != -1) {
			recyclerView.scrollToPosition(position);
		} else if (letter.contains("#")) {
			recyclerView.scrollToPosition(0);
		}
	}

	/**
	 * Scans the adapter's items in order and returns the first row whose name's first letter
	 * equals ch, or -1. After grouping, that first row is the head of the letter's group.
	 */
	public int findPositionByLetter(int ch) {
		for (int i = 0; i < adapter.getItemCount(); i++) {
			if (getFirstLetter(((QXJStu) adapter.getItems().get(i)).getStudentName()) == ch) {
				return i;
			}
		}
		return -1;
	}

	private void selectStudent(QXJStu item) {
		// Membership checks use QXJStu's equals rather than object identity.
		if (selectedStudents.contains(item)) {
			Toast.makeText(this, item.getStudentName() + ",已经被选择了", Toast.LENGTH_SHORT).show();
		} else if (otherSelectedStudents.contains(item)) {
			String extra;
			// SELECT_CODE, LEAVE_OR_TRUANCY_CODE and the -1 default all fall to the combined
			// wording.
			switch (requestCode) {
				case LEAVE_CODE:
					extra = ",在请假中被选择了";
					break;
				case TRUANCY_CODE:
					extra = ",在旷课中被选择了";
					break;
				default:
					extra = ",在请假或者旷课中被选择了";
					break;
			}
			Toast.makeText(this, item.getStudentName() + extra, Toast.LENGTH_SHORT).show();
		} else {
			// The list and the chip row change together; the chip's click handler undoes both.
			selectedStudents.add(item);
			addSelectedView(item);
		}
	}

	private void renderSelected() {
		if (!ListUtils.isEmpty(selectedStudents)) {
			for (QXJStu selected : selectedStudents) {
				addSelectedView(selected);
			}
		}
	}

	private void addSelectedView(QXJStu stu) {
		// Inflated without a parent, so the layout params are given explicitly when added; each
		// chip fills the width at 48dp tall.
		View view = LayoutInflater.from(this).inflate(R.layout.qxj_student_selected_iv, null);

		((TextView) view.findViewById(R.id.tv_name)).setText(stu.getStudentName());
		view.setTag(stu);
		// The tagged student is removed from the list along with its row, so tapping a chip
		// deselects that student.
		view.setOnClickListener(v -> {
			llSelectedRoot.removeView(v);
			selectedStudents.remove(v.getTag());
		});

		llSelectedRoot.addView(view, new Constraints.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
				DensityUtils.dp2px(this, 48.0F)));
	}

	/**
	 * Groups items in a SparseArray keyed by each name's first-letter char code, keeping the
	 * original order within a group. It then sorts the keys ascending and joins the groups.
	 * Example: first letters Z, A and # give keys 90, 65 and 35, sorted to 35, 65 and 90. The '#'
	 * group comes first, and the result is "#", "A", "Z". Also overwrites the students field with
	 * the regrouped list.
	 */
	public String[] buildSideBarIndexes(List<QXJStu> items) {
		List<QXJStu> result = new ArrayList<>();

		SparseArray<List<QXJStu>> sparseArray = new SparseArray<>();

		for (QXJStu i : items) {
			List<QXJStu> t = new ArrayList<>();
			int key = getFirstLetter(i.getStudentName());
			// Reuses the existing group for this letter; otherwise the fresh list starts a new
			// group.
			if (sparseArray.get(key) != null) {
				t = sparseArray.get(key);
			}
			t.add(i);
			sparseArray.put(key, t);
		}
		int[] keys = new int[sparseArray.size()];

		for (int i = 0; i < keys.length; i++) {
			keys[i] = sparseArray.keyAt(i);
		}
		// 临时变量
		int t = 0;

		// Bubble sort: pass i moves the largest remaining key into slot keys.length - i.
		for (int i = 1; i <= keys.length; i++) {
			for (int j = 0; j < keys.length - i; j++) {
				if (keys[j] > keys[j + 1]) {
					t = keys[j + 1];
					keys[j + 1] = keys[j];
					keys[j] = t;
				}
			}

		}
		for (int key : keys) {
			result.addAll(sparseArray.get(key));
		}
		students = (ArrayList<QXJStu>) result;

		String[] indexes = new String[keys.length];
		for (int i = 0; i < indexes.length; i++) {
			// Each key is cast back to its single-character label for the side bar.
			indexes[i] = String.valueOf((char) keys[i]);
		}
		return indexes;
	}

	@Override
	public void onItemClick(int i, QXJStu item, int i1, View view) {
		// Only action 1001 from the row view is handled; other click codes are ignored.
		if (i == 1001) {
			// Status 1 only shows a toast; statuses other than 0 and 1 do nothing.
			switch (item.getStudentStatus()) {
				case 0:
					selectStudent(item);
					break;
				case 1:
					Toast.makeText(this, "该学生已请假", Toast.LENGTH_SHORT).show();
					break;
			}
		}
	}
}
