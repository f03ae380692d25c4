/*
 * Report screen that takes a target id and type from the launching intent and checks that the
 * typed reason is long enough. On submit it shows a wait dialog, then after a fixed delay shows a
 * thank-you toast and closes. Presenter results come back through the XCallBack2Paging methods: a
 * successful result also closes the page. An error hides the dialog and goes to the shared error
 * helper. For error code 109 it also greys out and disables the submit button.
 */
package cn.galravan.xinyu.ui.view.topic.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.BaseEntity;
import cn.galravan.xinyu.ui.presenter.AccusePresenter;

import nucleus5.factory.RequiresPresenter;

/**
 * Description:举报界面
 */
@RequiresPresenter(AccusePresenter.class)
public class AccusePage extends BaseActivity<AccusePresenter>
        implements
        ViewEventListener,
        XCallBack2Paging {

    /**
     * Keys are prefixed with the simple class name, giving "AccusePage.ID" and "AccusePage.Type";
     * createIntent writes them and getIntentData reads them, so both must use these constants.
     */
    private static final String extraId = AccusePage.class.getSimpleName() + ".ID";
    private static final String extraType = AccusePage.class.getSimpleName() + ".Type";

    @BindView(R.id.et_acc)
    EditText etAcc;
    @BindView(R.id.bt_acc)
    Button btnAcc;

    String id;
    String type;

    @Override
    protected CharSequence getTitleName() {
        return "举报";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.accuse;
    }

    /**
     * Builds the launch intent; getIntentData reads both values back as strings, and they are null
     * if the page is started without them.
     */
    public static Intent createIntent(Context context, String id, String type) {
        Intent intent = new Intent(context, AccusePage.class);
        intent.putExtra(extraId, id);
        intent.putExtra(extraType, type);
        return intent;
    }

    @Override
    protected void getIntentData() {
        id = getIntent().getStringExtra(extraId);
        type = getIntent().getStringExtra(extraType);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setUpListener() {
        btnAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed length must exceed 4. For example, "abcd  " trims to 4 characters
                // and is rejected, while "abcde" passes.
                if (etAcc.getText().toString().trim().length() <= 4) {
                    Toast.makeText(AccusePage.this, "请输入四个以上字符", Toast.LENGTH_SHORT).show();
                } else {
                    // TODO: 举报现在是假的，只是延时后提示
                    showWaitDialog();

                    // The Handler binds to the looper of the thread running the click, which is
                    // the main thread, so the toast and finish() run on the UI thread 3000 ms
                    // later; this path makes no presenter call.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(AccusePage.this, "谢谢反馈，我们会尽快处理", Toast.LENGTH_SHORT)
                                    .show();
                            finish();
                        }
                    }, 3000);
                }
            }
        });
    }

    public void handleViewEvent(int viewId, BaseEntity data, int position, View view) {

    }

    /**
     * Any successful presenter result is treated as a submitted report; data must be a BaseEntity
     * or the cast throws.
     */
    @Override
    public void onInvalidateUI(Object data, String url) {
        onSubmitSuccess((BaseEntity) data, url);
    }

    @Override
    public void onInvalidateView(Object data, Object type) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String url, int totalPages) {
        handleListAndMore((BaseEntity) data, url, totalPages);
    }

    public void handleListAndMore(BaseEntity data, String url, int totalPages) {

    }

    /**
     * Hides the wait dialog first, then thanks the user and closes the page.
     */
    public void onSubmitSuccess(BaseEntity data, String url) {
        hideWaitDialog();
        Toast.makeText(this, "谢谢反馈，我们会尽快处理", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Adapter view events are cast to BaseEntity and passed to handleViewEvent, whose body is
     * empty.
     */
    @Override
    public void onViewEvent(int viewId, Object data, int position, View view) {
        handleViewEvent(viewId, (BaseEntity) data, position, view);
    }

    @Override
    public void onError(Throwable e, int retryAble) {
        // Every error hides the wait dialog and then hands the error and the retryAble flag to the
        // shared helper, with no extra views.
        hideWaitDialog();

        resultErrorHelper.handler(this, null, null, retryAble, e);

        // Only a ResultException carries an error code; other Throwables are left to the shared
        // handler above.
        if (e instanceof ResultException && ((ResultException) e).getErrCode() == 109) {

            Toast.makeText(AccusePage.this, "已被举报，请等待处理结果", Toast.LENGTH_SHORT).show();
            // 先反灰
            btnAcc.setBackgroundColor(Color.parseColor("#80808080"));
            btnAcc.setEnabled(false);
        }
    }
}
