/*
 * Edits one piece of text for a caller and returns it as the "data" extra with RESULT_OK.
 * createIntent passes a title, optional prefilled text and a code, and getIntentData reads them
 * back. initView sets up the toolbar with a submit action, fills the field and applies the
 * character limit for that code. The text watcher added in setUpListener keeps the limit flag and
 * error message current after each edit. Submitting requires non-blank text and a true limit flag.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.ActivityDetailPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivityDetailPresenter.class)
public class InputObjectPage extends BaseActivity<ActivityDetailPresenter>{
    public static final int REQ_CODE_100 = 100;
    public static final int REQ_CODE_101 = 101;
    public static final int REQ_CODE_102 = 102;
    public static final int REQ_CODE_103 = 103;
    public static final int REQ_CODE_104 = 104;
    public static final int REQ_CODE_105 = 105;
    public static final int REQ_CODE_106 = 106;
    public static final int REQ_CODE_107 = 107;


    public static final String EXTRA_REQ_CODE = InputObjectPage.class.getSimpleName() + ".ReqCode";
    public static final String EXTRA_TITLE = InputObjectPage.class.getSimpleName() + ".Title";
    public static final String EXTRA_CONTENT = InputObjectPage.class.getSimpleName() + ".Content";
    /**
     * Holds the reqCode argument of createIntent; getIntentData reads it back with -1 as the
     * default.
     */
    public static final String EXTRA_TYPE = InputObjectPage.class.getSimpleName() + ".Type";

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    String title;
    String content;
    int type;
    @BindView(R.id.text_input_content)
    TextInputLayout textInputContent;
    @BindView(R.id.et_input)
    EditText etInput;
    /**
     * Starts false and is set only for codes 100, 101 and 107, in initView and in the watcher.
     * validateInput does not pass while it is false.
     */
    boolean withinLimit;

    public static Intent createIntent(Context context, String title,
                                      String content, int reqCode) {
        Intent intent = new Intent(context, InputObjectPage.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_CONTENT, content);
        intent.putExtra(EXTRA_TYPE, reqCode);
        return intent;
    }

    private boolean hasInput() {
        // The text is trimmed, so whitespace-only text counts as no input.
        return !TextUtils.isEmpty(etInput.getText().toString().trim());
    }

    private boolean validateInput() {
        // Emptiness is tested first, so blank text gets the empty message even when the flag is
        // false.
        if (hasInput()) {
            if (withinLimit) {
                return true;
            } else {
                Toast.makeText(this, "输入内容字数超过设定", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(this, "输入内容不能为空", Toast.LENGTH_LONG).show();
        }
        return false;
    }

    @Override
    protected void getIntentData() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        content = getIntent().getStringExtra(EXTRA_CONTENT);
        type = getIntent().getIntExtra(EXTRA_TYPE, -1);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, title);
        ToolbarHelper.setBackClick((View) mFakeToolbar, (View.OnClickListener) null);
        ToolbarHelper.setRightText(mFakeToolbar, "提交", view -> {
            if (validateInput()) {
                // Returns the text exactly as typed, without trimming.
                setResult(RESULT_OK,
                        new Intent()
                                .putExtra("data", etInput.getText().toString())
                );
                finish();
            }
        }).setTextColor(ContextCompat.getColor(this, R.color.blue));

        // The field is filled before the switch, so the first limit check measures the prefilled
        // text rather than an empty field.
        if (!TextUtils.isEmpty(content)) {
            etInput.setText(content);
        }
        switch (type) {
            case REQ_CODE_100: {
                // The watcher rechecks this code on every edit. For example, 20 prefilled
                // characters pass and 21 do not.
                if (etInput.getText().length() <= 20) {
                    withinLimit = true;
                }
                // The counter only displays the limit. Typing past it is still possible, and
                // withinLimit is what blocks submitting.
                textInputContent.setCounterMaxLength(20);
                break;
            }
            // Uses the same 20-character limit as code 100.
            case REQ_CODE_101: {
                if (etInput.getText().length() <= 20) {
                    withinLimit = true;
                }
                textInputContent.setCounterMaxLength(20);
                break;
            }
            case REQ_CODE_107: {
                // For example, 250 prefilled characters pass and 251 do not.
                if (etInput.getText().length() <= 250) {
                    withinLimit = true;
                }
                textInputContent.setCounterMaxLength(250);
                break;
            }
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
                // Runs after each edit, deletions included, so removing the 21st character of a
                // code-100 entry sets withinLimit back to true.
                switch (type) {
                    case REQ_CODE_100:
                    case REQ_CODE_101: {
                        if (s.length() > 20) {
                            textInputContent.setError("最多20字");
                            withinLimit = false;
                        } else {
                            // Replaces the over-limit message once the length is back within
                            // bounds.
                            textInputContent.setError("");
                            withinLimit = true;
                        }
                        break;
                    }
                    case REQ_CODE_107: {
                        if (s.length() > 250) {
                            textInputContent.setError("最多250字");
                            withinLimit = false;
                        } else {
                            textInputContent.setError("");
                            withinLimit = true;
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_input;
    }
}
