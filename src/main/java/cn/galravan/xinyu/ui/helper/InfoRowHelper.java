/*
 * Binds the child views of a form or detail row, finds them by id, and reads or writes the row's
 * value. Every method is static and no state is kept between calls. Shown, folded and input rows
 * are filled by ItemViewHelper. Choice and picture rows are filled here: each flag in info hides
 * its view when it is "0" and shows it otherwise, but only when that view exists and the array is
 * long enough. Most methods are aliases that forward unchanged to one implementation, so behaviour
 * is changed in the method they call. Values are read and written through getValueView, which
 * prefers the input et_target over the shown tv_value.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import cn.galravan.xinyu.R;

/**
 * The other version's name for the info rows of its forms and detail pages: a row root (a
 * ConstraintLayout such as cl_*_root) holding the title tv_name and either the shown value tv_value
 * or the input et_target (in til_target when counted), with the optional arrow iv_arrow, divider
 * v_divider, choice spinner and picture iv_icon. The rows are bound through {@link ItemViewHelper}:
 * info is {name, value or hint, arrow flag, divider flag}, a flag "0" hiding that view.
 */
public class InfoRowHelper {

    // ---- a shown row: name, value, arrow, divider; a click runs the listener

    public static void bindRow(Context context, View row, String[] info, View.OnClickListener listener) {
        // Every shown-row binding below ends here, with or without a Context. The info array is
        // passed on untouched; this method checks neither its length nor its flags.
        ItemViewHelper.bindArrowItem(context, row, info, listener);
    }

    /**
     * Takes the Context from the row itself, so the row must already be inflated. The result is
     * the same as passing row.getContext() to the four-argument form.
     */
    public static void bindRow(View row, String[] info, View.OnClickListener listener) {
        bindRow(row.getContext(), row, info, listener);
    }

    /**
     * This method and each following method with the same argument list, through initTextRow, only
     * forwards to one of the two bindRow forms. None adds a spinner, an input or anything else.
     */
    public static void bind(Context context, View row, String[] info, View.OnClickListener listener) {
        bindRow(context, row, info, listener);
    }

    public static void bind(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    public static void fillRow(Context context, View row, String[] info, View.OnClickListener listener) {
        bindRow(context, row, info, listener);
    }

    public static void initActionRow(Context context, View row, String[] info, View.OnClickListener listener) {
        bindRow(context, row, info, listener);
    }

    public static void setInfoRow(Context context, View row, String[] info, View.OnClickListener listener) {
        bindRow(context, row, info, listener);
    }

    public static void setInfoRow(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    public static void setTextRow(Context context, View row, String[] info, View.OnClickListener listener) {
        bindRow(context, row, info, listener);
    }

    public static void setUpSelectRow(Context context, View row, String[] info, View.OnClickListener listener) {
        bindRow(context, row, info, listener);
    }

    public static void setup(Context context, View row, String[] info, View.OnClickListener listener) {
        bindRow(context, row, info, listener);
    }

    public static void setupInfoRow(Context context, View row, String[] info, View.OnClickListener listener) {
        bindRow(context, row, info, listener);
    }

    public static void setupRow(Context context, View row, String[] info, View.OnClickListener listener) {
        bindRow(context, row, info, listener);
    }

    public static void setupRow(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    /**
     * This setRow takes an info array and a listener and binds a shown row. The five-argument
     * setRow further down binds a choice row instead, so the argument list decides the kind of
     * row.
     */
    public static void setRow(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    public static void setData(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    public static void setTexts(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    public static void setUp(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    public static void setValues(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    public static void initSelectRow(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    public static void initTextRow(View row, String[] info, View.OnClickListener listener) {
        bindRow(row, info, listener);
    }

    /** A shown row whose long value folds to maxLine lines (tv_value is a NeoSpannableTextView). */
    public static void bindLimitedRow(Context context, View row, String[] info, int maxLine) {
        // maxLine is passed to ItemViewHelper as is and no listener is taken, so a folded row gets
        // no click handler from this call.
        ItemViewHelper.bindSpannableItem(context, row, info, maxLine);
    }

    // ---- an input row: name, hint (info[1]), divider

    public static void bindInputRow(Context context, View row, String[] info) {
        // Here info[1] is the input's hint rather than a shown value. No listener is set, so the
        // row responds only through its input.
        ItemViewHelper.bindHintItem(context, row, info);
    }

    public static void bindEditRow(Context context, View row, String[] info) {
        bindInputRow(context, row, info);
    }

    public static void initEditRow(Context context, View row, String[] info) {
        bindInputRow(context, row, info);
    }

    public static void initInputRow(Context context, View row, String[] info) {
        bindInputRow(context, row, info);
    }

    /**
     * This three-argument setInfoRow binds an input row, while the four-argument setInfoRow above
     * binds a shown row with a click. The same split holds for setup and setupRow.
     */
    public static void setInfoRow(Context context, View row, String[] info) {
        bindInputRow(context, row, info);
    }

    public static void setup(Context context, View row, String[] info) {
        bindInputRow(context, row, info);
    }

    public static void setupInputRow(Context context, View row, String[] info) {
        bindInputRow(context, row, info);
    }

    public static void setUpInputRow(Context context, View row, String[] info) {
        bindInputRow(context, row, info);
    }

    public static void setupRow(Context context, View row, String[] info) {
        bindInputRow(context, row, info);
    }

    /** An input row with a counter: info[2] is the most characters (til_target). */
    public static void setupLimitedRow(Context context, View row, String[] info) {
        // The limit travels in the same String array as the name and hint, so it is passed as
        // text, for example {"Name", "Enter a name", "20"}.
        ItemViewHelper.bindCountedInputItem(context, row, info);
    }

    public static void setUpCountInputRow(Context context, View row, String[] info) {
        setupLimitedRow(context, row, info);
    }

    /**
     * Tells the callback, on each edit of the row's input, whether its length is within
     * [min, max]; a max of 0 or less sets no upper bound.
     */
    public static void setLengthRange(View row, final int min, final int max,
                                      final ItemViewHelper.ValidityCallback callback) {
        // Each call adds one more watcher, and this class never removes one. Calling this method
        // or an alias twice on the same row makes the callback fire twice per edit. The row must
        // contain et_target.
        getInputView(row).addTextChangedListener(new TextWatcher() {
            // Only afterTextChanged reports. The other two callbacks are required by TextWatcher
            // and stay empty.
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example with min 2 and max 5: "a" gives false, "abc" gives true and "abcdef"
                // gives false. With max 0, "abcdef" gives true because only the lower bound
                // applies. The check runs after every change, including a setText on the input,
                // but not when the watcher is added, so no state is reported until the first
                // change.
                callback.onValidityChanged(s.length() >= min && (max <= 0 || s.length() <= max));
            }
        });
    }

    /**
     * setLengthLimit, watchContentLength and watchInputLength forward here with the same bounds
     * and callback.
     */
    public static void setLengthLimit(View row, int min, int max, ItemViewHelper.ValidityCallback callback) {
        setLengthRange(row, min, max, callback);
    }

    public static void watchContentLength(View row, int min, int max, ItemViewHelper.ValidityCallback callback) {
        setLengthRange(row, min, max, callback);
    }

    public static void watchInputLength(View row, int min, int max, ItemViewHelper.ValidityCallback callback) {
        setLengthRange(row, min, max, callback);
    }

    // ---- a choice row: name and a spinner of the items, each shown in the item layout

    public static void bindSpinnerRow(View row, String[] info, @LayoutRes int itemLayout, List<String> items,
                                      AdapterView.OnItemSelectedListener listener) {
        // In a choice row, info is {name, divider flag}. Here info[1] is read as the divider flag,
        // not as a value as in a shown row. info[0] must exist.
        getTitleView(row).setText(info[0]);
        View divider = row.findViewById(R.id.v_divider);
        // A one-entry info array, or a layout without v_divider, leaves the divider as the layout
        // set it.
        if (divider != null && info.length > 1) {
            divider.setVisibility("0".equals(info[1]) ? View.GONE : View.VISIBLE);
        }
        Spinner spinner = getSpinner(row);
        // A new ArrayAdapter is made on each call and replaces the previous one. itemLayout must
        // be a layout whose root is a TextView, as ArrayAdapter's resource-only constructor
        // requires.
        spinner.setAdapter(new ArrayAdapter<>(row.getContext(), itemLayout, items));
        // Spinner reports its initial selection after layout, so the listener can be called once
        // with position 0 before any tap.
        spinner.setOnItemSelectedListener(listener);
    }

    public static void bindSpinnerRow(View row, String[] info, @LayoutRes int itemLayout, String[] items,
                                      AdapterView.OnItemSelectedListener listener) {
        // Arrays.asList gives a fixed-size list backed by the array, so add or remove on the
        // adapter would throw, and writes to the array show through.
        bindSpinnerRow(row, info, itemLayout, java.util.Arrays.asList(items), listener);
    }

    public static void initSpinnerRow(View row, String[] info, @LayoutRes int itemLayout, String[] items,
                                      AdapterView.OnItemSelectedListener listener) {
        bindSpinnerRow(row, info, itemLayout, items, listener);
    }

    public static void setupSpinner(View row, String[] info, @LayoutRes int itemLayout, List<String> items,
                                    AdapterView.OnItemSelectedListener listener) {
        bindSpinnerRow(row, info, itemLayout, items, listener);
    }

    public static void setRow(View row, String[] info, @LayoutRes int itemLayout, List<String> items,
                              AdapterView.OnItemSelectedListener listener) {
        bindSpinnerRow(row, info, itemLayout, items, listener);
    }

    public static Spinner getSpinner(View row) {
        // Looked up on each call rather than cached. It returns the view bindSpinnerRow filled, so
        // a caller can read the selection later.
        return (Spinner) row.findViewById(R.id.spinner);
    }

    // ---- a picture row: name, the picture (a placeholder until one is chosen), arrow, divider

    public static void setup(View row, @DrawableRes int placeholder, String[] info, View.OnClickListener listener) {
        // Here info is {name, arrow flag, divider flag}. The flags sit one place earlier than in a
        // shown row because no value string is carried.
        getTitleView(row).setText(info[0]);
        ((ImageView) row.findViewById(R.id.iv_icon)).setImageResource(placeholder);
        View arrow = row.findViewById(R.id.iv_arrow);
        // Example: {"Photo", "0"} hides the arrow and leaves the divider alone. info.length is 2,
        // and the divider check needs more than 2 entries.
        if (arrow != null && info.length > 1) {
            arrow.setVisibility("0".equals(info[1]) ? View.GONE : View.VISIBLE);
        }
        View divider = row.findViewById(R.id.v_divider);
        if (divider != null && info.length > 2) {
            divider.setVisibility("0".equals(info[2]) ? View.GONE : View.VISIBLE);
        }
        // The whole row takes the click, not just the picture.
        row.setOnClickListener(listener);
    }

    /** Shows the picture file at path. */
    public static void setImage(View row, String path) {
        ((ImageView) row.findViewById(R.id.iv_icon)).setImageURI(Uri.fromFile(new File(path)));
    }

    // ---- the row's views

    public static TextView getTitleView(View row) {
        // Every title getter below is an alias of this one. The cast expects tv_name to be a
        // TextView.
        return (TextView) row.findViewById(R.id.tv_name);
    }

    public static TextView titleView(View row) {
        return getTitleView(row);
    }

    public static TextView title(View row) {
        return getTitleView(row);
    }

    public static TextView getLabel(View row) {
        return getTitleView(row);
    }

    public static TextView getLabelView(View row) {
        return getTitleView(row);
    }

    /** The value view: the input of an input row, the shown value otherwise. */
    public static TextView getValueView(View row) {
        // A row that contains et_target counts as an input row. findViewById gives null otherwise,
        // and the value then comes from tv_value. EditText is a TextView, so both branches return
        // the same type.
        EditText input = getInputView(row);
        return input != null ? input : (TextView) row.findViewById(R.id.tv_value);
    }

    public static TextView valueView(View row) {
        return getValueView(row);
    }

    public static TextView content(View row) {
        return getValueView(row);
    }

    public static TextView getContentView(View row) {
        return getValueView(row);
    }

    public static TextView getValueText(View row) {
        return getValueView(row);
    }

    public static TextView getDetailView(View row) {
        return getValueView(row);
    }

    public static EditText getInputView(View row) {
        // Returns null for a row without et_target, and getValueView relies on that to fall back
        // to tv_value.
        return (EditText) row.findViewById(R.id.et_target);
    }

    public static EditText getInput(View row) {
        return getInputView(row);
    }

    public static EditText getEditText(View row) {
        return getInputView(row);
    }

    public static ImageView getArrowView(View row) {
        // The same view that the picture row's arrow flag hides or shows.
        return (ImageView) row.findViewById(R.id.iv_arrow);
    }

    public static ImageView getSelectorView(View row) {
        return getArrowView(row);
    }

    public static View getRowView(View row) {
        // Returns its argument: the row is its own container.
        return row;
    }

    public static View getRowContainer(View row) {
        return row;
    }

    // ---- the row's value: what was typed in an input row, the shown value otherwise

    public static String getValue(View row) {
        // getText gives a CharSequence, an Editable for an input, and toString copies its current
        // characters. An empty row gives "" here.
        return getValueView(row).getText().toString();
    }

    public static String getText(View row) {
        return getValue(row);
    }

    public static String getInputText(View row) {
        return getValue(row);
    }

    public static String getEditValue(View row) {
        return getValue(row);
    }

    public static String getRowValue(View row) {
        return getValue(row);
    }

    public static String getRowInput(View row) {
        return getValue(row);
    }

    public static void setValue(View row, String value) {
        // On an input row this also fires any watcher added by setLengthRange, so the callback
        // reports the validity of the new value.
        getValueView(row).setText(value);
    }

    public static void setValueText(View row, String value) {
        setValue(row, value);
    }

    public static void setRowText(View row, String value) {
        setValue(row, value);
    }

    public static void setRowValue(View row, String value) {
        setValue(row, value);
    }

    public static void setInputText(View row, String value) {
        // Unlike setValue, this writes only to the input and needs et_target. It also fires the
        // length watchers.
        getInputView(row).setText(value);
    }

    public static void setDefaultValue(View row, String value) {
        setInputText(row, value);
    }

    // ---- colours

    public static void setValueColor(View row, @ColorRes int color) {
        // The @ColorRes id is resolved to a colour int through ContextCompat with the row's
        // context. Pass an R.color id, not a colour int that is already resolved.
        getValueView(row).setTextColor(ContextCompat.getColor(row.getContext(), color));
    }

    public static void setRowValueColor(View row, @ColorRes int color) {
        setValueColor(row, color);
    }

    public static void setColorRes(View row, @ColorRes int color) {
        setValueColor(row, color);
    }

    public static void setTextColor(View row, @ColorRes int color) {
        setValueColor(row, color);
    }

    public static void setLabelColor(View row, @ColorRes int color) {
        // The same resolution as setValueColor, applied to the title instead of the value.
        getTitleView(row).setTextColor(ContextCompat.getColor(row.getContext(), color));
    }
}
