/*
 * Activity with a CoursePresenter attached through the nucleus annotation that binds text, image,
 * input and button views and routes clicks from three buttons to one handler, where only the goto
 * button acts. initView creates a helper object, setUpCommon turns off status bar tinting after
 * the base setup, and errors reported through onError go to the shared error helper. setupKeyboard
 * wires a custom keyboard to the input fields and depends on keyboardHelper being assigned first.
 */
package cn.galravan.xinyu.ui.view.test;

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

import cn.melvavio.support.keyboard.KeyboardHelper;
import cn.melvavio.support.keyboard.KeyboardTouchListener;
import cn.galravan.core.A;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.module.presenter.CoursePresenter;

import java.util.HashMap;
import java.util.Map;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus uses this annotation to supply the CoursePresenter that BaseActivity is parameterised
 * with.
 */
@RequiresPresenter(CoursePresenter.class)
public class TestPage extends BaseActivity<CoursePresenter>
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

    /**
     * PEM-encoded certificate text kept as one string literal, with a newline after each base64
     * line so the PEM line structure survives concatenation.
     */
    String certPem = "-----BEGIN CERTIFICATE-----\n" +
            "MIIERDCCAyygAwIBAgIFEBJJYlYwDQYJKoZIhvcNAQEFBQAwWDELMAkGA1UEBhMC\n" +
            "Q04xMDAuBgNVBAoTJ0NoaW5hIEZpbmFuY2lhbCBDZXJ0aWZpY2F0aW9uIEF1dGhv\n" +
            "cml0eTEXMBUGA1UEAxMOQ0ZDQSBURVNUIE9DQTEwHhcNMTcxMTAxMDcyMTI0WhcN\n" +
            "MjAxMTAxMDcyMTI0WjB4MQswCQYDVQQGEwJjbjESMBAGA1UEChMJQ0ZDQSBPQ0Ex\n" +
            "MQ4wDAYDVQQLEwVDVVBSQTEUMBIGA1UECxMLRW50ZXJwcmlzZXMxLzAtBgNVBAMU\n" +
            "JjA0MUBaMjAxNC0xMS0xMUAwMDA0MDAwMDpTSUdOQDAwMDAwMDA2MIIBIjANBgkq\n" +
            "hkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEArorEnYFbLDv8DJNq8dJmypFf3I+xQQW4\n" +
            "PHEa9DLlWklttZIJDeYqF7GgjE5kBIl09d2k6DACxORenniUrcq3uirV/cmTFmC4\n" +
            "Bh8EzhkMvhs6sPPo4GtmD8iAX1OtgqV9sN5bnIza8OJxydNYelyD+tj0IVmIWsBB\n" +
            "65XM/Wlv8MMxTu891mq8VEzLcoM411JaZbeiYosE4TCGYMKPEv/PyNqI9eTpBQIl\n" +
            "3ajI1+Bbfeghc1+7gGfqOtEAGd9hXYVS4wOPtz7lUVCziRDBLxir8UdxqfszZtk5\n" +
            "4OnkctRBd61iOXmEga8TxgJXgN4weL6T848Nu/HQpFpeVNkScBz4wwIDAQABo4H0\n" +
            "MIHxMB8GA1UdIwQYMBaAFM9wnWHrnXwuuPfLAkD3CZ3+M3SAMEgGA1UdIARBMD8w\n" +
            "PQYIYIEchu8qAQEwMTAvBggrBgEFBQcCARYjaHR0cDovL3d3dy5jZmNhLmNvbS5j\n" +
            "bi91cy91cy0xNC5odG0wOQYDVR0fBDIwMDAuoCygKoYoaHR0cDovL3VjcmwuY2Zj\n" +
            "YS5jb20uY24vUlNBL2NybDI0ODcxLmNybDALBgNVHQ8EBAMCA+gwHQYDVR0OBBYE\n" +
            "FMqME27Sya/lvlZk3wOshqZqk2GnMB0GA1UdJQQWMBQGCCsGAQUFBwMCBggrBgEF\n" +
            "BQcDBDANBgkqhkiG9w0BAQUFAAOCAQEABOWX8URpw2gNmwsr8wPvTw6V1nDpbmaS\n" +
            "QGo9f7IXPVrJL++zr/4ziLJCENBBy9+S3Mc4d30BVmHhKl6qC8rdTbm9RF2wLv4f\n" +
            "6EhOYOGmFXo6yKn7fKMm2cgbWGnkW38fgpOikid++mGlDEGdmtvLLUvRtUqPf4Hp\n" +
            "fbpET/xkjLd7qE5Z+a7hto+1cx9UX3aY24rBSalYTwGPORxcDNKGa9OgyzLlx0L8\n" +
            "vxd4IWlgIVF+49ZEE2Wn3FBHnTtdHfGIhomCVYYqaomo2GdH4Iohql9HCaYVrtpz\n" +
            "byAg1J52ZXeYe6qDnfkQQ7V1JM+OkjSeBjnzZZwyLqdnnbNSw6x2Ng==\n" +
            "-----END CERTIFICATE-----";

    A helper;

    @BindView(R.id.btn_en)
    Button btnGetKey;

    @BindView(R.id.btn_goto)
    Button btnGoto;

    /**
     * Builds an explicit intent for this activity with no extras; the caller is responsible for
     * starting it.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, TestPage.class);
        return intent;
    }

    final String videoUrl = "http://www.courses.example/upload/files/course/c25f1220c92f17d0c4dd27d1f381d4a7/44725722aae26190a5b9c344d6cb574f/a514ea6c0e404a1ebf299973c8505bd5.mp4";
    Map<String, String> params = new HashMap<>();

    private cn.melvavio.support.keyboard.KeyboardHelper keyboardHelper;

    // Attaches the custom keyboard to the input fields
    private void setupKeyboard() {
        // keyboardHelper must already be assigned, or this first call throws NullPointerException;
        // only normalEd is registered here, while mEtInput is attached through its own touch
        // listener below.
        keyboardHelper.setEditTexts(new EditText[]{normalEd});
        keyboardHelper.setOnKeyboardFocusListener(new KeyboardFocusListener());
        keyboardHelper.setOnKeyboardActionListener(new KeyboardActionListener());
        // The touch listener gets the same helper instance, so mEtInput and normalEd share one
        // keyboard helper.
        mEtInput.setOnTouchListener(new KeyboardTouchListener(keyboardHelper, 6, -1));
    }

    String pendingText;

    class KeyboardFocusListener implements KeyboardHelper.OnKeyboardFocusListener {


        @Override
        public void onKeyboardFocus(int fromEditId, EditText editText) {

        }
    }

    class KeyboardActionListener implements KeyboardHelper.OnKeyboardActionListener {

        @Override
        public void onKeyboardAction(int action, EditText editText) {

        }
    }

    @Override
    protected void initView() {
        // super.initView runs first so base setup finishes before helper is created; each initView
        // call replaces helper with a new instance.
        super.initView();
        helper = new A();
    }

    /**
     * One handler serves three buttons and branches on the clicked view's id; only btn_goto
     * triggers navigation, so clicks on btn_de and btn_en have no effect.
     */
    @OnClick({R.id.btn_de, R.id.btn_en, R.id.btn_goto})
    public void onClickEvent(View view) {
        int i = view.getId();
        if (i == R.id.btn_goto) {
            // navigator comes from the base class; the second argument is passed as a fixed
            // string.
            navigator.navigateToApprove(this, "23413413413143");
        }
    }

    @Override
    protected void onLoadingTask() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.test;
    }

    @Override
    protected void setUpCommon(Bundle savedInstanceState) {
        // Calls the base setup first and only then closeStatusBarTint, so the tint change comes
        // after whatever the base configures.
        super.setUpCommon(savedInstanceState);
        closeStatusBarTint();
    }

    @Override
    public void onInvalidateView(Object data, Object tag) {

    }

    @Override
    public void onInvalidateUI(Object data, String tag) {

    }

    @Override
    public void onInvalidateListAndMore(Object data, String tag, int totalCounts) {

    }

    @Override
    public void onError(Throwable e, int tag) {
        // Forwards the error to resultErrorHelper with this activity, the tag and the throwable,
        // passing null for the two other arguments.
        resultErrorHelper.handler(this, null, null, tag, e);
    }
}
