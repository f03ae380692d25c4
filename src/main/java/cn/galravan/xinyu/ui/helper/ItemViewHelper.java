/*
 * Binds fixed-id form rows from a String[] info array and reads their values back. Each row can
 * hold a label tv_name, a value tv_value, an input et_target inside til_target, an arrow iv_arrow
 * and a divider v_divider. Index 0 is the name and index 1 is the value or hint; the optional
 * indices 2 and 3 hide the arrow or the divider when they equal "0", except in
 * bindCountedInputItem, which reads index 2 as the counter's maximum length. addLengthLimit
 * installs a LengthLimitWatcher that reports to a ValidityCallback on every edit.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.tv.NeoSpannableTextView;
import cn.galravan.xinyu.R;

public class ItemViewHelper {

    /**
     * Called with true when the text is within the limit and false when it is over, after every
     * text change.
     */
    public interface ValidityCallback {
        void onValidityChanged(boolean modified);
    }

    /**
     * Sets the label from a string resource id and the icon from a drawable resource id.
     */
    public static void bindIconItem(Context context, View itemView, int nameId,
                                    int icon) {
        final TextView mNameTv = itemView.findViewById(R.id.tv_name);
        final ImageView mIconIv = itemView.findViewById(R.id.iv_icon);

        mNameTv.setText(nameId);
        mNameTv
                .setTextAppearance(context, R.style.BaseTextAppearance_Body1);
        mIconIv.setImageResource(icon);

    }

    /**
     * info must have at least two entries; a null or empty name or value shows empty text. The
     * arrow shows unless info[2] is "0", and the divider shows unless info[3] is "0":
     * {"Name","Tom","0"} hides the arrow and leaves the divider as it was.
     */
    public static void bindArrowItem(Context context, View itemView,
                                     String[] info, View.OnClickListener listener) {
        final TextView mNameTv = itemView.findViewById(R.id.tv_name);
        final TextView mValueTv = itemView.findViewById(R.id.tv_value);
        final ImageView mArrowIv = itemView.findViewById(R.id.iv_arrow);
        final View mDividerView = itemView.findViewById(R.id.v_divider);

        final String name = info[0];
        final String value = info[1];
        if (StringUtils.isEmpty(name)) {
            mNameTv.setText("");
        } else {
            mNameTv.setText(name);
        }
        // The styles are reapplied on every bind, so reused rows always carry the body and subhead
        // appearances.
        mNameTv.setTextAppearance(context, R.style.BaseTextAppearance_Body1);

        if (StringUtils.isEmpty(value)) {
            mValueTv.setText("");
        } else {
            mValueTv.setText(value);
        }
        mValueTv.setTextAppearance(context, R.style.BaseTextAppearance_SubHead);

        if (mArrowIv != null && info.length > 2) {
            mArrowIv.setVisibility(StringUtils.isEqual(info[2], "0") ? View.GONE : View.VISIBLE);

        }
        if (mDividerView != null && info.length > 3) {
            mDividerView.setVisibility(!StringUtils.isEqual(info[3], "0") ? View.VISIBLE : View.GONE);
        }

        // A null listener makes the row non-clickable.
        if (listener != null) {
            itemView.setClickable(true);
            itemView.setOnClickListener(listener);
        } else {
            itemView.setClickable(false);
        }
    }

    /**
     * Binds like bindArrowItem, but the value view is a NeoSpannableTextView set to expand from
     * maxLine lines, and no click handling is installed.
     */
    public static void bindSpannableItem(Context context, View itemView,
                                         String[] info, int maxLine) {
        final TextView mNameTv = itemView.findViewById(R.id.tv_name);
        final NeoSpannableTextView mValueTv = itemView.findViewById(R.id.tv_value);
        final ImageView mArrowIv = itemView.findViewById(R.id.iv_arrow);
        final View mDividerView = itemView.findViewById(R.id.v_divider);

        final String name = info[0];
        final String value = info[1];
        if (StringUtils.isEmpty(name)) {
            mNameTv.setText("");
        } else {
            mNameTv.setText(name);
        }
        mNameTv.setTextAppearance(context, R.style.BaseTextAppearance_Body1);

        if (StringUtils.isEmpty(value)) {
            mValueTv.setText("");
        } else {
            mValueTv.setText(value);
        }
        mValueTv.setTextAppearance(context, R.style.BaseTextAppearance_SubHead);
        mValueTv.setExpandableText(maxLine, null);

        if (mArrowIv != null && info.length > 2) {
            mArrowIv.setVisibility(StringUtils.isEqual(info[2], "0") ? View.GONE : View.VISIBLE);
        }
        if (mDividerView != null && info.length > 3) {
            mDividerView.setVisibility(!StringUtils.isEqual(info[3], "0") ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Sets the input's hint, not its text; the label view is optional, and info[2] is not read
     * here.
     */
    public static void bindHintItem(Context context, View itemView,
                                    String[] info) {
        final TextView mNameTv = itemView.findViewById(R.id.tv_name);
        final EditText mValueTv = itemView.findViewById(R.id.et_target);
        final View mDividerView = itemView.findViewById(R.id.v_divider);

        final String name = info[0];
        final String hint = info[1];
        if (mNameTv != null) {
            if (StringUtils.isEmpty(name)) {
                mNameTv.setText("");
            } else {
                mNameTv.setText(name);
            }
            mNameTv
                    .setTextAppearance(context, R.style.BaseTextAppearance_Body1);
        }

        if (StringUtils.isEmpty(hint)) {
            mValueTv.setHint("");
        } else {
            mValueTv.setHint(hint);
        }

        if (mDividerView != null && info.length > 3) {
            mDividerView.setVisibility(StringUtils.isEqual(info[3], "0") ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * info must have at least three entries because index 2 is read unconditionally.
     */
    public static void bindCountedInputItem(Context context, View itemView,
                                            String[] info) {
        final TextView mNameTv = itemView.findViewById(R.id.tv_name);
        final TextInputLayout mTextInputLayout =
                itemView.findViewById(R.id.til_target);
        final EditText mValueTv = itemView.findViewById(R.id.et_target);
        final View mDividerView = itemView.findViewById(R.id.v_divider);

        final String name = info[0];
        final String hint = info[1];
        final String count = info[2];
        if (mNameTv != null) {
            if (StringUtils.isEmpty(name)) {
                mNameTv.setText("");
            } else {
                mNameTv.setText(name);
            }
            mNameTv
                    .setTextAppearance(context, R.style.BaseTextAppearance_Body1);
        }

        if (StringUtils.isEmpty(hint)) {
            mValueTv.setHint("");
        } else {
            mValueTv.setHint(hint);
        }
        // A non-empty info[2] turns on the TextInputLayout counter with that limit, so
        // {"Title","Enter","20"} counts up to 20. The value must parse as an integer, or
        // Integer.valueOf throws NumberFormatException.
        if (!TextUtils.isEmpty(count)) {
            mTextInputLayout.setCounterEnabled(true);
            mTextInputLayout.setCounterMaxLength(Integer.valueOf(count));
        }

        if (mDividerView != null && info.length > 3) {
            mDividerView.setVisibility(StringUtils.isEqual(info[3], "0") ? View.GONE : View.VISIBLE);
        }
    }

    public static TextInputLayout getTextInputLayout(View itemView) {
        return itemView.findViewById(R.id.til_target);
    }

    public static EditText getEditText(View itemView) {
        return itemView.findViewById(R.id.et_target);
    }

    public static TextView getValueView(View itemView) {
        return itemView.findViewById(R.id.tv_value);
    }

    /**
     * Each call adds another watcher without removing earlier ones, so calling it twice on one row
     * makes two watchers report per edit.
     */
    public static void addLengthLimit(View itemView, int maxLength,
                                      ValidityCallback callback) {
        getEditText(itemView).addTextChangedListener(
                new LengthLimitWatcher(getTextInputLayout(itemView), maxLength, callback)
        );
    }

    /**
     * These setters and getters look up the view on every call and throw NullPointerException when
     * the row lacks that id.
     */
    public static void setValueText(View itemView, String text) {
        TextView mTextView = itemView.findViewById(R.id.tv_value);
        mTextView.setText(text);
    }

    public static void setInputText(View itemView, String text) {
        EditText mEditText = itemView.findViewById(R.id.et_target);
        mEditText.setText(text);
    }

    public static String getValueText(View itemView) {
        return ((TextView) itemView.findViewById(R.id.tv_value)).getText().toString();
    }

    public static String getInputText(View itemView) {
        return ((EditText) itemView.findViewById(R.id.et_target)).getText().toString();
    }

    /**
     * Compares the text length after each edit. With maxLength 10, 11 characters set the error
     * message and report false, while 10 or fewer replace the error with an empty message and
     * report true. The callback must be non-null.
     */
    static class LengthLimitWatcher implements TextWatcher {

        private TextInputLayout layout;
        private int maxLength;
        private ValidityCallback callback;

        LengthLimitWatcher(TextInputLayout layout, int maxLength, ValidityCallback callback) {
            this.layout = layout;
            this.maxLength = maxLength;
            this.callback = callback;
        }

        /**
         * Only afterTextChanged acts; the other two callbacks are empty because TextWatcher
         * requires them.
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > maxLength) {
                // The message says that at most maxLength characters may be entered.
                layout.setError("最多只能输入" + maxLength);
                callback.onValidityChanged(false);
            } else {
                layout.setError("");
                callback.onValidityChanged(true);
            }
        }
    }

}
