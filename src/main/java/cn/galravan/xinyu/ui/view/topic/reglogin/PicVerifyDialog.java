/*
 * Runs a modal picture-code check inside a DialogFragment: newInstance stores the title,
 * onCreateDialog reads it, and onCreateView inflates and binds the views before initViews shows a
 * loading tip. The owner pushes the decoded image in with showVerifyCode and a failed check in
 * with showCodeError. The dialog reports refresh taps and typed codes back through VerifyListener.
 * The views exist only between onCreateView and onDestroyView, so the owner's show calls depend on
 * the view having been created.
 */
package cn.galravan.xinyu.ui.view.topic.reglogin;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;

/**
 * Dialog that shows a server-supplied picture code and hands the typed code to a VerifyListener;
 * the owner sets it with setListener, and when it is missing (e.g. after the fragment is
 * recreated) a refresh or submit click only closes the dialog.
 */
public class PicVerifyDialog extends DialogFragment
        implements TextWatcher {
    @BindView(R.id.iv_verify_code)
    ImageView ivVerifyCode;
    @BindView(R.id.et_verify_code)
    AppCompatEditText etVerifyCode;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, which clears the
     * bound view fields; dismiss checks them for null for this reason.
     */
    private Unbinder unbinder;

    private VerifyListener listener;

    /**
     * Package-private, so only types in this package can implement it; onRefreshCode fires on a
     * tap of the image, and onSubmitCode receives the field text exactly as typed.
     */
    interface VerifyListener {
        void onRefreshCode();

        void onSubmitCode(String code);
    }

    /**
     * The title goes into the arguments Bundle under "title", the key onCreateDialog reads; a
     * dialog built with the plain constructor has no arguments, and onCreateDialog would then fail
     * on getArguments().
     */
    public static PicVerifyDialog newInstance(String title) {
        Bundle args = new Bundle();

        args.putString("title", title);

        PicVerifyDialog fragment = new PicVerifyDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.df_verify_code, container);

        unbinder = ButterKnife.bind(this, v);

        initViews();

        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the cancel button, a refresh or submit with no listener, or the back key can close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false);

        dialog.setTitle(getArguments().getString("title"));

        return dialog;
    }

    /**
     * The input is cleared first, and the watcher is added only afterwards, so this clear never
     * runs onTextChanged; submit keeps whatever enabled state the layout gives it until the first
     * edit.
     */
    private void initViews() {
        etVerifyCode.setText("");
        tvTip.setText("请稍后,验证码加载中..");

        etVerifyCode.addTextChangedListener(this);
    }

    /**
     * The tip is always the same fixed text, whatever message is passed in.
     */
    public void showCodeError(String msg) {
        tvTip.setText("验证码不正确");

    }

    public void showVerifyCode(String image64) {
        // ImageUtils turns the string into a bitmap and is also given an icon resource;
        // getActivity() must be non-null, so the fragment has to be attached when this is called.
        ivVerifyCode.setImageBitmap(ImageUtils
                .stringToBitmap(getActivity(), R.mipmap.ic_report_black_18dp, image64));
        // Clearing the tip removes the loading text that initViews set.
        tvTip.setText("");
    }

    @OnClick({R.id.iv_verify_code, R.id.btn_cancel, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_verify_code:
                // listener is set through setListener; it is not kept when the fragment is
                // recreated (e.g. on rotation), and then the dialog only closes.
                if (listener == null) {
                    dismiss();
                    return;
                }
                listener.onRefreshCode();
                // Clearing the field triggers onTextChanged, and at length 0 that disables submit
                // until four new characters are typed.
                etVerifyCode.setText("");
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_submit:
                if (listener == null) {
                    dismiss();
                    return;
                }
                listener.onSubmitCode(etVerifyCode.getText().toString());
                // The waiting tip stays until the owner calls showCodeError, showVerifyCode or
                // dismiss.
                tvTip.setText("请稍等,验证中..");
                break;
            default:
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s,
                                  int start,
                                  int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s,
                              int start,
                              int before,
                              int count) {
        // The check runs on every edit. For example, 3 characters disable submit, 4 enable it, and
        // 5 disable it again.
        if (isCodeComplete()) {
            btnSubmit.setEnabled(true);
        } else {
            btnSubmit.setEnabled(false);
        }
    }

    private boolean isCodeComplete() {
        // Only the character count is checked; the content of the four characters is not
        // inspected.
        return etVerifyCode.getText().length() == 4;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void dismiss() {
        // The fields are reset after closing so a reused instance starts empty; the null checks
        // cover a dismiss that runs after onDestroyView has unbound the views.
        super.dismiss();
        if (tvTip != null) {
            tvTip.setText("");
        }
        if (etVerifyCode != null) {
            etVerifyCode.setText("");
        }
    }

    public void setListener(VerifyListener listener) {
        this.listener = listener;
    }
}
