/*
 * Lets the user pick a begin and an end date for a school card history search, then opens the
 * result page with them. Each date row opens a date picker seeded from the row's current text or
 * from today, and the chosen date is written back to the row as text. One text watcher, shared by
 * both fields, rechecks the dates on every change and enables the submit button only when both
 * fields are filled and the begin date is strictly earlier. Submitting passes both texts, the host
 * activity's school key and a type of 1 to the navigator.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

public class HistoryFragment extends BaseFragment {


    @BindView(R.id.ll_begin_root)
    LinearLayout llBeginRoot;
    @BindView(R.id.ll_end_root)
    LinearLayout llEndRoot;

    @BindView(R.id.tv_begin)
    TextView mTvBegin;
    @BindView(R.id.tv_end)
    TextView mTvEnd;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Both date fields register this watcher, so it runs on any change to either one. The button
     * state is worked out again from scratch each time, so the order in which the fields are
     * filled does not matter.
     */
    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (isBeginFilled() && isEndFilled()) {
                // The check is strict, so a begin and end on the same day leave the button
                // disabled.
                if (isBeginBeforeEnd()) {
                    mBtnSubmit.setEnabled(true);
                } else {
                    mBtnSubmit.setEnabled(false);
                }
            } else {
                mBtnSubmit.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Parses both field texts with DATE_FORMAT_DATE_YMD2 and compares the resulting dates. The
     * watcher calls it only after both fields are known to be non-empty.
     */
    private boolean isBeginBeforeEnd() {
        Date dateBegin = TimeUtils.parse(mTvBegin.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YMD2);
        Date dateEnd = TimeUtils.parse(mTvEnd.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YMD2);

        return dateBegin.compareTo(dateEnd) < 0;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_search;
    }

    @Override
    protected void setUpListener() {
        // Dates are only entered through the date picker dialogs
        mTvBegin.setInputType(InputType.TYPE_NULL);
        mTvEnd.setInputType(InputType.TYPE_NULL);

        mTvBegin.addTextChangedListener(inputWatcher);
        mTvEnd.addTextChangedListener(inputWatcher);

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host activity is cast to SCardRecordMainPage to read the school key, so the
                // fragment must be attached to that activity or the click throws
                // ClassCastException.
                navigator.navigateToSchoolHistoryResultPage(getContext(),
                        mTvBegin.getText().toString(),
                        mTvEnd.getText().toString(),
                        ((SCardRecordMainPage) getActivity()).getSchoolKey(), 1);
            }
        });

        llBeginRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field opens the picker on today. Otherwise the picker opens on the date
                // already shown, parsed back from the field's text.
                Date d = StringUtils.isEmpty(mTvBegin.getText().toString()) ?
                        TimeUtils.getCurrentDate() :
                        TimeUtils.parse(mTvBegin.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YMD2);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(d);
                DialogUtils.getDatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so a month index of 0 is written as 1,
                        // and the day is not zero-padded. Setting the text fires inputWatcher,
                        // which re-evaluates the submit button.
                        mTvBegin.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        llEndRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Date d = StringUtils.isEmpty(mTvEnd.getText().toString()) ?
                        TimeUtils.getCurrentDate() :
                        TimeUtils.parse(mTvEnd.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YMD2);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(d);
                DialogUtils.getDatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Same as the begin picker: the month index gets one added, and the new
                        // text fires inputWatcher.
                        mTvEnd.setText(year + "/" + (month + 1) + "/" + dayOfMonth);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

    }

    /**
     * Any text counts as filled, and with keyboard input disabled only the pickers write here.
     */
    private boolean isBeginFilled() {
        return mTvBegin.getText().length() > 0;
    }

    private boolean isEndFilled() {
        return mTvEnd.getText().length() > 0;
    }


}
