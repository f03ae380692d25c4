/*
 * Shows one editable class-time entry of a syllabus: a title, a week summary, a weekday-and-period
 * summary and a location field, inflated from a layout into this LinearLayout. Each entry owns one
 * WeekChoiceDialog and one TimeChoiceDialog. Tapping a summary opens its dialog, and the dialog's
 * save callback comes back through setWeekData or setClassTimeData, which rewrite the text and
 * keep a copy of the list in the view's tag. That tag copy is handed back to the dialog on the
 * next open, while getWeekData and getClassTimeData read the dialogs' own lists. The owner must
 * register a remove listener, and must register a conflict listener before either dialog is saved,
 * because both listeners are called without null checks.
 */
package cn.galravan.xinyu.widget.neo.syllabus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.galravan.xinyu.R;

import java.util.ArrayList;

public class SyllabusClassTimeInfoView extends LinearLayout {

    private RemoveListener removeListener;

    private TextView titleView;

    private ImageButton deleteButton;

    private TextView weekView;

    private TextView classTimeView;

    private EditText locationInput;

    private WeekChoiceDialog weekDialog;

    private TimeChoiceDialog timeDialog;

    private int position;

    public SyllabusClassTimeInfoView(Context context) {
        this(context, null);
    }

    public SyllabusClassTimeInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is inflated with this view as its root and attached to it, so bindViews can
        // find the children only after this call.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.syllabus_add_class_time_item, this);

        initialize();
    }

    private void initialize() {
        // Both dialogs are created once per entry and reused on every open, so their selections
        // persist between opens.
        weekDialog = getWeekChoiceDialog();
        timeDialog = getTimeChoiceDialog();

        bindViews();
        bindListeners();
    }

    private void bindViews() {
        titleView = (TextView) findViewById(R.id.tv_class_time_title);
        deleteButton = (ImageButton) findViewById(R.id.ibtn_del_item);
        weekView = (TextView) findViewById(R.id.tv_week);
        classTimeView = (TextView) findViewById(R.id.tv_class_time);
        locationInput = (EditText) findViewById(R.id.tv_class_location);
    }

    private void bindListeners() {
        // The title and the delete button both ask the owner to remove this entry; removeListener
        // must have been set through setRemoveClassTimeItemListener before either is tapped.
        titleView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveClick(SyllabusClassTimeInfoView.this);
            }
        });

        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRemoveClick(SyllabusClassTimeInfoView.this);
            }
        });

        weekView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // show() must come before applyWeeks, because the dialog finds its check boxes and
                // grid in onCreate, which runs on the first show, and applyWeeks redraws them. The
                // tag is the copy stored by setWeekData, or null if that was never called, and
                // applyWeeks ignores null.
                weekDialog.show();
                weekDialog.applyWeeks((ArrayList<String>) v.getTag());// 赋值，而不单单是显示
            }
        });

        classTimeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same order applies for the same reason: applySelection moves the pickers,
                // which exist only after onCreate. A null tag leaves the dialog unchanged.
                timeDialog.show();
                timeDialog.applySelection((ArrayList<Integer>) v.getTag());// 赋值，而不单单是显示
            }
        });
    }

    private void onRemoveClick(View view) {
        removeListener.onRemove(view);
    }

    private WeekChoiceDialog getWeekChoiceDialog() {
        WeekChoiceDialog weedChoiceDialog = new WeekChoiceDialog(getContext());
        weedChoiceDialog.setSelectListener(new WeekChoiceDialog.WeekSelectListener() {
            @Override
            public void onWeeksSelected(ArrayList<String> selectedWeeks) {
                setWeekData(selectedWeeks);
            }
        });

        return weedChoiceDialog;
    }

    private TimeChoiceDialog getTimeChoiceDialog() {

        TimeChoiceDialog timeChoiceDialog = new TimeChoiceDialog(getContext());
        timeChoiceDialog.setTimeListener(new TimeChoiceDialog.TimeSelectListener() {

            @Override
            public void onTimesSelected(ArrayList<Integer> times) {
                setClassTimeData(times);
            }
        });

        return timeChoiceDialog;
    }

    public void setWeekData(ArrayList<String> selectedWeeks) {
        // Builds the summary text: ["1","3","5"] becomes "1,3,5", a single entry such as "单周" is
        // shown as it is, and an empty list clears the text.
        int size = selectedWeeks.size();
        if (size == 0) {
            weekView.setText("");
        } else if (size == 1) {
            weekView.setText(selectedWeeks.get(0));
        } else {
            StringBuilder sb = new StringBuilder();
            for (String week : selectedWeeks) {
                sb.append(week).append(",");
            }
            // Drops the comma left after the last week.
            sb.delete(sb.length() - 1, sb.length());
            weekView.setText(sb.toString());
        }
        weekView.setTag(selectedWeeks.clone());// 存一份副本，避免多处引用到同一个数组

        // The caller's list itself, not the tag copy, is handed to the dialog only when the dialog
        // holds no weeks yet, so that getWeekData reports it; a dialog that already has weeks
        // keeps its own list.
        if (getWeekData().size() == 0) {
            weekDialog.setSelectedWeeks(selectedWeeks);
        }
    }

    /**
     * times is [weekday index 0-6, start period, end period], so [2, 3, 4] is shown as "周三 3-4节".
     * The first entry indexes WEEK_DAYS, later entries are joined by "-", and the last one gets
     * "节"; an empty list gives empty text.
     */
    public void setClassTimeData(ArrayList<Integer> times) {
        StringBuilder sb = new StringBuilder();
        int size = times.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                sb.append(TimeChoiceDialog.WEEK_DAYS[times.get(0)]).append(" ");
            } else {
                sb.append(times.get(i));
                if (i == size - 1) {
                    sb.append("节");
                } else {
                    sb.append("-");
                }
            }
        }
        classTimeView.setText(sb.toString());
        classTimeView.setTag(times.clone());

        // As with the weeks, the dialog takes the caller's list only while its own selection is
        // empty.
        if (getClassTimeData().size() == 0) {
            timeDialog.setSelection(times);
        }
    }

    public void setRemoveClassTimeItemListener(RemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // The position is shown in the title, so 2 gives "上课时间2".
        titleView.setText("上课时间" + position);
    }

    /**
     * 判断上课时间是否冲突
     *
     * @param conflictListener 周或节数保存后调用的冲突检查回调
     */
    public void setClassTimeConflictCheck(final ClassTimeConflictListener conflictListener) {
        // Both dialogs call onChanged after every save, whether or not anything changed, so the
        // check receives this entry with the weeks and times the dialogs now hold.
        weekDialog.setChangeListener(new DataChangeListener() {
            @Override
            public void onChanged() {
                conflictListener.onConflictCheck(SyllabusClassTimeInfoView.this, getWeekData(), getClassTimeData());
            }
        });

        timeDialog.setChangeListener(new DataChangeListener() {
            @Override
            public void onChanged() {
                conflictListener.onConflictCheck(SyllabusClassTimeInfoView.this, getWeekData(), getClassTimeData());
            }
        });
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public String getLocation() {
        return locationInput.getText().toString();
    }

    public ArrayList<String> getWeekData() {
        // Returns the dialog's own list, not a copy, so changes made through it show up in the
        // dialog.
        return weekDialog.getSelectedWeeks();
    }

    public ArrayList<Integer> getClassTimeData() {
        return timeDialog.getSelection();
    }

    public void setTvClassLocation(String Classlocation) {
        this.locationInput.setText(Classlocation);
    }

    public interface ClassTimeConflictListener {
        public void onConflictCheck(View view, ArrayList<String> selectedWeeks, ArrayList<Integer> times);

    }

    public interface RemoveListener {
        public void onRemove(View v);
    }

    public interface DataChangeListener {
        public void onChanged();
    }

    /**
     * Asked to check the class times for conflicts once a choice is saved (ClassTimeChoiceDialog).
     */
    public interface ITimeCheckListener {
        void onCheck();
    }

}
