/*
 * Builds a custom on-screen keyboard inside a caller-supplied LinearLayout, types its keys into
 * one EditText at a time and keeps the system soft keyboard from opening. The constructor inflates
 * the keyboard layout and prepares a scroll handler. showForEditText records the keyboard type and
 * hides the system keyboard, then calls displayKeyboard, after 400 ms if the system keyboard was
 * just hidden; displayKeyboard binds a PpKeyBoardView, loads the XML keyboard for the type and
 * schedules a ScrollView scroll. Key events arrive in keyActionListener, which edits targetEdit,
 * switches layouts or reports cancel and done keys to KeyCallback. keyboardType and the Keyboard
 * fields are static, so they are shared by all instances and read by PpKeyBoardView when it draws.
 */
package cn.melvavio.support.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.melvavio.support.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Stack;

/**
 * 键盘管理器类
 */
public class KeyboardUtil {

    /**
     * 自定义键盘-字母符号
     */
    public static Keyboard symbolKeyboard;
    /**
     * 自定义键盘-数字符号
     */
    public static Keyboard symbolSetKeyboard;
    /**
     * 自定义键盘-当前展示的键盘
     */
    public static Keyboard currentKeyboard;
    /**
     * 自定义键盘-大小写
     */
    public static Keyboard abcKeyboard;

    /**
     * 自定义键盘-键盘展示类型
     * 1-5、8 数字键盘 6 字母键盘 7 符号键盘
     */

    public static int keyboardType = 1;

    /**
     * 键盘是否切换到大写了
     */
    public boolean shifted = false;
    /**
     * 键盘是否处于可见状态
     */
    public boolean keyboardShowing = false;
    /**
     * 当前输入的EditText
     */
    private EditText targetEdit;

    /**
     * 键盘布局视图
     */
    private View containerView;

    /**
     * 记录滚动offset值
     */
    private int scrollOffset = 0;

    /**
     * 记录键盘所在的父scroll的Layout
     */
    private View keyboardRoot;

    /**
     * 记录上下文参数
     */
    private Context context;

    /**
     * 操作的Activity
     */
    private Activity activity;

    /**
     * android 层负责展示键盘的view
     */
    private PpKeyBoardView keyboardView;

    /**
     * Wired in adjustLayoutHeights to a CloseClickListener, so tapping it hides the custom
     * keyboard.
     */
    private ImageView closeButton;

    /**
     * May be null; every call site checks for null before reporting the cancel key (-3) or the
     * done key.
     */
    KeyCallback keyCallback;

    /**
     * When true, the field shows '*' for each typed character and the real characters go to
     * passwordBuffer.
     */
    boolean passwordMode;

    /**
     * Real characters typed in password mode, in typing order; backspace pops the top entry only
     * while the buffer is non-empty.
     */
    private Stack<String> passwordBuffer = new Stack<String>();

    /**
     * 将键盘放入的布局
     */
    private View keyboardLayout;

    /**
     * 键盘所在父ScrollView
     */
    private ScrollView scrollView;

    /**
     * Screen width in pixels, read once in the constructor.
     */
    private int screenWidth;

    /**
     * 执行输入键盘延时操作的handler
     */
    private Handler delayHandler;

    /**
     * 执行滚动ScrollView的handler
     */
    private Handler scrollHandler;

    /**
     * 键盘展示的键盘的宿主View
     */
    private View hostView;

    /**
     * 键盘状态变化监听器
     */
    KeyboardStateListener stateListener;

    /**
     * Set to this at the end of the constructor.
     */
    private KeyboardUtil instance;

    /**
     * 构造方法实例化KeyboardUtil，参数为键盘要插入的LinearLayout布局和ScrollView布局
     * @param ll_keyboard 键盘要插入的LinearLayout布局
     */
    public KeyboardUtil(Context context, LinearLayout ll_keyboard, ScrollView sl_root) {

        this.context = context;
        // The context must be an Activity, otherwise this cast throws ClassCastException.
        activity = (Activity) this.context;
        this.screenWidth = this.context.getResources().getDisplayMetrics().widthPixels;

        // Must run before anything that touches keyboardLayout or closeButton, because both are
        // created here.
        inflateKeyboardView(ll_keyboard);
        setupScrolling(ll_keyboard, sl_root);

        instance = this;
    }

    /**
     * 设置按键回调接口
     */
    public void setKeyCallback(KeyCallback callback) {
        keyCallback = callback;
    }

    /**
     * 获取当前展示的键盘
     */
    public static Keyboard getCurrentKeyboard() {
        return currentKeyboard;
    }

    /**
     * 将键盘插入到布局中，并且设置宽高
     */
    private void inflateKeyboardView(LinearLayout ll_keyboard) {
        // Inflated with no parent, so the view starts without layout params and
        // adjustLayoutHeights takes its null branch for the container.
        keyboardLayout = LayoutInflater.from(context).inflate(R.layout.support_input, null);
        // Starts hidden; only displayKeyboard makes it visible.
        keyboardLayout.setVisibility(View.GONE);
        keyboardLayout.setBackgroundColor(activity.getResources().getColor(R.color.support_product_list_bac));
        adjustLayoutHeights((LinearLayout) keyboardLayout);
        containerView = keyboardLayout;
        ll_keyboard.addView(keyboardLayout);

        if (keyboardLayout != null && keyboardLayout.getVisibility() == View.VISIBLE) {
            Log.d("KeyboardUtil", "visible");
        }
    }


    /**
     * Wires the close button and sizes the container to 39.1% of the screen height and its top bar
     * to 5.3%. For a screen 2000 px tall, the container is (int) 782.0 = 782 px and the bar (int)
     * 106.0 = 106 px. Existing params are changed in place, and missing ones are replaced by new
     * MATCH_PARENT-wide params.
     */
    public void adjustLayoutHeights(LinearLayout keyboard_container) {
        /** 键盘布局参数 */
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) keyboard_container.getLayoutParams();

        /** 键盘上隐藏按钮的展示位置 */
        RelativeLayout rl_top_keyboard = (RelativeLayout) keyboard_container.findViewById(R.id.support_keyboard_view_top_rl);

        /** 隐藏键盘 */
        closeButton = (ImageView) keyboard_container.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new CloseClickListener());

        if (layoutParams == null) {
            int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.391f);
            keyboard_container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            layoutParams.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.391f);
        }

        // The top bar's params are cast to LinearLayout.LayoutParams, so its parent in the layout
        // must be a LinearLayout or the cast throws.
        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) rl_top_keyboard.getLayoutParams();
        if (layoutParams2 == null) {
            int height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.053f);
            rl_top_keyboard.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        } else {
            layoutParams2.height = (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.053f);
        }
    }

    /**
     * 隐藏键盘关闭按钮的监听器
     */
    class CloseClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            hideKeyboard();
        }
    }

    /**
     * 使系统自带键盘不展示出来，在focus和touch时
     * @param editText 当前控制的editText
     * @return 是否隐藏了系统键盘
     */
    public boolean disableSystemKeyboard(EditText editText) {
        // Also makes editText the target, so keys typed afterwards go to it.
        targetEdit = editText;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // True only when the input manager is active and the hide request returns true;
        // showForEditText uses this to delay the custom keyboard.
        boolean isShown = imm.isActive() && imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        int currentapiVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        // API 16 and up uses setShowSoftInputOnFocus and API 14–15 use setSoftInputShownOnFocus,
        // both looked up by reflection. Below 14, and when getMethod finds no such public method,
        // the field falls back to InputType.TYPE_NULL. Any other reflection failure is only
        // printed, and the field's settings are left unchanged.
        if (currentapiVersion >= 16) {
            // 4.1
            methodName = "setShowSoftInputOnFocus";
        } else if (currentapiVersion >= 14) {
            // 4.0
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            try {
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }

        return isShown;
    }

    /**
     * 关闭系统键盘
     */
    public void hideSystemKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the keyboard layout's window token, which has to be attached to a window for the
        // hide to reach that window.
        imm.hideSoftInputFromWindow(keyboardLayout.getWindowToken(), 0);
    }

    /**
     * Hides the system keyboard first, then the custom one.
     */
    public void closeKeyboard() {
        hideSystemKeyboard();
        hideKeyboard();
    }

    public boolean isKeyboardVisible() {
        return keyboardShowing;
    }

    public EditText getEditText() {
        return targetEdit;
    }

    @SuppressLint("HandlerLeak")
    private void setupScrolling(View keyboardRootView, ScrollView scrollView) {
        this.scrollView = scrollView;
        this.keyboardRoot = keyboardRootView;

        // Handler() binds to the looper of the calling thread, so the constructor has to run on a
        // thread that has one, normally the UI thread.
        scrollHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // The message id is the field's view id. A scroll is ignored if the target has
                // changed or targetEdit became null after hiding.
                if (targetEdit != null && msg.what == targetEdit.getId()) {
                    if (KeyboardUtil.this.scrollView != null) {
                        KeyboardUtil.this.scrollView.smoothScrollTo(0, scrollOffset);
                    }
                }
            }
        };
    }

    /**
     * Waits for the next layout pass of the keyboard's root, which follows the keyboard becoming
     * visible, then posts a scroll 500 ms later. The listener removes itself, so each call scrolls
     * at most once. The message carries the field's id so the handler can drop it if the target
     * changed.
     */
    private void scrollToEditText(final EditText editText, final int extraScrollHeight) {
        // The value is passed unchanged to smoothScrollTo as an absolute Y position, not as a
        // distance relative to the field.
        scrollOffset = extraScrollHeight;
        keyboardRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Message message = new Message();
                message.what = editText.getId();
                scrollHandler.sendMessageDelayed(message, 500);
                keyboardRoot.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }

        });
    }

    /**
     * 键盘事件监听器
     */
    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void swipeUp() {
        }

        @Override
        public void swipeRight() {
        }

        @Override
        public void swipeLeft() {
        }

        @Override
        public void swipeDown() {
        }

        // Rebuilds the whole field text with the new text inserted at the cursor. In password mode
        // each character is buffered and masked; "(?s)." also matches line breaks, so "a\nb"
        // becomes "***".
        @Override
        public void onText(CharSequence text) {
            if (targetEdit != null) {
                Editable editable = targetEdit.getText();

                int start = targetEdit.getSelectionStart();
                targetEdit.getSelectionEnd();

                String typed = text.toString();
                // In password mode, as for single keys, each character goes to passwordBuffer and
                // the field shows '*' for it.
                if (passwordMode) {
                    for (int i = 0; i < typed.length(); i++) {
                        passwordBuffer.push(Character.toString(typed.charAt(i)));
                    }
                    typed = typed.replaceAll("(?s).", "*");
                }
                String newText = editable.subSequence(0, start).toString() + typed + editable.subSequence(start, editable.length());

                // setText replaces the whole content, which is why the cursor is set again on the
                // next line.
                targetEdit.setText(newText);
                Selection.setSelection(targetEdit.getText(), start + 1);
            }
        }

        /** 键盘的任意键被抬起 */
        @Override
        public void onRelease(int primaryCode) {
            // On types other than 8, releasing the shift key (-1) turns the key preview back on.
            if (KeyboardUtil.keyboardType != 8) {
                if (primaryCode == -1) {
                    keyboardView.setPreviewEnabled(true);
                }
            }
        }

        /** 键盘的任意键被按下 */
        @Override
        public void onPress(int primaryCode) {

            // The preview is turned off on every press, whatever the type or code; only the
            // onRelease rule above turns it on again.
            if (KeyboardUtil.keyboardType == 8 || KeyboardUtil.keyboardType == 1 || KeyboardUtil.keyboardType == 3 || KeyboardUtil.keyboardType == 2 || KeyboardUtil.keyboardType == 5 || KeyboardUtil.keyboardType == 4) {
                keyboardView.setPreviewEnabled(false);
            } else {
                if (primaryCode == -1 || primaryCode == -5 || primaryCode == 123123 || primaryCode == 456456 || primaryCode == 789789 || primaryCode == 32) {
                    keyboardView.setPreviewEnabled(false);
                } else {
                    keyboardView.setPreviewEnabled(false);
                }
            }
        }

        // Dispatches on the key code. -3 is cancel, -5 backspace, -1 shift and -4 done. 123123,
        // 456456, 789789 and 741741 switch layouts. 0 and 32 insert nothing, and any other code is
        // inserted as a character. targetEdit is used without a null check, so keys are expected
        // only while a field is attached.
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = targetEdit.getText();
            int start = targetEdit.getSelectionStart();
            // The cancel key hides the keyboard first, then reports to the callback. The field is
            // kept before hiding, because hideKeyboard clears targetEdit.
            if (primaryCode == -3) {//收起键盘
                EditText field = targetEdit;
                hideKeyboard();
                if (keyCallback != null) {
                    keyCallback.onSpecialKey(primaryCode, field);
                }
            } else if (primaryCode == -5) {
                // 回退键
                if (editable != null && editable.length() > 0) {
                    // At cursor position 0 there is nothing before the cursor, so nothing is
                    // deleted.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                        if (passwordMode && !passwordBuffer.isEmpty()) {
                            passwordBuffer.pop();
                        }
                    }
                }
            } else if (primaryCode == -1) {
                // 大小写切换
                toggleCase();
                // Setting the keyboard again makes the view pick up the labels and codes that
                // toggleCase just rewrote.
                keyboardView.setKeyboard(abcKeyboard);
            } else if (primaryCode == -4) {
                // 完成
                if (keyboardView.getRightType() == 4) {
                    EditText field = targetEdit;
                    hideKeyboard();
                    if (keyCallback != null) {
                        keyCallback.onSpecialKey(keyboardView.getRightType(), field);
                    }
                } else if (keyboardView.getRightType() == 5) {
                    if (keyCallback != null) {
                        keyCallback.onSpecialKey(keyboardView.getRightType(), targetEdit);
                    }
                }
            } else if (primaryCode != 0 && primaryCode != 32) {
                if (primaryCode == 123123) {
                    // 由字母切换为数字符号
                    shifted = false;
                    // Re-enters showForEditText with the same field; the new type avoids the early
                    // return there, and -1 skips the scroll.
                    showForEditText(targetEdit, 8, -1);
                } else if (primaryCode == 456456) {
                    // 由数字符号或功能键切换为字母
                    shifted = false;
                    showForEditText(targetEdit, 6, -1);
                } else if (primaryCode == 789789) {
                    // 由字母切换为功能键
                    shifted = false;
                    showForEditText(targetEdit, 7, -1);
                } else if (primaryCode == 741741) {
                    // Switches to letters like 456456, but leaves shifted alone; loading type 6
                    // resets it to false anyway.
                    showForEditText(targetEdit, 6, -1);
                } else {
                    if (passwordMode) {
                        // The field gets '*' while the real character is pushed, e.g. code 97
                        // pushes "a".
                        editable.insert(start, "*");
                        passwordBuffer.push(Character.toString((char) primaryCode));
                    } else {
                        editable.insert(start, Character.toString((char) primaryCode));
                    }
                }
            }
        }
    };

    /**
     * 同时切换小写和大写
     */
    private void toggleCase() {
        // Flips shifted and rewrites each alphabetic key of abcKeyboard in place. Both label and
        // code change, and the code moves by 32, the ASCII gap between cases: 'a' (97) becomes 'A'
        // (65). The change lives in this Keyboard object until loadKeyboardLayout creates a new
        // one.
        List<Keyboard.Key> keyList = abcKeyboard.getKeys();
        if (shifted) {
            shifted = false;
            for (Keyboard.Key key : keyList) {
                if (key.label != null && isAlphabetic(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    key.codes[0] = key.codes[0] + 32;
                }
            }
        } else {
            shifted = true;
            for (Keyboard.Key key : keyList) {
                if (key.label != null && isAlphabetic(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase();
                    key.codes[0] = key.codes[0] - 32;
                }
            }
        }

    }

    private boolean isAlphabetic(String alphabeticString) {
        // True when the lower-cased label occurs in the alphabet, e.g. "Q" becomes "q", which is
        // found.
        return "abcdefghijklmnopqrstuvwxyz".indexOf(alphabeticString.toLowerCase()) > -1;
    }


    /**
     * Hides the currently bound view before rebinding. When the type moves between the numeric
     * view and the abc_sym view, the previous view stays GONE, so only one of them shows.
     */
    public void showKeyboard() {
        if (keyboardView != null) {
            keyboardView.setVisibility(View.GONE);
        }
        loadKeyboardLayout();
        keyboardShowing = true;
        keyboardView.setVisibility(View.VISIBLE);
    }

    /**
     * 绑定键盘View并且指定键盘监听器
     *
     * @param viewId 键盘对应的View的ID
     */
    private void bindKeyboardView(int viewId) {
        // Looks the view up in hostView if one is set, otherwise in the activity; the id must
        // exist there, or the next call fails on null.
        activity = (Activity) context;
        if (hostView != null) {
            keyboardView = (PpKeyBoardView) hostView.findViewById(viewId);
        } else {
            keyboardView = (PpKeyBoardView) activity.findViewById(viewId);
        }

        keyboardView.setEnabled(true);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
        // Consumes ACTION_MOVE events, so KeyboardView's own touch handling never sees finger
        // moves.
        keyboardView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 加载显示不同的键盘
     */
    private void loadKeyboardLayout() {
        // Types 1–5 and 8 use the numeric view with preview off and store their keyboard in
        // symbolSetKeyboard. Type 6 (letters) and type 7 (symbols) use the abc_sym view with
        // preview on. A new Keyboard is built on every show, so letter case starts lower again.
        // For any other type, keyboardView stays as it was.
        if (keyboardType == 1) {
            bindKeyboardView(R.id.support_keyboard_view);
            keyboardView.setPreviewEnabled(false);
            symbolSetKeyboard = new Keyboard(context, R.xml.support_symbols);
            setCurrentKeyboard(symbolSetKeyboard);
        } else if (keyboardType == 2) {
            bindKeyboardView(R.id.support_keyboard_view);
            keyboardView.setPreviewEnabled(false);
            symbolSetKeyboard = new Keyboard(context, R.xml.support_symbols_finish);
            setCurrentKeyboard(symbolSetKeyboard);
        } else if (keyboardType == 3) {
            bindKeyboardView(R.id.support_keyboard_view);
            keyboardView.setPreviewEnabled(false);
            symbolSetKeyboard = new Keyboard(context, R.xml.support_symbols_point);
            setCurrentKeyboard(symbolSetKeyboard);
        } else if (keyboardType == 4) {
            bindKeyboardView(R.id.support_keyboard_view);
            keyboardView.setPreviewEnabled(false);
            symbolSetKeyboard = new Keyboard(context, R.xml.support_symbols_x);
            setCurrentKeyboard(symbolSetKeyboard);
        } else if (keyboardType == 5) {
            bindKeyboardView(R.id.support_keyboard_view);
            keyboardView.setPreviewEnabled(false);
            symbolSetKeyboard = new Keyboard(context, R.xml.support_symbols_next);
            setCurrentKeyboard(symbolSetKeyboard);
        } else if (keyboardType == 6) {
            bindKeyboardView(R.id.support_keyboard_view_abc_sym);
            keyboardView.setPreviewEnabled(true);
            abcKeyboard = new Keyboard(context, R.xml.support_symbols_abc);
            shifted = false;
            setCurrentKeyboard(abcKeyboard);
        } else if (keyboardType == 7) {
            bindKeyboardView(R.id.support_keyboard_view_abc_sym);
            keyboardView.setPreviewEnabled(true);
            symbolKeyboard = new Keyboard(context, R.xml.support_symbols_symbol);
            setCurrentKeyboard(symbolKeyboard);
        } else if (keyboardType == 8) {
            bindKeyboardView(R.id.support_keyboard_view);
            keyboardView.setPreviewEnabled(false);
            symbolSetKeyboard = new Keyboard(context, R.xml.support_symbols_num_abc);
            setCurrentKeyboard(symbolSetKeyboard);
        }
    }

    private void setCurrentKeyboard(Keyboard keyboard) {
        // Static so that PpKeyBoardView.onDraw can compare it with the keyboard fields to choose
        // how to draw keys.
        currentKeyboard = keyboard;
        keyboardView.setKeyboard(keyboard);
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Does nothing unless the keyboard is showing. The listener gets state 2 with the field
        // before targetEdit is cleared, so it still sees which field was being edited.
        if (isKeyboardVisible()) {
            if (keyboardLayout != null) {
                keyboardLayout.setVisibility(View.GONE);
            }

            if (stateListener != null) {
                stateListener.onKeyboardStateChanged(2, targetEdit);
            }
            keyboardShowing = false;
            // containerView is the same view as keyboardLayout, so the layout is hidden here a
            // second time.
            hideKeyboardViews();
            targetEdit = null;
        }
    }

    /**
     * 显示键盘
     *
     * @param keyboardType    输入键盘的类型，取值1-8
     * @param extraScrollHeight     键盘遮挡住editText，提前预留展示的距离，小于0时不滚动
     *
     */
    public void showForEditText(final EditText editText, int keyboardType, final int extraScrollHeight) {

        // The same field, already showing with the same type, needs no reload, and no rescroll
        // happens.
        if (editText.equals(targetEdit) && isKeyboardVisible() && KeyboardUtil.keyboardType == keyboardType) {
            return;
        }

        // Static, so it also changes what onPress and onRelease do for every instance.
        KeyboardUtil.keyboardType = keyboardType;
        scrollOffset = extraScrollHeight;

        if (keyboardLayout != null && keyboardLayout.getVisibility() == View.VISIBLE) {
            Log.d("KeyboardUtil", "visible");
        }

        // A new Handler is made per call. When the system keyboard was just hidden, the custom one
        // appears 400 ms later; otherwise it appears at once.
        if (disableSystemKeyboard(editText)) {
            delayHandler = new Handler();
            delayHandler.postDelayed(new Runnable() {

                @Override
                public void run() {
                    displayKeyboard(editText);
                }
            }, 400);
        } else {
            displayKeyboard(editText);
        }
    }

    // 展示键盘并将keyboardView与edittext绑定
    private void displayKeyboard(EditText editText) {
        // Sets the target again, and makes the layout visible before showKeyboard loads the keys
        // into it.
        targetEdit = editText;
        if (keyboardLayout != null) {
            keyboardLayout.setVisibility(View.VISIBLE);
        }
        showKeyboard();
        if (stateListener != null) {
            stateListener.onKeyboardStateChanged(1, editText);
        }
        // Layout switches from onKey pass -1, so they never scroll; 0 or more scrolls to that Y
        // once layout settles.
        if (scrollOffset >= 0) {
            scrollToEditText(editText, scrollOffset);
        }
    }

    private void hideKeyboardViews() {
        keyboardShowing = false;// 键盘不可见
        if (keyboardView != null && keyboardView.getVisibility() == View.VISIBLE) {
            // Only a view that is currently visible is changed, and it becomes INVISIBLE while its
            // container becomes GONE.
            keyboardView.setVisibility(View.INVISIBLE);
        }

        if (containerView != null) {
            containerView.setVisibility(View.GONE);
        }
    }

    public void setStateListener(KeyboardStateListener listener) {
        stateListener = listener;
    }

    /**
     * Same as setStateListener, like setKeyboardStateListener below.
     */
    public void setOnStateListener(KeyboardStateListener listener) {
        setStateListener(listener);
    }

    public void setKeyboardStateListener(KeyboardStateListener listener) {
        setStateListener(listener);
    }

    /**
     * Same as setKeyCallback, like setKeyClickListener below.
     */
    public void setOnKeyClickListener(KeyCallback callback) {
        setKeyCallback(callback);
    }

    public void setKeyClickListener(KeyCallback callback) {
        setKeyCallback(callback);
    }

    /** Shows the keyboard of keyboardType for editText; see {@link #showForEditText}. */
    public void showKeyboard(EditText editText, int keyboardType, int extraScrollHeight) {
        showForEditText(editText, keyboardType, extraScrollHeight);
    }

    /** Types into editText from now on, with the keyboard as it is. */
    public void attachEditText(EditText editText) {
        // Only swaps the target. Unlike showForEditText, it neither touches the system keyboard
        // nor reloads or scrolls.
        targetEdit = editText;
    }

    public void switchEditText(EditText editText) {
        attachEditText(editText);
    }

    /** Hides the layout the keyboard sits in. */
    public void hideKeyboardLayout() {
        if (keyboardLayout != null) {
            keyboardLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Told when the keyboard is shown (state 1) or hidden (state 2) for a field; implementers
     * override onKeyboardStateChanged or onStateChange.
     */
    public interface KeyboardStateListener {

        /**
         * With neither method overridden, state changes are ignored.
         */
        public default void onKeyboardStateChanged(int state, EditText editText) {
            onStateChange(state, editText);
        }

        public default void onStateChange(int state, EditText editText) {
        }
    }

    /** {@link KeyboardStateListener} told through onKeyboardState. */
    public interface OnStateListener extends KeyboardStateListener {

        @Override
        public default void onKeyboardStateChanged(int state, EditText editText) {
            onKeyboardState(state, editText);
        }

        /**
         * The only abstract method, so an OnStateListener can be written as a lambda.
         */
        public void onKeyboardState(int state, EditText editText);
    }

    /**
     * Told of the cancel and done keys; implementers override onSpecialKey or onKeyClick.
     */
    public interface KeyCallback {
        /**
         * Cancel passes its key code -3, while done passes the right type, 4 or 5. KeyCallback has
         * no abstract method, so it cannot be a lambda, while KeyClickListener and
         * OnKeyClickListener can.
         */
        public default void onSpecialKey(int primaryCode, EditText editText) {
            onKeyClick(primaryCode, editText);
        }

        public default void onKeyClick(int primaryCode, EditText editText) {
        }
    }

    /** {@link KeyCallback} told through onKeyClick. */
    public interface KeyClickListener extends KeyCallback {
        @Override
        public void onKeyClick(int primaryCode, EditText editText);
    }

    /** {@link KeyCallback} told through onKeyboardClick. */
    public interface OnKeyClickListener extends KeyCallback {

        @Override
        public default void onSpecialKey(int primaryCode, EditText editText) {
            onKeyboardClick(primaryCode, editText);
        }

        public void onKeyboardClick(int primaryCode, EditText editText);
    }
}
