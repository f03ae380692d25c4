/*
 * Lays an input row over a dimmed mask: it inflates the input layout named by an XML attribute
 * into itself, adds a divider container above it filled from a second layout, and adds a mask view
 * above the divider that starts hidden. Focus on the edit text shows the mask with a translucent
 * dark background and makes it clickable, and losing focus hides it again. Both the send and
 * cancel listeners pass the clicked view and the edit text to the caller, then call hideKeyboard,
 * whose clearFocus hides the mask through the focus listener.
 */
package cn.melvavio.support.layer;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.melvavio.support.R;
import cn.melvavio.support.util.KeyboardUtils;

/**
 * 输入框布局
 */

public class InputLayer extends RelativeLayout {

    /**
     * Called with the clicked view (send button or mask) and the edit text, so the caller can read
     * or reset the typed text.
     */
    public interface InputActionListener {
        void onInput(View button, EditText editText);
    }

    /**
     * Layout resource ids read from XML attributes; they default to 0 when an attribute is
     * missing.
     */
    protected int inputLayoutRes;
    protected int dividerRes;
    protected LinearLayout maskLayout;
    protected AppCompatImageButton sendButton;
    protected AppCompatEditText editText;

    public InputLayer(Context context) {
        this(context, null);
    }

    public InputLayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InputLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read first, because initViews inflates the two layouts named by them.
        readAttributes(context, attrs);
        initViews();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray ta = context
                .obtainStyledAttributes(attrs, R.styleable.InputLayer);

        inputLayoutRes = ta.getResourceId(R.styleable.InputLayer_input_layout, 0);
        dividerRes = ta.getResourceId(R.styleable.InputLayer_input_divider, 0);
        // The TypedArray is recycled once both ids are copied out, as the platform requires.
        ta.recycle();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(inputLayoutRes, this, true);

        LinearLayout dividerLayout = new LinearLayout(getContext());
        dividerLayout.setId(R.id.support_input_layer_divider);
        LayoutParams dividerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        dividerParams.addRule(RelativeLayout.ABOVE, inputLayoutRes);
        // alignWithParent pins the divider to the bottom edge only when the ABOVE anchor is missing.
        dividerParams.alignWithParent = true;
        addView(dividerLayout, dividerParams);
        // The divider content is inflated into the container, not into this layer, so it lies
        // entirely above the input row.
        LayoutInflater.from(getContext()).inflate(dividerRes, dividerLayout, true);

        maskLayout = new LinearLayout(getContext());
        maskLayout.setId(R.id.support_input_layer_bg);
        LayoutParams maskParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // While shown, the mask fills all space above the divider, so a click there hits the cancel listener.
        maskParams.addRule(RelativeLayout.ABOVE, R.id.support_input_layer_divider);
        addView(maskLayout, maskParams);
        // The mask is added last among these views and starts hidden, and the focus listener below
        // is the only code that shows it.
        maskLayout.setVisibility(View.GONE);

        // The inflated input layout must contain views with these two ids, since the focus and
        // click listeners are installed on them.
        editText = findViewById(R.id.input_layer_in);
        sendButton = findViewById(R.id.input_layer_send);
        initFocusListener();
    }

    private void initFocusListener() {
        editText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus makes the mask visible and clickable so that a tap outside the
                // input row reaches the cancel listener.
                if (hasFocus) {
                    maskLayout.setVisibility(View.VISIBLE);
                    maskLayout.setClickable(true);
                    maskLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.support_black_opacity_20));
                } else {
                    maskLayout.setVisibility(View.GONE);
                    maskLayout.setClickable(false);
                    maskLayout.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
                }
            }
        });
    }

    public void setSendListener(final InputActionListener listener) {
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before hideKeyboard, so it still sees the text and focus as
                // the user left them.
                listener.onInput(v, editText);
                hideKeyboard();
            }
        });
    }

    public void setCancelListener(final InputActionListener listener) {
        maskLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onInput(v, editText);
                hideKeyboard();
            }
        });
    }

    public void setHint(String hint) {
        // The current text is cleared so that the new hint is actually visible.
        editText.setText("");
        editText.setHint(hint);
    }

    public void hideKeyboard() {
        // Clearing focus first triggers the focus listener, which hides the mask, before the soft
        // keyboard is dismissed.
        editText.clearFocus();
        KeyboardUtils.hideSoftInput(getContext(), editText);
    }
}
