/*
 * Generic text-input screen launched for a result. start packs the title, category, a
 * caller-chosen view id, the current text and the request id into the Intent, and remembers the
 * calling activity. getIntentData reads them back with -1 defaults, and onLoadingTask pre-fills
 * the field. Either the ensure menu item or the back key calls submitResult, which returns the
 * view id and the edited text with RESULT_OK and finishes. When no request id arrived, back
 * behaves as usual and submitResult sends nothing.
 */
package cn.galravan.xinyu.ui.view.common;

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
 * Description : 通用输入组件
 */

public class CommonInputPage
        extends BaseActivity
        implements Toolbar.OnMenuItemClickListener {

    /**
     * Static reference set by start; submitResult uses its class for the result Intent, so start
     * must have run before a result is sent.
     */
    static Activity sourceActivity;

    public static final String INPUT_TITLE =
            CommonInputPage.class.getSimpleName() + ".INPUT_TITLE";
    public static final String INPUT_CATEGORY =
            CommonInputPage.class.getSimpleName() + ".INPUT_CATEGORY";
    public static final String INPUT_VIEW_ID =
            CommonInputPage.class.getSimpleName() + ".INPUT_VIEW_ID";
    public static final String INPUT_VIEW_TEXT =
            CommonInputPage.class.getSimpleName() + ".INPUT_VIEW_TEXT";

    @BindView(R.id.input_layer_in)
    AppCompatEditText etInput;

    Menu menu;

    /**
     * -1, the default used in getIntentData, means no caller is waiting for a result.
     */
    int onResultRequest;

    String title;
    int viewId;
    String viewText;
    int category;

    public static void start(Activity context, int type,
                             String title,
                             int viewId, String content, int requestId) {
        Intent intent = new Intent(context, CommonInputPage.class);
        intent.putExtra(CommonInputPage.INPUT_TITLE, title);
        intent.putExtra(CommonInputPage.INPUT_CATEGORY, type);
        intent.putExtra(CommonInputPage.INPUT_VIEW_ID, viewId);
        intent.putExtra(CommonInputPage.INPUT_VIEW_TEXT, content);
        // The request id goes both into the extras, to mark that a result is expected, and to
        // startActivityForResult, which hands it back as the request code; e.g. requestId 7 makes
        // the caller's onActivityResult see request code 7.
        intent.putExtra(CommonInputPage.INTENT_EXTRA_ON_RESULT_4REQUEST, requestId);
        sourceActivity = context;
        context.startActivityForResult(intent, requestId);
    }


    private void submitResult() {
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            if (etInput.getText().length() > 10) {
                Toast.makeText(CommonInputPage.this, "输入最少10个字符.", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The view id is echoed back so a caller can tell which of its views the text belongs to,
        // e.g. viewId R.id.name comes back alongside the new name text.
        if (onResultRequest != -1) {
            Intent intent = new Intent(CommonInputPage.this, sourceActivity.getClass());
            intent.putExtra(INPUT_VIEW_ID, viewId);
            intent.putExtra(INPUT_VIEW_TEXT, etInput.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

    }

    private void restoreText() {
        // An empty or null initial text leaves the field at its layout default.
        if (!TextUtils.isEmpty(viewText)) {
            etInput.setText(viewText);
        }
    }


    @Override
    public void getIntentData() {
        title = getIntent().getStringExtra(INPUT_TITLE);
        viewId = getIntent().getIntExtra(INPUT_VIEW_ID, -1);
        category = getIntent().getIntExtra(INPUT_CATEGORY, -1);
        onResultRequest =
                getIntent().getIntExtra(INTENT_EXTRA_ON_RESULT_4REQUEST, -1);
        viewText = getIntent().getStringExtra(INPUT_VIEW_TEXT);
    }

    @Override
    public void onBackPressed() {
        // When a result is expected, back submits the text; otherwise it closes the page as usual.
        if (onResultRequest != -1) {
            submitResult();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_inputtext_actions, menu);
        this.menu = menu;
        return true;
    }

    @Override
    protected void onLoadingTask() {
        restoreText();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Only the ensure action submits; returning false reports the click as not consumed.
        if (item.getItemId() == R.id.action_ensure) {
            submitResult();
        }
        return false;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.common_input;
    }
}
