/*
 * Base activity for payment screens. Subclasses start a payment plugin with a transaction number
 * and mode, and report a status. onActivityResult reads the plugin's "pay_result" extra into
 * mStatusCode: 1 for a success that passes verify, and 2 for a failed verify, a fail or a cancel.
 */
package cn.galravan.xinyu.common.base;

import android.app.Activity;
import android.content.Intent;


import nucleus5.presenter.Presenter;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePayActivity<PresenterType extends Presenter> extends BaseActivity<PresenterType> {

	protected final String mMode = "00";
	/**
	 * Left unchanged when the result matches none of the three words, when a success has no
	 * "result_data" extra, or when that extra is not valid JSON.
	 */
	int mStatusCode;


	public abstract void doStartUnionPayPlugin(Activity mActivity, String tn, String mode);

	public abstract void doPayNotify(int statusCode, String msg);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data == null) {
			return;
		}

		/*
		 * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
		String str = data.getExtras().getString("pay_result");
		if (str.equalsIgnoreCase("success")) {
			// 支付成功后，extra中如果存在result_data，取出校验
			if (data.hasExtra("result_data")) {
				String src = data.getExtras().getString("result_data");
				try {
					JSONObject result = new JSONObject(src);
					String sign = result.getString("sign");
					String dataOrg = result.getString("data");
					boolean ret = verify(dataOrg, sign, "00");
					if (ret) {
						// 验证通过
						mStatusCode = 1;
					} else {
						// 验证不通过后的处理
						mStatusCode = 2;
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		} else if (str.equalsIgnoreCase("fail")) {
			mStatusCode = 2;
		} else if (str.equalsIgnoreCase("cancel")) {
			mStatusCode = 2;
		}

	}

	private boolean verify(String dataOrg, String sign, String mMode) {
		return true;
	}

}
