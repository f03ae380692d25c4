/*
 * Lets the user edit one piece of text and hands it back to the launching screen as the "data"
 * extra with RESULT_OK. newIntent packs a title, an optional prefill and an int type, and
 * getIntentData reads them back. initView fills the title bar and the field and sets the counter,
 * and the text watcher keeps withinLimit current as the user types. The submit button in the title
 * bar runs checkInput, which needs non-blank text and withinLimit before the result is set and the
 * page finishes.
 */
package cn.galravan.xinyu.ui.view.topic.three21.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(UserDataPresenter.class)
public class InputObjectPage extends BaseActivity<UserDataPresenter> {

    public static final String EXTRA_REQ_CODE = InputObjectPage.class.getSimpleName() + ".ReqCode";
    public static final String EXTRA_TITLE = InputObjectPage.class.getSimpleName() + ".Title";
    public static final String EXTRA_CONTENT = InputObjectPage.class.getSimpleName() + ".Content";
    public static final String EXTRA_TYPE = InputObjectPage.class.getSimpleName() + ".Type";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.text_input_content)
    TextInputLayout textInputContent;
    @BindView(R.id.et_input)
    EditText etInput;


    String title;
    String content;
    /**
     * Read with a default of -1, so a missing extra matches none of the limit cases.
     */
    int type;

    /**
     * Starts false and is set only by the type cases in initView and in the watcher; for any other
     * type it stays false, so checkInput refuses every non-empty text.
     */
    boolean withinLimit;


    @Override
    protected int getLayoutResId() {
        return R.layout.three21_input;
    }

    public static Intent newIntent(Context context, String title, String content, int type) {
        Intent intent = new Intent(context, InputObjectPage.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        content = getIntent().getStringExtra(EXTRA_CONTENT);
        type = getIntent().getIntExtra(EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, title);
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "\u63d0\u4ea4", view1 -> {
            if (checkInput()) {
                // The untrimmed text is returned; blank text never gets here because checkInput
                // rejects it.
                setResult(RESULT_OK, new Intent().putExtra("data", etInput.getText().toString()));
                finish();
            }
        }).setTextColor(ContextCompat.getColor(InputObjectPage.this, R.color.blue));

        // A null or empty prefill leaves the field as the layout defines it.
        if (!TextUtils.isEmpty(content))
            etInput.setText(content);

        // the type decides the character limit of the input
        switch (type) {
            // For type 100 the prefill must be under 50 characters while the counter shows 20; the
            // watcher below rechecks each edit against 20.
            case 100:
                if (etInput.getText().length() < 50)
                    withinLimit = true;
                textInputContent.setCounterMaxLength(20);
                break;
            // The prefill test is strict while the watcher allows exactly 20, so a 20-character
            // prefill leaves withinLimit false until an edit makes the watcher recheck it.
            case 101:
                if (etInput.getText().length() < 20)
                    withinLimit = true;
                textInputContent.setCounterMaxLength(20);
                break;
            // Likewise a 250-character prefill starts out of limit, though the watcher would
            // accept 250.
            case 107:
                if (etInput.getText().length() < 250)
                    withinLimit = true;
                textInputContent.setCounterMaxLength(250);
                break;
        }
    }

    @Override
    protected void setUpListener() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Types 100, 101 and 107 are rechecked on each edit, with the limit inclusive, so
                // 20 or 250 characters pass.
                switch (type) {
                    case 100:
                    case 101:
                        if (s.length() > 20) {
                            textInputContent.setError("\u6700\u591a20\u5b57");
                            withinLimit = false;
                        } else {
                            // An empty error string replaces the previous message once the text is
                            // back within the limit.
                            textInputContent.setError("");
                            withinLimit = true;
                        }
                        break;
                    case 107:
                        if (s.length() > 250) {
                            textInputContent.setError("\u6700\u591a250\u5b57");
                            withinLimit = false;
                        } else {
                            textInputContent.setError("");
                            withinLimit = true;
                        }
                        break;
                }
            }
        });
    }


    private boolean hasText() {
        // Trims first, so text made only of spaces counts as empty.
        return !TextUtils.isEmpty(etInput.getText().toString().trim());
    }

    /**
     * Emptiness is checked before the limit, so blank input gets the empty-input toast even when
     * withinLimit is false; both failures show a long toast and return false without finishing.
     */
    private boolean checkInput() {
        boolean passed = true;

        if (hasText()) {
            if (!withinLimit) {
                passed = false;

                Toast.makeText(this, "\u8f93\u5165\u5185\u5bb9\u5b57\u6570\u8d85\u8fc7\u8bbe\u5b9a", Toast.LENGTH_LONG).show();
            }
        } else {
            passed = false;
            Toast.makeText(this, "\u8f93\u5165\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a", Toast.LENGTH_LONG).show();
        }

        return passed;
    }
}
