/*
 * Reaches into a MultiStateView's error and empty state layouts to set their message text and to
 * make the whole error layout clickable. Each state view must be a ConstraintLayout containing the
 * expected text id, or the cast or the lookup fails.
 */
package cn.galravan.xinyu.ui.helper;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import cn.galravan.xinyu.R;

import com.kennyc.view.MultiStateView;

public class MultiStateViewHelper {

    public static void setErrorMessage(final MultiStateView multiStateView, String message) {
        ConstraintLayout constraintLayout = (ConstraintLayout) multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        TextView tv_err = (TextView) constraintLayout.findViewById(R.id.tv_err);
        tv_err.setText(message);
    }

    public static void setEmptyMessage(final MultiStateView multiStateView, String message) {
        ConstraintLayout constraintLayout = (ConstraintLayout) multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        TextView tv_empty_msg = (TextView) constraintLayout.findViewById(R.id.tv_empty_msg);
        tv_empty_msg.setText(message);
    }

    /**
     * The listener is set on the whole error layout, so a tap anywhere in the error state triggers
     * it, for example to retry.
     */
    public static void setErrorClickListener(final MultiStateView multiStateView, View.OnClickListener onClickListener) {
        ConstraintLayout constraintLayout = (ConstraintLayout) multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        constraintLayout.setOnClickListener(onClickListener);
    }
}
