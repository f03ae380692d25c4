/*
 * Builds the login request for LoginService. It gathers device identifiers, a push registration id
 * and a stored public value, RSA-encrypts the password and passes everything positionally to one
 * login call. It uses the inherited context and prefser fields and keeps no state of its own.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.api.LoginService;
import cn.galravan.xinyu.common.base.BaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.RSAUtils;
import cn.galravan.xinyu.model.entity.TokenEntity;
import cn.galravan.xinyu.model.entity.base.DataPattern;

import com.umeng.message.PushAgent;

import io.reactivex.Observable;

public class TokenModel extends BaseModel<LoginService, TokenModel> {

    public TokenModel(@NonNull Context context,
                      @NonNull HttpClient httpClient,
                      @Nullable ParamsProvider paramsProvider) {
        super(context, httpClient, paramsProvider);
    }

    @Override
    protected Class<LoginService> getServiceClass() {
        return LoginService.class;
    }

    /**
     * 登录，密码先用RSA公钥加密，加密失败时提交空密码
     */
    public Observable<DataPattern<TokenEntity>> login(String userId, String pwd) {
        // When StringUtils.isEmpty judges the IMEI empty, a fixed placeholder replaces it so this
        // field is always filled.
        String imei = DensityUtils.getImei(context);
        if (StringUtils.isEmpty(imei)) imei = "NoSim||simulato";
        String device = DensityUtils.getChannel();
        // Read from the Umeng push agent; unlike imei and device, it gets no fallback when absent.
        String deviceToken = PushAgent.getInstance(context).getRegistrationId();
        // A missing channel becomes a fixed literal, so the device argument is always filled too.
        if (StringUtils.isEmpty(device))
            device = "unknownFromAndroid";
        String osType = DensityUtils.getDeviceModel();
        // Reads the value stored under c_public, falling back to an empty string when nothing is
        // stored; it goes last in the login call.
        String cPublic = prefser.get("c_public", String.class, "");
        try {
            pwd = RSAUtils.toEncodeFromSPublic(pwd);
        } catch (Exception e) {
            e.printStackTrace();
            com.orhanobut.logger.Logger.e("TokenModel" + e.getMessage());
            pwd = "";
        }
        // Order is positional: a fixed client version literal, imei, channel, push id, platform
        // name, device model, encrypted password, userId, stored public value.
        return getService()
                .login("3.3.1",
                        imei, device,
                        deviceToken, "Android",
                        osType, pwd, userId, cPublic);
    }
}
