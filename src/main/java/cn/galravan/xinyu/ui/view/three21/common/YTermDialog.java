/*
 * Shows a centred dialog for picking a year, or a year plus a term, and reports the choice as
 * strings to a listener. newInstance stores the title, year and term in the arguments.
 * onViewCreated reads them along with the current calendar year and then calls initView, which
 * sets up the two NumberPickers. A term argument of -1 switches to year-only mode: the term picker
 * is hidden and submit calls onYearSelected. Any other term shows the picker, and submit calls
 * onTermSelected. The listener has to be supplied separately through setListener, since it is not
 * part of the arguments.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;

import java.util.Calendar;

public class YTermDialog extends DialogFragment {


    /**
     * Labels shown on the term picker in place of its values 1 and 2. The submit handler maps
     * picker value v back to terms[v - 1], so the array needs at least two entries.
     */
    @BindArray( R.array.three21_term )
    String[] terms;

    @BindView( R.id.tv_title )
    TextView tvTitle;

    @BindView( R.id.np_year )
    NumberPicker npYear;
    @BindView( R.id.np_month )
    NumberPicker npTerm;
    @BindView( R.id.tv_month )
    TextView tvMonth;
    Unbinder unbinder;

    /**
     * Filled in onViewCreated from the calendar before initView runs; initView uses currentYear as
     * the top of the year range.
     */
    int currentYear;
    int currentMonth;
    /**
     * Copied from the arguments. A selectedYear of -1 means preselect the current year, and a
     * selectedTerm of -1 means year-only mode.
     */
    int selectedYear;
    int selectedTerm;

    private void initView() {
        tvTitle.setText( getArguments().getString( "title" ) );

        // The year picker covers the current year and the 20 years before it, 21 values in all;
        // with a current year Y the range is Y-20 to Y.
        npYear.setMinValue( currentYear - 20 );
        npYear.setMaxValue( currentYear );
        if (selectedYear == -1) {
            selectedYear = currentYear;
        }
        npYear.setValue( selectedYear );

        // 为学期选择
        if (selectedTerm == -1) {
            tvMonth.setVisibility( View.GONE );
            npTerm.setVisibility( View.GONE );
        } else {

            // The raw values 1 and 2 are never shown, because setDisplayedValues replaces them
            // with the term labels.
            npTerm.setMinValue( 1 );
            npTerm.setMaxValue( 2 );
            npTerm.setDisplayedValues( terms );
            // A term of 0 skips setValue and the picker keeps its default value; other terms are
            // preselected.
            if (selectedTerm != 0) {
                npTerm.setValue( selectedTerm );
            }
            npTerm.setVisibility( View.VISIBLE );
            tvMonth.setVisibility( View.VISIBLE );
        }
    }

    /**
     * Title, year and term go into the arguments, not fields, so they survive fragment recreation.
     * Pass -1 as year to preselect the current year, and -1 as term for year-only mode.
     */
    public static YTermDialog newInstance(String title, int year, int term) {

        Bundle args = new Bundle();
        args.putString( "title", title );
        args.putInt( "year", year );
        args.putInt( "term", term );
        YTermDialog fragment = new YTermDialog();
        fragment.setArguments( args );
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to come before super.onActivityCreated, which gives the dialog its
        // content view; the framework throws if a window feature is requested after content
        // exists.
        getDialog().getWindow().requestFeature( Window.FEATURE_NO_TITLE );
        super.onActivityCreated( savedInstanceState );
        // Gravity, background, size and animation are applied after super, once the dialog has its
        // content.
        getDialog().getWindow().setGravity( Gravity.CENTER );
        getDialog().getWindow().setBackgroundDrawable( new ColorDrawable( 0xEEEEEEEE ) );
        getDialog().getWindow()
                .setLayout( ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT );
        getDialog().getWindow().setWindowAnimations( R.style.DialogAnimation3 );
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog( savedInstanceState );
        // Taps outside the dialog no longer dismiss it.
        dialog.setCanceledOnTouchOutside( false );
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate( R.layout.common_date_year_month_2, container );
        // The Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind( this, v );

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. The binding throws if it is unbound twice, so this must
        // run once per created view.
        unbinder.unbind();
    }

    @OnClick( R.id.btn_submit )
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // listener is set through setListener; it is not kept when the fragment is
                // recreated (e.g. on rotation), and then the dialog only closes.
                if (listener == null) {
                    dismiss();
                    return;
                }
                if (selectedTerm == -1) {
                    listener.onYearSelected( String.valueOf( npYear.getValue() ) );
                } else {
                    // The picker value is turned back into its label: value 2 gives terms[1],
                    // value 1 gives terms[0].
                    listener.onTermSelected( String.valueOf( npYear.getValue() ),
                            npTerm.getDisplayedValues()[npTerm.getValue() - 1] );
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // Read each time the view is created, so the year range follows the device clock at that
        // moment.
        Calendar instance = Calendar.getInstance();
        currentYear = instance.get( Calendar.YEAR );
        currentMonth = instance.get( Calendar.MONTH ) + 1;

        // The arguments are read before initView, which depends on selectedYear and selectedTerm.
        selectedYear = getArguments().getInt( "year" );
        selectedTerm = getArguments().getInt( "term" );

        initView();
    }

    /**
     * One of the two methods fires per submit: onYearSelected in year-only mode, onTermSelected
     * otherwise. Both receive the year as a decimal string.
     */
    public interface OnTermSelectListener {
        void onYearSelected(String year);

        void onTermSelected(String year, String term);
    }

    private OnTermSelectListener listener;

    public void setListener(OnTermSelectListener listener) {
        this.listener = listener;
    }
}
