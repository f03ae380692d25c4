/*
 * Shows a centred dialog where the user picks a date no later than today and one of four day-part
 * slots, then reports the date as three strings and the slot name. newInstance stores the title,
 * date and slot in the arguments. onViewCreated reads them together with today's date, and
 * initView seeds the pickers, using today for any date part that is zero. On submit,
 * isNotAfterToday gates the result: for a future date it shows a toast and the dialog stays open.
 * Otherwise the listener gets the year, month and day, then the slot, and the dialog closes.
 */
package cn.galravan.xinyu.ui.view.xy.common;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;

import java.util.Calendar;

/**
 * 年月日时间段选择
 */
public class YMD_AMPMDialog extends DialogFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.date_picker)
    DatePicker datepicker;

    @BindView(R.id.np_slot)
    NumberPicker npSlot;

    @BindArray(R.array.three21_date_slot)
    String[] arrDateSlot;

    Unbinder unbinder;

    private OnDateSlotSelectedListener dateListener;

    /**
     * Today's date, captured in onViewCreated; currentMonth is 0-based like Calendar.MONTH.
     */
    int currentYear;
    int currentMonth;
    int currentDay;

    /**
     * Requested starting date and slot, read from the arguments; a zero date part means today's
     * value is used.
     */
    int year, month, day;
    String slot;

    /**
     * Must run after onViewCreated has filled the fields. A zero year is replaced in the field
     * itself, while the month and day fallbacks go only to the picker. No change listener is
     * passed, because nothing here follows date edits.
     */
    private void initView() {
        tvTitle.setText(getArguments().getString("title"));
        if (year == 0) {
            year = currentYear;
        }
        datepicker.init(year,
                month == 0 ? currentMonth : month,
                day == 0 ? currentDay : day,
                null);


        // Positions 0 to 3 give four slots, so arrDateSlot needs at least four names; NumberPicker
        // rejects a shorter list. The default position is 1.
        npSlot.setDisplayedValues(arrDateSlot);
        npSlot.setMinValue(0);
        npSlot.setMaxValue(3);
        npSlot.setValue(1);

        // A known slot name moves the picker to its index 0 to 3. An unknown name leaves the index
        // at -1, which matches no case, so the default 1 stays. npSlot is set visible only in this
        // branch; a null or empty slot leaves it as the layout defines.
        if (!TextUtils.isEmpty(slot)) {
            int index = -1;
            switch (slot) {
                case "上午":
                    index = 0;
                    break;
                case "中午":
                    index = 1;
                    break;
                case "下午":
                    index = 2;
                    break;
                case "晚上":
                    index = 3;
                    break;
            }
            switch (index) {
                case 0:
                    npSlot.setValue(0);
                    break;
                case 1:
                    npSlot.setValue(1);
                    break;
                case 2:
                    npSlot.setValue(2);
                    break;
                case 3:
                    npSlot.setValue(3);
                    break;
            }
            npSlot.setVisibility(View.VISIBLE);
        }
    }


    /**
     * month is passed straight to DatePicker later, so callers give it 0-based; the month string
     * sent on submit is 1-based.
     */
    public static YMD_AMPMDialog newInstance(String title, int year, int month, int day, String slot) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("year", year);
        args.putInt("month", month);
        args.putInt("day", day);
        args.putString("slot", slot);
        YMD_AMPMDialog fragment = new YMD_AMPMDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Compares the picked date with today one field at a time: an earlier year passes, the same
     * year with an earlier month passes, and the same month with a day up to today passes. Each
     * failing level shows its own toast. For example, if today is in month 4 (0-based), picking
     * month 5 of the same year shows the month toast and returns false.
     */
    private boolean isNotAfterToday() {
        datepicker.getYear();
        datepicker.getMonth();
        datepicker.getDayOfMonth();
        if (datepicker.getYear() < currentYear) {
            return true;
        } else if (datepicker.getYear() == currentYear) {
            if (datepicker.getMonth() < currentMonth) {
                return true;
            } else if (datepicker.getMonth() == currentMonth) {
                if (datepicker.getDayOfMonth() <= currentDay) {
                    return true;
                } else {
                    Toast.makeText(getContext(), "选择日不能大于当前时间", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getContext(), "选择月不能大于当前时间", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(getContext(), "选择年不能大于当前时间", Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to come before super.onActivityCreated, which sets the window
        // content.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        // Both sizes wrap the content, matching the centred placement.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation3);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Touches outside the dialog do not close it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding fills the view fields and the slot name array, and wires btn_submit; the
        // Unbinder is released in onDestroyView.
        View rootView = inflater.inflate(R.layout.common_date_year_month_slot, container);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // For a future date, nothing happens beyond the toast, and the dialog stays open.
                if (isNotAfterToday()) {
                    // dateListener is set through setDateListener; it is not kept when the
                    // fragment is recreated (e.g. on rotation), and then the dialog only closes.
                    if (dateListener == null) {
                        dismiss();
                        return;
                    }
                    // The picker month is 0-based, so 1 is added before it is passed to
                    // TimeUtils.isFixDateString; picker month 0 is sent from the value 1.
                    dateListener.onDateSelected(String.valueOf(datepicker.getYear()),
                            TimeUtils.isFixDateString(datepicker.getMonth() + 1),
                            TimeUtils.isFixDateString(datepicker.getDayOfMonth()));
                    // The date is reported before the slot, and the slot is the array entry at the
                    // picker's current position.
                    dateListener.onSlotSelected(arrDateSlot[npSlot.getValue()]);
                    dismiss();
                }
                break;
        }


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the views, so initView can use them; today's date is
        // taken anew each time the view is created.
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        year = getArguments().getInt("year");
        month = getArguments().getInt("month");
        day = getArguments().getInt("day");
        slot = getArguments().getString("slot");
        initView();
    }


    /**
     * The host must call this after creating the dialog; without a listener, a valid submit only
     * dismisses.
     */
    public void setDateListener(OnDateSlotSelectedListener dateListener) {
        this.dateListener = dateListener;
    }


    /**
     * On a valid submit, onDateSelected is called before onSlotSelected, and the month and day
     * arrive 1-based.
     */
    public interface OnDateSlotSelectedListener {
        void onDateSelected(String year, String month, String day);

        void onSlotSelected(String slot);
    }


}
