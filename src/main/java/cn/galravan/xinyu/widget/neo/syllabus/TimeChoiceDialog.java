/*
 * A dialog for choosing one weekday and a start and end period with three NumberPickers. The
 * pickers work on 0-based indices. The saved selection holds [weekday index, start period, end
 * period] with the periods 1-based, and applySelection converts it back to indices. The start
 * picker drags the end picker to its own value, and the end picker refuses values below
 * startValue, so the user cannot pick an end before the start. Saving fills selection, then calls
 * the time listener and then the change listener, and both listeners must be set beforehand.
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
import cn.galravan.xinyu.widget.neo.syllabus.SyllabusClassTimeInfoView.DataChangeListener;

import java.util.ArrayList;

public class TimeChoiceDialog extends AlertDialog {

    /**
     * This array is public so the view can turn a saved weekday index into its label.
     */
    public static final String[] WEEK_DAYS = new String[]
            {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};// 星期
    private static final String[] START_PERIODS = new String[]
            {"第1节", "第2节", "第3节", "第4节", "第5节", "第6节", "第7节", "第8节", "第9节", "第10节"};// 开始节数
    private static final String[] END_PERIODS = new String[]
            {"到1节", "到2节", "到3节", "到4节", "到5节", "到6节", "到7节", "到8节", "到9节", "到10节"};// 结束节数
    private TimeSelectListener timeListener;
    /**
     * The list handed to the listeners and returned by getSelection. Save clears and refills this
     * same object, so a list passed in through setSelection is overwritten in place.
     */
    ArrayList<Integer> selection = new ArrayList<Integer>();
    private String[] weekList;// 星期
    private String[] startList;// 开始节数
    private String[] endList;// 结束节数
    private NumberPicker weekPicker;// 星期
    private NumberPicker startPicker;// 开始节数
    private NumberPicker endPicker;// 结束节数
    private ImageButton deleteButton;
    private ImageButton saveButton;
    /**
     * Index of the current start period, used as the end picker's lower bound.
     */
    private int startValue;// 记录开始的节数，帮助限制后面的情况
    private DataChangeListener changeListener;
    /**
     * selectedWeek, selectedStart and selectedEnd hold the picker indices to show. They default to
     * 0 and are applied in onCreate and by applySelection.
     */
    private int selectedWeek;
    private int selectedStart;
    private int selectedEnd;

    public TimeChoiceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_time);
        ButterKnife.bind(this);

        initPickers();
        bindPickerListeners();
        // Runs last so the pickers already have their ranges and labels before their values are
        // set.
        restoreSelection();
    }

    private void initPickers() {
        weekList = WEEK_DAYS;
        startList = START_PERIODS;
        endList = END_PERIODS;

        weekPicker = (NumberPicker) findViewById(R.id.number_picker_week);
        startPicker = (NumberPicker) findViewById(R.id.number_picker_start);
        endPicker = (NumberPicker) findViewById(R.id.number_picker_end);

        deleteButton = (ImageButton) findViewById(R.id.ibtn_del_time);
        saveButton = (ImageButton) findViewById(R.id.ibtn_save_time);

        // Blocking descendant focus keeps each picker's inner text field from taking focus, so
        // values are chosen by scrolling.
        weekPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);// 也可以使用xml设置
        weekPicker.setMaxValue(WEEK_DAYS.length - 1);
        weekPicker.setMinValue(0);

        startPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        startPicker.setMaxValue(START_PERIODS.length - 1);
        startPicker.setMinValue(0);

        endPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        endPicker.setMaxValue(END_PERIODS.length - 1);
        endPicker.setMinValue(0);

        // Each index from 0 to length-1 shows the matching label, so index 1 of startPicker reads
        // "第2节".
        weekPicker.setDisplayedValues(weekList);
        startPicker.setDisplayedValues(startList);
        endPicker.setDisplayedValues(endList);
    }

    private void bindPickerListeners() {
        weekPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
            }
        });

        startPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Any change of the start resets the end to the same period, even when the end was
                // later; moving the start to 第3节 sets the end to 到3节.
                startValue = picker.getValue(); // 记录开始的节数
                endPicker.setValue(startValue); // 类似“一致偏序”

            }
        });

        endPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Keeps the end from going below the start. startValue is updated by the start
                // picker and when a saved selection is restored.
                if (picker.getValue() < startValue) { // 根据开始节数来设置结束节数的最小值
                    picker.setValue(startValue);
                }
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Closes without touching selection, so the previous choice stays.
                dismiss();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selection.clear();
                // For example, 周三, 第2节, 到4节 (indices 2, 1, 3) is saved as [2, 2, 4].
                selection.add(weekPicker.getValue());
                selection.add(startPicker.getValue() + 1);
                selection.add(endPicker.getValue() + 1);
                // The listener receives this dialog's own list, which the view clones into its
                // tag.
                timeListener.onTimesSelected(selection);
                changeListener.onChanged();

                dismiss();
            }
        });
    }

    private void restoreSelection() {
        // startValue is set first so the end picker's lower bound matches the restored start.
        startValue = selectedStart;
        weekPicker.setValue(selectedWeek);
        startPicker.setValue(selectedStart);
        endPicker.setValue(selectedEnd);
    }

    public void applySelection(ArrayList<Integer> selection) {

        // A null list changes nothing. An empty list resets the stored indices to 0 but leaves the
        // pickers where they are. Any other list must have at least three entries, or get()
        // throws.
        if (selection != null) {
            int size = selection.size();

            if (size == 0) {
                selectedWeek = selectedStart = selectedEnd = 0;
            } else {
                if (size > 0) {
                    selectedWeek = selection.get(0);
                    // Periods are stored 1-based and the pickers are 0-based, so [2, 2, 4] becomes
                    // week 2, start 1, end 3.
                    selectedStart = selection.get(1) - 1;
                    selectedEnd = selection.get(2) - 1;
                }

                // Moves the pickers, which exist only after the dialog's onCreate, so show() has
                // to come first.
                restoreSelection();
            }
        }
    }

    @Override
    public void show() { //上课时间
        super.show();
    }

    public void setTimeListener(TimeSelectListener listener) {
        timeListener = listener;
    }

    public void setChangeListener(DataChangeListener listener) {
        changeListener = listener;
    }

    public void setSelection(ArrayList<Integer> selection) {
        this.selection = selection;
    }

    public ArrayList<Integer> getSelection() {
        return selection;
    }

    public interface TimeSelectListener {
        public void onTimesSelected(ArrayList<Integer> times);
    }
}
