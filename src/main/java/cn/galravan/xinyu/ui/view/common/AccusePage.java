/*
 * Report screen. A caller builds the launch Intent with newIntent, and getIntentData reads the
 * target id and report type back out of it. The submit button accepts text of five or more trimmed
 * characters, shows a wait dialog, and after a fixed delay closes the page with a thank-you toast.
 * The presenter callbacks onError and onInvalidateUI both hide the wait dialog. onInvalidateUI
 * closes the page with the same toast, while onError hands the failure to the shared error helper
 * and, for error code 109, recolours and disables the button.
 */
package cn.galravan.xinyu.ui.view.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.ui.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.mvp.presenter.BindPhonePresenter;

import nucleus5.factory.RequiresPresenter;

import icepick.State;

@RequiresPresenter(BindPhonePresenter.class)
public class AccusePage
        extends BaseActivity<BindPhonePresenter>
        implements ItemClickListener<SlxyDataPattern>, XCallBack2Paging<SlxyDataPattern> {
    /**
     * Extra keys are prefixed with the class's simple name, e.g. "AccusePage.ID", so they stay
     * distinct from other screens' extras.
     */
    private static final String ID_KEY =
            AccusePage.class.getSimpleName() + ".ID";
    private static final String TYPE_KEY =
            AccusePage.class.getSimpleName() + ".Type";

    @BindView(R.id.et_acc)
    EditText etAcc;
    @BindView(R.id.bt_acc)
    Button btnAcc;

    @State
    String targetId;
    @State
    String accuseType;

    @Override
    protected void getIntentData() {
        targetId = getIntent().getStringExtra(ID_KEY);
        accuseType = getIntent().getStringExtra(TYPE_KEY);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setUpListener() {
        btnAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed before counting, so "  abcd  " (4 characters) gets the hint
                // toast while "abcde" passes.
                if (etAcc.getText().toString().trim().length() > 4) {
                    showWaitDialog();
                    // The Handler posts to the looper of the thread running this click listener,
                    // so the toast and finish() run there after 3000 ms; the presenter is not
                    // called on this path.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Toast.makeText(AccusePage.this, "谢谢反馈，我们会尽快处理", Toast.LENGTH_SHORT).show();
                            finish();
                        }
                    }, 3000);
                } else {
                    Toast.makeText(AccusePage.this, "请输入四个以上字符", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public static Intent newIntent(Context context, String targetId, String type) {
        Intent intent = new Intent(context, AccusePage.class);
        intent.putExtra(ID_KEY, targetId);
        intent.putExtra(TYPE_KEY, type);

        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.accuse;
    }

    @Override
    protected CharSequence getTitleName() {
        return "举报";
    }

    @Override
    public void onItemClick(int viewType, SlxyDataPattern data, int action, View extra) {

    }

    @Override
    public void onError(Throwable throwable, int errCode) {
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, errCode, throwable);
        // Only a ResultException carries an error code; other Throwables are left to the shared
        // handler above.
        if (throwable instanceof ResultException && ((ResultException) throwable).getErrCode() == 109) {
            Toast.makeText(this, "已被举报，请等待处理结果", Toast.LENGTH_SHORT).show();
            // The colour change and setEnabled(false) together leave the button visibly inactive,
            // and a disabled button no longer delivers clicks to the listener set in
            // setUpListener.
            btnAcc.setBackgroundColor(Color.parseColor("#80808080"));
            btnAcc.setEnabled(false);
        }
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern slxyDataPattern, String extra) {
        // On success the wait dialog is hidden before the page closes.
        hideWaitDialog();
        Toast.makeText(this, "谢谢反馈，我们会尽快处理", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onInvalidateView(Object type, Object data) {

    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern newData, String extra, int pageNo) {

    }
}
