/*
 * Lets the user pick a start and end date for a card-history search, then opens the result page
 * with them. Both date fields are filled only through date pickers, which open on the field's
 * current date or on today. A shared watcher enables submit only when both dates are set and the
 * start is strictly earlier than the end. The host activity must be an SCardRecordMainPage, which
 * supplies the value passed as sk.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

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

import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("unused")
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

	@Override
	protected int getLayoutResId() {
		return R.layout.school_card_search;
	}

	@Override
	protected void setUpListener() {
		// TYPE_NULL stops the soft keyboard from editing the fields, so the picker is the way to
		// set them.
		mTvBegin.setInputType(InputType.TYPE_NULL);
		mTvEnd.setInputType(InputType.TYPE_NULL);
		mTvBegin.addTextChangedListener(dateInputWatcher);
		mTvEnd.addTextChangedListener(dateInputWatcher);

		mBtnSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Passes the two date texts as shown, the host's sk and type 1 to the result page.
				navigator.navigateToSchoolHistoryResultPage(getContext(), mTvBegin.getText().toString(), mTvEnd.getText().toString()
						, ((SCardRecordMainPage) getActivity()).getSk(), 1);
			}
		});

		llBeginRoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 查询时，将本地的时间显示出来
				Date currentDate = StringUtils.isEmpty(mTvBegin.getText().toString())
						? TimeUtils.getCurrentDate() :
						TimeUtils.parse(mTvBegin.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YMD2);
				Calendar currentCal = Calendar.getInstance();
				currentCal.setTime(currentDate);
				DialogUtils.getDatePickerDialog(getContext(),
						new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
								// Calendar months start at zero, so monthOfYear 0 is written as 1;
								// the month and day are written without leading zeros.
								mTvBegin.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
							}
						},
						currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH),
						currentCal.get(Calendar.DAY_OF_MONTH)).show();
			}
		});

		llEndRoot.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Date currentDate = StringUtils.isEmpty(mTvEnd.getText().toString())
						? TimeUtils.getCurrentDate() :
						TimeUtils.parse(mTvEnd.getText().toString(),
								TimeUtils.DATE_FORMAT_DATE_YMD2);
				Calendar currentCal = Calendar.getInstance();
				currentCal.setTime(currentDate);

				DialogUtils.getDatePickerDialog(getContext(),
						new DatePickerDialog.OnDateSetListener() {
							@Override
							public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
								mTvEnd.setText(year + "/" + (monthOfYear + 1) + "/" + dayOfMonth);
							}
						},
						currentCal.get(Calendar.YEAR), currentCal.get(Calendar.MONTH),
						currentCal.get(Calendar.DAY_OF_MONTH)).show();

			}
		});
	}

	private boolean isBeginFilled() {
		return mTvBegin.getText().length() > 0;
	}

	private boolean isEndFilled() {
		return mTvEnd.getText().length() > 0;
	}

	/**
	 * Both texts are parsed with the same pattern, and compareTo must be below zero, so a range
	 * whose start and end fall on the same day is rejected.
	 */
	private boolean isRangeValid() {
		Date begin = TimeUtils.parse(mTvBegin.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YMD2);
		Date end = TimeUtils.parse(mTvEnd.getText().toString(), TimeUtils.DATE_FORMAT_DATE_YMD2);
		return begin.compareTo(end) < 0;
	}

	TextWatcher dateInputWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Runs on every change to either field; an empty field disables submit without any
			// parsing.
			if (isBeginFilled() && isEndFilled()) {
				if (isRangeValid()) {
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
}
