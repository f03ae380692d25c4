/*
 * Sets the error and empty texts of a MultiStateView and the tap that retries a failed load, with
 * static calls on the view passed in. Apart from setErrorTitle, every method forwards, directly or
 * through another method here, to MultiStateViewHelper. setErrorTitle looks up tv_err_title in the
 * error state's view itself. Most methods are aliases that forward unchanged to one of the four
 * implementations.
 */
package cn.galravan.xinyu.ui.helper;

import android.view.View;
import android.widget.TextView;

import cn.galravan.xinyu.R;

import com.kennyc.view.MultiStateView;

/**
 * The other version's name for the state view calls: the texts of a MultiStateView's error view
 * (common_state_error: tv_err_title, tv_err) and empty view (tv_empty_msg), and the retry that a
 * tap on the error view starts, through {@link MultiStateViewHelper}.
 */
public class StateViewHelper {

    /**
     * setErrorText, setErrorContent, setMessage and showErrorMessage forward here with the message
     * unchanged. Despite its general name, setMessage sets the error text, not the empty text.
     */
    public static void setErrorMessage(MultiStateView multiStateView, String message) {
        MultiStateViewHelper.setErrorMessage(multiStateView, message);
    }

    public static void setErrorText(MultiStateView multiStateView, String message) {
        setErrorMessage(multiStateView, message);
    }

    public static void setErrorContent(MultiStateView multiStateView, String message) {
        setErrorMessage(multiStateView, message);
    }

    public static void setMessage(MultiStateView multiStateView, String message) {
        setErrorMessage(multiStateView, message);
    }

    public static void showErrorMessage(MultiStateView multiStateView, String message) {
        setErrorMessage(multiStateView, message);
    }

    /** The line above the error message. */
    public static void setErrorTitle(MultiStateView multiStateView, String title) {
        // The error view is fetched from the MultiStateView by its state constant. The error
        // layout set on it must therefore contain a TextView with id tv_err_title.
        View errorView = multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        ((TextView) errorView.findViewById(R.id.tv_err_title)).setText(title);
    }

    public static void setTitle(MultiStateView multiStateView, String title) {
        setErrorTitle(multiStateView, title);
    }

    /**
     * setEmptyText and showEmpty forward here. The message goes to the empty state's text, not to
     * the error state.
     */
    public static void setEmptyMessage(MultiStateView multiStateView, String message) {
        MultiStateViewHelper.setEmptyMessage(multiStateView, message);
    }

    public static void setEmptyText(MultiStateView multiStateView, String message) {
        setEmptyMessage(multiStateView, message);
    }

    public static void showEmpty(MultiStateView multiStateView, String message) {
        setEmptyMessage(multiStateView, message);
    }

    /** A tap on the error view runs the listener. */
    public static void setRetryListener(MultiStateView multiStateView, View.OnClickListener listener) {
        // This class only passes the listener on and never changes the view state itself, so the
        // listener restarts the load and switches the state.
        MultiStateViewHelper.setErrorClickListener(multiStateView, listener);
    }

    public static void setOnRetryListener(MultiStateView multiStateView, View.OnClickListener listener) {
        setRetryListener(multiStateView, listener);
    }

    public static void setOnRetry(MultiStateView multiStateView, View.OnClickListener listener) {
        setRetryListener(multiStateView, listener);
    }

    public static void setOnRetryClick(MultiStateView multiStateView, View.OnClickListener listener) {
        setRetryListener(multiStateView, listener);
    }

    public static void setRetryAction(MultiStateView multiStateView, View.OnClickListener listener) {
        setRetryListener(multiStateView, listener);
    }

    public static void bindRetry(MultiStateView multiStateView, View.OnClickListener listener) {
        setRetryListener(multiStateView, listener);
    }

    /**
     * setup takes only a listener and sets only the retry tap. The texts are set by the other
     * calls.
     */
    public static void setup(MultiStateView multiStateView, View.OnClickListener listener) {
        setRetryListener(multiStateView, listener);
    }
}
