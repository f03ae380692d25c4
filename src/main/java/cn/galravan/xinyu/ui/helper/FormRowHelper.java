package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import cn.galravan.xinyu.R;

/**
 * The honour forms' name for the info rows of {@link InfoRowHelper}: a shown row, an input row
 * (its hint in the input) and a choice row. Their views go by the forms' own names: the value view
 * is the row's name (tv_name, which every row has, a choice row too), the label view the value
 * shown (tv_value), the hint view the input (et_target).
 */
public class FormRowHelper {

    /**
     * Uses the row's own context for the binding.
     */
    public static void setRow(View row, String[] info, View.OnClickListener listener) {
        InfoRowHelper.bindRow(row, info, listener);
    }

    public static void setInputRow(Context context, View row, String[] info) {
        InfoRowHelper.bindInputRow(context, row, info);
    }

    public static void setSpinnerRow(View row, String[] info, @LayoutRes int itemLayout, List<String> options,
                                     AdapterView.OnItemSelectedListener listener) {
        InfoRowHelper.bindSpinnerRow(row, info, itemLayout, options, listener);
    }

    public static TextView getValueView(View row) {
        // The forms call the title tv_name their value view.
        return InfoRowHelper.getTitleView(row);
    }

    public static TextView getLabelView(View row) {
        // Looked up directly, so this is null on a row without tv_value.
        return (TextView) row.findViewById(R.id.tv_value);
    }

    /** The input of an input row, which shows the hint until something is typed. */
    public static EditText getHintView(View row) {
        // Null on a row without et_target.
        return InfoRowHelper.getInputView(row);
    }

    public static Spinner getSpinner(View row) {
        return InfoRowHelper.getSpinner(row);
    }

    /**
     * What was typed when the row has et_target, else the text of tv_value.
     */
    public static String getValue(View row) {
        return InfoRowHelper.getValue(row);
    }
}
