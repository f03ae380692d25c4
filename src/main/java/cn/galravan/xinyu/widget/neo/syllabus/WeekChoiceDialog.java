/*
 * A dialog for choosing the teaching weeks of a class time, either through one of three presets
 * (odd, even, all weeks) or by toggling buttons in a grid. selectionMode records the choice: 1 is
 * odd, 2 is even, 3 is all, 4 is custom, and 0, the default, is none. selectedWeeks holds the
 * chosen week numbers as strings; restoreWeeks rebuilds it from the mode, and refreshGrid then
 * colours the buttons to match. On save, a preset is reported as a one-word label and a custom
 * choice as the sorted week list, and then the change listener runs. applyWeeks turns such a saved
 * result back into a mode and a list, and it needs the views created by onCreate.
 */
package cn.galravan.xinyu.widget.neo.syllabus;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.GridLayout;
import android.widget.ImageButton;

import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.widget.neo.syllabus.SyllabusClassTimeInfoView.DataChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class WeekChoiceDialog extends AlertDialog {

    /**
     * Receives the saved result and, like changeListener, is called without a null check.
     */
    private WeekSelectListener selectListener;
    private CheckedTextView singleCheck;
    private CheckedTextView doubleCheck;
    private CheckedTextView allCheck;
    private GridLayout gridLayout;
    /**
     * The preset box checked last; updateCheckState unchecks it before checking the next one.
     */
    private CheckedTextView currentCheck;
    private ImageButton deleteButton;
    private ImageButton saveButton;
    /**
     * Week numbers as strings such as "3". setSelectedWeeks can swap in a caller's list, which
     * clear and add then modify in place.
     */
    private ArrayList<String> selectedWeeks = new ArrayList<String>();

    private int selectionMode;
    private DataChangeListener changeListener;

    public WeekChoiceDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_dialog_week);
        // bindViews also attaches the click listeners, so they exist before the first state is
        // drawn.
        bindViews();
        // Draws whatever state was set before the dialog was first shown, such as a list given
        // through setSelectedWeeks.
        updateCheckState();
        refreshGrid();
    }

    private void bindViews() {
        singleCheck = (CheckedTextView) findViewById(R.id.ctv_single);
        doubleCheck = (CheckedTextView) findViewById(R.id.ctv_double);
        allCheck = (CheckedTextView) findViewById(R.id.ctv_all);

        gridLayout = (GridLayout) findViewById(R.id.grid_layout);
        deleteButton = (ImageButton) findViewById(R.id.ibtn_del_time);
        saveButton = (ImageButton) findViewById(R.id.ibtn_save_time);

        bindListeners();
    }

    private void updateCheckState() {
        // Modes 4 and 0 match no case, so all three boxes end up unchecked.
        if (currentCheck != null) {
            currentCheck.setChecked(false);
        }

        switch (selectionMode) {
            case 1:
                singleCheck.setChecked(true);
                currentCheck = singleCheck;
                break;

            case 2:
                doubleCheck.setChecked(true);
                currentCheck = doubleCheck;
                break;

            case 3:
                allCheck.setChecked(true);
                currentCheck = allCheck;
                break;

            default:
                break;
        }
    }

    private void bindListeners() {

        singleCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a box that is already checked does nothing. Otherwise the mode changes
                // and the list is rebuilt; passing null is allowed because modes 1 to 3 never read
                // the argument.
                if (!((CheckedTextView) v).isChecked()) {
                    setSelectionMode(1);

                    restoreWeeks(null);
                }
            }
        });

        doubleCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!((CheckedTextView) v).isChecked()) {
                    setSelectionMode(2);

                    restoreWeeks(null);
                }
            }
        });

        allCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!((CheckedTextView) v).isChecked()) {
                    setSelectionMode(3);
                    restoreWeeks(null);
                }
            }
        });

        // Each grid button's text is its week number, and its tag marks whether it is selected
        // (non-null) or not.
        int childCount = gridLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ((Button) gridLayout.getChildAt(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Button btn = (Button) v;
                    // Toggles this week. For example, after the odd preset, clicking "2" adds it
                    // to the thirteen odd weeks and the choice becomes custom.
                    if (btn.getTag() == null) {
                        btn.setTag(0);
                        markSelected(btn);
                        addWeek(btn.getText().toString());
                    } else {
                        btn.setTag(null);
                        markUnselected(btn);
                        removeWeek(btn.getText().toString());
                    }

                    // Any manual change leaves the presets, so the checked box is cleared and the
                    // mode is set to custom.
                    if (currentCheck != null && currentCheck.isChecked()) {
                        currentCheck.setChecked(false);
                    }

                    setSelectionMode(4);
                }
            });
        }

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ArrayList<String> weekArr = new ArrayList<String>();
                // Modes 1 to 3 send a fresh one-item list holding the preset's label; mode 0 sends
                // nothing, yet onChanged still runs.
                switch (selectionMode) {
                    case 1:
                        weekArr.add("单周");
                        selectListener.onWeeksSelected(weekArr);
                        break;

                    case 2:
                        weekArr.add("双周");
                        selectListener.onWeeksSelected(weekArr);
                        break;

                    case 3:
                        weekArr.add("全周");
                        selectListener.onWeeksSelected(weekArr);
                        break;

                    case 4:
                        // Sorts in numeric order, so ["10","2","7"] becomes ["2","7","10"], where
                        // string order would keep ["10","2","7"]. Every entry must parse as an
                        // integer or valueOf throws; restoreWeeks expands ranges such as "3-6"
                        // into single numbers.
                        Comparator<String> comparator = new Comparator<String>() {

                            @Override
                            public int compare(String s1, String s2) {
                                return Integer.valueOf(s1).intValue() - Integer.valueOf(s2).intValue();
                            }
                        };
                        // Sorts the dialog's own list in place and hands that same object to the
                        // listener.
                        Collections.sort(selectedWeeks, comparator);

                        selectListener.onWeeksSelected(selectedWeeks);// 最后这个监听实际还是用于给传递backData
                        break;
                }

                changeListener.onChanged();

                dismiss();

            }
        });
    }

    private void refreshGrid() {
        int childCount = gridLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            Button btn = (Button) gridLayout.getChildAt(i);
            // The button at grid index i stands for week i + 1, so index 0 is week 1. Selected
            // buttons get the highlight colour and a non-null tag, which the click handler reads.
            if (selectedWeeks.contains(String.valueOf(i + 1))) {
                markSelected(btn);
            } else {
                markUnselected(btn);
            }
        }
    }

    private void selectOddWeeks() {
        // 从第一周到第二十五周
        for (int i = 0; i < 25; i++) {
            int week = i + 1;
            // 单周
            if (week % 2 != 0) {
                addWeek(String.valueOf(week));
            }
            // 清除双周
            else {
                removeWeek(String.valueOf(week));
            }
        }
    }

    private void selectEvenWeeks() {
        // Leaves the twelve even weeks 2 to 24.
        for (int i = 0; i < 25; i++) {
            int week = i + 1;
            // 双周
            if (week % 2 == 0) {
                addWeek(String.valueOf(week));
            }
            // 清除单周
            else {
                removeWeek(String.valueOf(week));
            }
        }
    }

    private void selectAllWeeks() {
        // Appends all 25 weeks without checking for ones already present.
        for (int i = 0; i < 25; i++) {
            addWeek(String.valueOf(i + 1));
        }
    }

    private void clearWeeks() {
        selectedWeeks.clear();
    }

    private void markSelected(Button button) {
        button.setTag(0); // 0没有含义，只要是一个非空的标识
        button.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.bg_8));
    }

    private void addWeek(String week) {
        // Duplicates are not checked, and removeWeek drops only the first matching entry.
        selectedWeeks.add(week);
    }

    private void removeWeek(String week) {
        selectedWeeks.remove(week);
    }

    private void markUnselected(Button button) {
        button.setTag(null);
        button.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.style_color_window_background));
    }

    public void applyWeeks(ArrayList<String> weeks) {

        // A null list changes nothing; an empty one keeps the current mode and just rebuilds the
        // list for it.
        if (weeks != null) {
            // 周选择，不仅是对weeks的选择，也是对UI的设置。
            int size = weeks.size();
            // A single label picks its preset; any other single entry, such as "1-8", is treated
            // as custom.
            if (size == 1) {
                String temp = weeks.get(0);
                if ("双周".equals(temp)) {
                    setSelectionMode(2);
                } else if ("单周".equals(temp)) {
                    setSelectionMode(1);
                } else if ("全周".equals(temp)) {
                    setSelectionMode(3);
                } else {
                    setSelectionMode(4);
                }
            } else if (size > 1) {
                // With more than one entry the mode becomes custom. A single numeric week such as
                // ["5"] is custom as well.
                setSelectionMode(4);
            }

            // Also rebuilds the stored list, so show() must have run first, because
            // updateCheckState and refreshGrid use views found in onCreate.
            restoreWeeks(weeks);
        }

    }

    private void restoreWeeks(ArrayList<String> selection) {
        // The list is cleared first, so the preset fillers start from empty.
        clearWeeks();
        updateCheckState();

        switch (selectionMode) {
            case 1:
                selectOddWeeks();
                break;
            case 2:
                selectEvenWeeks();
                break;
            case 3:
                selectAllWeeks();
                break;
            case 4:
                // Custom mode reads selection, so it must not be null here. Entries of the form
                // "a-b" expand inclusively, so "3-6" gives 3, 4, 5, 6; other entries are copied
                // unchanged.
                int size = selection.size();
                for (int i = 0; i < size; i++) {
                    String str = selection.get(i);
                    if (str.contains("-")) {
                        int start = Integer.valueOf(str.substring(0, str.indexOf("-")));
                        int end = Integer.valueOf(str.substring(str.indexOf("-") + 1, str.length()));

                        for (int j = start; j <= end; j++) {
                            selectedWeeks.add(String.valueOf(j));
                        }
                    }else {
                        selectedWeeks.add(str);
                    }
                }
                break;
            default:
                break;
        }
        refreshGrid();
    }

    @Override
    public void show() {
        super.show();
        // Fixes the window at 310 by 404, passed through DensityUtils.dp2px.
        getWindow().setLayout(DensityUtils.dp2px(getContext(), 310.0F), DensityUtils.dp2px(getContext(), 404.0F)); // setLayout一定要在创建后(即show)才设置
    }


    public void setSelectionMode(int mode) {
        selectionMode = mode;
    }

    public void setSelectListener(WeekSelectListener listener) {
        this.selectListener = listener;
    }

    public void setChangeListener(DataChangeListener listener) {
        this.changeListener = listener;
    }

    /**
     * Returns the live list, not a copy; a later custom save sorts it in place.
     */
    public ArrayList<String> getSelectedWeeks() {
        return selectedWeeks;
    }

    public void setSelectedWeeks(ArrayList<String> selectedWeeks) {
        this.selectedWeeks = selectedWeeks;
    }

    public interface WeekSelectListener {
        public void onWeeksSelected(ArrayList<String> weeks);
    }

}
