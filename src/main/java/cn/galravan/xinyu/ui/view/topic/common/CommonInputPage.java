/*
 * Generic single-field text input screen. The caller passes a title, a category, a view id and
 * initial text, and onLoadingTask puts that text into the edit box. When a request code was
 * supplied, both the confirm menu action and the back key call submit. submit returns the view id
 * and the text with RESULT_OK and closes the page, so the caller can tell which of its fields the
 * text belongs to. Without a request code, back closes the page normally and submit sends nothing.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

/**
 * Description:通用输入页面/用于数据表单型输入的用户体验
 */

public class CommonInputPage extends BaseActivity implements Toolbar.OnMenuItemClickListener {
    // 设置提示栏标题
    public static final String EXTRA_TITLE = CommonInputPage.class.getSimpleName()
            + ".INPUT_TITLE";
    // 设置分类模式
    public static final String EXTRA_CATEGORY = CommonInputPage.class.getSimpleName()
            + ".INPUT_CATEGORY";
    // 回传时，用于识别viewId
    public static final String EXTRA_VIEW_ID = CommonInputPage.class.getSimpleName()
            + ".INPUT_VIEW_ID";
    /**
     * The same key carries the initial text in and the edited text back out.
     */
    public static final String EXTRA_VIEW_TEXT = CommonInputPage.class.getSimpleName()
            + ".INPUT_VIEW_TEXT";

    String title;
    String viewText;
    int category;
    int viewId;
    int resultRequestCode;
    /**
     * Static, so it is shared by every instance of this page; submit uses its class as the target
     * of the result intent.
     */
    static Activity resultActivity;

    @BindView(R.id.input_layer_in)
    AppCompatEditText etInput;

    Menu menu;


    @Override
    protected int getLayoutResId() {
        return R.layout.common_input;
    }


    @Override
    public void getIntentData() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        // Both int extras default to -1 when the caller leaves them out; viewId is returned
        // unchanged in the result.
        viewId = getIntent().getIntExtra(EXTRA_VIEW_ID, -1);
        category = getIntent().getIntExtra(EXTRA_CATEGORY, -1);
        // A value of -1 means no result was requested. In that case the back key only closes the
        // page.
        resultRequestCode = getIntent().getIntExtra(INTENT_EXTRA_ON_RESULT_4REQUEST, -1);
        viewText = getIntent().getStringExtra(EXTRA_VIEW_TEXT);
    }

    /**
     * Only non-empty text replaces the box content, so a null or empty extra leaves whatever the
     * layout defines.
     */
    private void initText() {
        if (!TextUtils.isEmpty(viewText)) {
            etInput.setText(viewText);
        }
    }


    @Override
    public void onBackPressed() {
        // With a result requested, back submits the text; otherwise it closes the page as usual.
        if (resultRequestCode != -1) {
            submit();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the confirm action; returning true makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_inputtext_actions, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only action_ensure is handled, and every item, handled or not, returns false.
        switch (item.getItemId()) {
            case R.id.action_ensure:
                submit();
                break;
        }
        return false;
    }

    private void submit() {
        if (TextUtils.isEmpty(etInput.getText().toString()) &&
                etInput.getText().length() > 10) {
            Toast.makeText(this, "输入最少10个字符.", Toast.LENGTH_SHORT).show();
        } else {
            // With no request code (-1), nothing is sent and the page stays open.
            if (resultRequestCode != -1) {
                Intent intent = new Intent(this, resultActivity.getClass());
                // The view id goes back with the text so a caller that opened this page for
                // several fields can route the result.
                intent.putExtra(EXTRA_VIEW_ID, viewId);
                intent.putExtra(EXTRA_VIEW_TEXT, etInput.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    protected void onLoadingTask() {
        initText();
    }
}
