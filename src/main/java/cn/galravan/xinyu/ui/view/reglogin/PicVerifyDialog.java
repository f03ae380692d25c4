/*
 * Shows a dialog with an image verification code and a text field, and enables submit only when
 * exactly 4 characters are entered. Tapping the image asks the host, through VerifyCodeListener,
 * for a new code. Submit passes the typed text to the host. The host then calls back with
 * showVerifyImage for a new image or showVerifyCodeError for a wrong code. The host creates it
 * with newInstance, sets a listener with setListener, and shows it; onCreateView binds the views
 * and resets them, and onDestroyView releases the binding.
 */
package cn.galravan.xinyu.ui.view.reglogin;

import android.app.Dialog;
import android.graphics.Bitmap;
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

public class PicVerifyDialog extends DialogFragment
		implements TextWatcher {

	@BindView(R.id.iv_verify_code)
	ImageView ivVerifyCode;

	@BindView(R.id.et_verify_code)
	AppCompatEditText etVerifyCode;

	@BindView(R.id.tv_security_tip)
	TextView tvTip;

	@BindView(R.id.btn_cancel)
	Button btnCancel;

	@BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * Created in onCreateView and released in onDestroyView; the bound view fields are only usable
	 * between those two calls.
	 */
	private Unbinder unbinder;

	private VerifyCodeListener listener;

	/**
	 * Runs right after binding, so the views are non-null here; it clears the input and shows a
	 * loading tip until an image arrives.
	 */
	private void initView() {
		etVerifyCode.setText("");
		tvTip.setText("请稍后,验证码加载中..");
		// The watcher is added to the freshly inflated field each time the view is created.
		etVerifyCode.addTextChangedListener(this);
	}

	/**
	 * Puts the title in the fragment arguments rather than a field, so it is still available when
	 * onCreateDialog reads it after the fragment is recreated.
	 */
	public static PicVerifyDialog newInstance(String title) {
		Bundle args = new Bundle();
		args.putString("title", title);

		PicVerifyDialog df = new PicVerifyDialog();
		df.setArguments(args);
		return df;
	}

	/**
	 * Clears the tip and input on close; the null checks cover a dismiss after unbind has nulled
	 * the view fields.
	 */
	@Override
	public void dismiss() {
		super.dismiss();

		if (tvTip != null) {
			tvTip.setText("");
		}

		if (etVerifyCode != null) {
			etVerifyCode.setText("");
		}
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);

		// Only the cancel button or code paths calling dismiss close the dialog; touches outside
		// it do not.
		dialog.setCanceledOnTouchOutside(false);
		dialog.setTitle(getArguments().getString("title"));

		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.df_verify_code, container);

		unbinder = ButterKnife.bind(this, v);

		initView();

		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		unbinder.unbind();
	}


	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	/**
	 * The length must be exactly 4: for example, "ab3" and "ab3d5" both leave submit disabled, and
	 * "ab3d" enables it.
	 */
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (isCodeLengthValid()) {
			btnSubmit.setEnabled(true);
		} else {
			btnSubmit.setEnabled(false);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@OnClick({R.id.btn_submit, R.id.iv_verify_code, R.id.btn_cancel})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_cancel:
				dismiss();
				break;
			case R.id.iv_verify_code:
				// listener is set through setListener; it is not kept when the fragment is
				// recreated (e.g. on rotation), and then the dialog only closes.
				if (listener == null) {
					dismiss();
					return;
				}
				listener.refreshVerifyCode();
				// The old input is cleared because it was typed for the image being replaced.
				etVerifyCode.setText("");
				break;
			case R.id.btn_submit:
				if (listener == null) {
					dismiss();
					return;
				}
				listener.submitVerifyCode(etVerifyCode.getText().toString());
				// The tip stays on the waiting message until the host answers with showVerifyImage
				// or showVerifyCodeError.
				tvTip.setText("请稍等,验证中..");
				break;
		}
	}

	/**
	 * Decodes the Base64 text through ImageUtils together with a drawable resource id, shows the
	 * bitmap, and clears the loading or error tip.
	 */
	public void showVerifyImage(String base64Str) {
		Bitmap bm = ImageUtils
				.stringToBitmap(getActivity(), R.mipmap.ic_report_black_18dp, base64Str);

		ivVerifyCode.setImageBitmap(bm);

		tvTip.setText("");
	}

	/**
	 * Shows a fixed wrong-code message in the tip, whatever text is passed in.
	 */
	public void showVerifyCodeError(String str) {
		tvTip.setText("验证码不正确");
	}

	private boolean isCodeLengthValid() {
		return (etVerifyCode.getText().length() == 4);
	}

	public void setListener(VerifyCodeListener listener) {
		this.listener = listener;
	}

	/**
	 * Implemented by the host: submitVerifyCode receives the text typed in the code field, and
	 * refreshVerifyCode should load a new image and send it back through showVerifyImage.
	 */
	public interface VerifyCodeListener {
		void submitVerifyCode(String account);

		void refreshVerifyCode();
	}
}
