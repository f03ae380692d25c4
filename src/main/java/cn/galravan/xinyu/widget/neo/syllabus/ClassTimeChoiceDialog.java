/*
 * Lets the user pick a weekday and a range of class periods on three NumberPickers, then hands the
 * choice back as a list of integers. Callers load an existing choice with setDataSource, which
 * stores the weekday and zero-based period indexes and pushes them into the pickers once onCreate
 * has built them. While the user scrolls, the start picker drags the end picker to match, and the
 * end picker will not go below the cached start. Pressing save fills mChoiceDataSource with the
 * weekday index and the two periods counted from 1, passes it to the IGetChoiceDataSource
 * callback, runs the time check listener and closes the dialog.
 */
package cn.galravan.xinyu.widget.neo.syllabus;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.NumberPicker;

import butterknife.ButterKnife;

import cn.galravan.xinyu.R;

import java.util.ArrayList;

public class ClassTimeChoiceDialog extends AlertDialog {


	/**
	 * Picker value 0 shows 周一, so weekday values run from 0 to 6 and are passed out unchanged.
	 */
	public static final String[] WEEKDAY_TITLES = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
	/**
	 * Index i shows period i+1, so the save handler adds 1 to turn a picker index into a period
	 * number.
	 */
	private static final String[] CLASS_START_TITLES = new String[]{"第1节", "第2节", "第3节", "第4节", "第5节"
			, "第6节", "第7节", "第8节", "第9节", "第10节"};
	private static final String[] CLASS_END_TITLES = new String[]{"到1节", "到2节", "到3节", "到4节", "到5节"
			, "到6节", "到7节", "到8节", "到9节", "到10节"};

	private String[] mWeekDayData;
	private String[] mClassStartData;
	private String[] mClassEndData;
	/**
	 * Start picker index that the end picker uses as its lower bound; the start listener and
	 * onInvalidateUI keep it in step with the start picker.
	 */
	private int CACHE_start;
	/**
	 * currentWeek, currentStart and currentEnd hold zero-based picker indexes taken from
	 * setDataSource, so data [2, 3, 5] gives 2, 2 and 4.
	 */
	private int currentWeek;
	private int currentStart;
	private int currentEnd;
	private NumberPicker mNumberPickerWeek;
	private NumberPicker mNumberPickerStart;
	private NumberPicker mNumberPickerEnd;
	private ImageButton mIBtnDelTime;
	private ImageButton mIBtnSaveTime;
	//传出的 Data Source: 星期, 开始节次, 结束节次
	ArrayList<Integer> mChoiceDataSource = new ArrayList<>();
	private IGetChoiceDataSource mIGetChoiceDataSource;

	private SyllabusClassTimeInfoView.ITimeCheckListener mITimeCheckListener;

	public ClassTimeChoiceDialog(Context context) {
		super(context);
	}

	/**
	 * The layout must be set before initView looks up views, and initView must set ranges and
	 * labels before onInvalidateUI assigns values, since NumberPicker keeps a value within its min
	 * and max.
	 */
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_dialog_time);
		ButterKnife.bind(this);
		initView();
		setListener();
		onInvalidateUI();
	}

	private void initView() {
		mWeekDayData = WEEKDAY_TITLES;
		mClassStartData = CLASS_START_TITLES;
		mClassEndData = CLASS_END_TITLES;

		mNumberPickerWeek = (NumberPicker) findViewById(R.id.number_picker_week);
		mNumberPickerStart = (NumberPicker) findViewById(R.id.number_picker_start);
		mNumberPickerEnd = (NumberPicker) findViewById(R.id.number_picker_end);
		mIBtnDelTime = (ImageButton) findViewById(R.id.ibtn_del_time);
		mIBtnSaveTime = (ImageButton) findViewById(R.id.ibtn_save_time);

		// Blocking descendant focus keeps the picker's text field from taking focus, so values
		// change by scrolling.
		mNumberPickerWeek.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		// Each max is set from its label table length, so setDisplayedValues gets exactly one
		// label per value.
		mNumberPickerWeek.setMaxValue(WEEKDAY_TITLES.length - 1);
		mNumberPickerWeek.setMinValue(0);

		mNumberPickerStart.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		mNumberPickerStart.setMaxValue(CLASS_START_TITLES.length - 1);
		mNumberPickerStart.setMinValue(0);

		mNumberPickerEnd.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		mNumberPickerEnd.setMaxValue(CLASS_END_TITLES.length - 1);
		mNumberPickerEnd.setMinValue(0);

		mNumberPickerWeek.setDisplayedValues(mWeekDayData);
		mNumberPickerStart.setDisplayedValues(mClassStartData);
		mNumberPickerEnd.setDisplayedValues(mClassEndData);
	}

	private void setListener() {
		mNumberPickerWeek.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
			}
		});

		mNumberPickerStart.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				// Any start change moves the end to the same period, e.g. start index 3 (第4节) sets
				// the end to 到4节, a one-period class until the end is moved.
				CACHE_start = picker.getValue();
				mNumberPickerEnd.setValue(CACHE_start);
			}
		});

		mNumberPickerEnd.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
				int current = picker.getValue();
				// Pulls the end back up to the start, so end is never before start; a value
				// restored by onInvalidateUI also sets CACHE_start, so the floor is the current
				// start.
				if (current < CACHE_start) picker.setValue(CACHE_start);
			}
		});

		mIBtnDelTime.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				dismiss();
			}
		});

		mIBtnSaveTime.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// Cleared first so each save writes three fresh entries into the same list, which
				// may be one supplied through setChoiceDataSource.
				mChoiceDataSource.clear();

				mChoiceDataSource.add(mNumberPickerWeek.getValue());
				// Example: weekday index 0, start index 2 and end index 4 give [0, 3, 5].
				mChoiceDataSource.add(mNumberPickerStart.getValue() + 1);
				mChoiceDataSource.add(mNumberPickerEnd.getValue() + 1);

				mIGetChoiceDataSource.onGetData(mChoiceDataSource);
				mITimeCheckListener.onCheck();
				dismiss();
			}
		});

	}

	private void onInvalidateUI() {
		mNumberPickerWeek.setValue(currentWeek);
		mNumberPickerStart.setValue(currentStart);
		// Set before the end value so the end picker's floor matches the restored start.
		CACHE_start = currentStart;
		mNumberPickerEnd.setValue(currentEnd);
	}

	/**
	 * A null list changes nothing, and an empty list resets the stored values to the first weekday
	 * and the first period. Otherwise the list is read as weekday, start and end at positions 0, 1
	 * and 2, with periods counted from 1.
	 */
	public void setDataSource(ArrayList<Integer> data) {
		if (data != null) {
			int size = data.size();
			if (size == 0) {
				currentWeek = 0;
				currentStart = 0;
				currentEnd = 0;
			} else {
				if (size > 0) {
					currentWeek = data.get(0);
					currentStart = data.get(1) - 1;
					currentEnd = data.get(2) - 1;
				}
				// Before onCreate the pickers are still null; values set earlier are applied in
				// onCreate instead.
				if (mNumberPickerWeek != null) onInvalidateUI();
			}
		}

	}

	@Override public void show() {
		super.show();
	}

	public String[] getWeekDayData() {
		return mWeekDayData;
	}

	public void setWeekDayData(String[] mWeekDayData) {
		this.mWeekDayData = mWeekDayData;
	}

	public String[] getClassStartData() {
		return mClassStartData;
	}

	public void setClassStartData(String[] mClassStartData) {
		this.mClassStartData = mClassStartData;
	}

	public String[] getClassEndData() {
		return mClassEndData;
	}

	public void setClassEndData(String[] mClassEndData) {
		this.mClassEndData = mClassEndData;
	}

	public void setIGetChoiceDataSourceListener(IGetChoiceDataSource mIGetChoiceDataSource) {
		this.mIGetChoiceDataSource = mIGetChoiceDataSource;
	}

	public void setTimeConflictCheckListener(SyllabusClassTimeInfoView.ITimeCheckListener timeConflictCheck) {
		mITimeCheckListener = timeConflictCheck;
	}

	/**
	 * Replaces the list that the save handler fills and passes to the callback;
	 * getChoiceDataSource returns that same list.
	 */
	public void setChoiceDataSource(ArrayList<Integer> choiceDataSource) {
		mChoiceDataSource = choiceDataSource;
	}

	public ArrayList<Integer> getChoiceDataSource() {
		return mChoiceDataSource;
	}

	/**
	 * Called on save with [weekday index 0 to 6, start period, end period], the periods counted
	 * from 1 to 10.
	 */
	public interface IGetChoiceDataSource {
		void onGetData(ArrayList<Integer> data);
	}

}
