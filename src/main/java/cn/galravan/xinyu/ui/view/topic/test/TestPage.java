/*
 * Activity screen on BaseActivity, with a QueryPresenter attached through the RequiresPresenter
 * annotation and its layout taken from R.layout.test. The generated TestPage_ViewBinding fills in
 * the view fields and sends taps on btn_en, btn_goto and btn_de to onClickEvent. A tap on btn_en
 * passes the text of mEtInput to cryptor.nativeMethodD and adds the returned string to tvShow. A
 * tap on btn_goto asks the inherited navigator to open the approve screen. The paging callbacks
 * have empty bodies, and presenter errors go to the inherited resultErrorHelper.
 */
package cn.galravan.xinyu.ui.view.topic.test;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.galravan.core.A;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;

import java.util.HashMap;
import java.util.Map;

import nucleus5.factory.RequiresPresenter;

/**
 * The nucleus5 framework reads this annotation to decide which presenter class to create, and it
 * names the same class as the generic argument to BaseActivity.
 */
@RequiresPresenter(QueryPresenter.class)
public class TestPage extends BaseActivity<QueryPresenter>
        implements XCallBack2Paging<Object> {

    @BindView(R.id.root_view)
    LinearLayout rootView;
    @BindView(R.id.sv_main)
    ScrollView scrollView;
    @BindView(R.id.normal_ed)
    EditText normalEd;
    @BindView(R.id.tv_value)
    AppCompatTextView mTvValue;
    @BindView(R.id.tv_value2)
    AppCompatTextView mTvValue2;
    @BindView(R.id.sdv_cover)
    AppCompatImageView mSdvCover;
    @BindView(R.id.et_input)
    EditText mEtInput;
    @BindView(R.id.tv_show)
    TextView tvShow;
    @BindView(R.id.btn_en)
    Button btnGetKey;
    @BindView(R.id.btn_goto)
    Button btnGoto;

    String text = "";
    A cryptor;

    final String placeholder = "";

    String mode = "";
    String hint = "";
    String name = "";
    String code = "";
    String extra = "";
    Map<String, String> params = new HashMap<>();

    @Override
    protected int getLayoutResId() {
        return R.layout.test;
    }

    /**
     * Returns an explicit intent for this screen that carries no extras, so the screen starts with
     * no arguments.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, TestPage.class);
    }

    @Override
    protected void setUpCommon(Bundle savedInstanceState) {
        super.setUpCommon(savedInstanceState);
        closeStatusBarTint();
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void onLoadingTask() {

    }

    @Override
    public void onInvalidateUI(Object data, String s) {

    }


    @Override
    public void onInvalidateListAndMore(Object data, String msg, int code) {

    }

    @Override
    public void onInvalidateView(Object data, Object header) {

    }

    @OnClick({
            R.id.btn_en,
            R.id.btn_goto,
            R.id.btn_de,
    })
    public void onClickEvent(View view) {
        // btn_de is also routed here but has no case of its own, so its taps reach the default
        // branch and do nothing.
        switch (view.getId()) {
            case R.id.btn_en:
                String result = cryptor.nativeMethodD(mEtInput.getText().toString());
                // append is used instead of setText, so each tap adds its result after the earlier
                // ones with no separator.
                tvShow.append(result);
                break;
            case R.id.btn_goto:
                navigator.navigateToApprove(this, "");
                break;
            default:
        }
    }

    @Override
    public void onError(Throwable e, int what) {
        resultErrorHelper.handler(this, null, null, what, e);
    }
}
