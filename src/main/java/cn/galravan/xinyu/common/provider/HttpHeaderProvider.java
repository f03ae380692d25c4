package cn.galravan.xinyu.common.provider;

import android.support.annotation.NonNull;

import com.github.pwittchen.prefser.library.rx2.Prefser;

public class HttpHeaderProvider implements ParamsProvider {
    private Prefser prefser;

    public HttpHeaderProvider(@NonNull Prefser app_status_prefser) {
        this.prefser = app_status_prefser;
    }

    @Override
    public void removeParams() {
        prefser.remove("token");
        prefser.remove("sessionId");
        prefser.remove("reIdentity");
    }

    @Override
    public String getToken() {
        return prefser.get("token", String.class, "");
    }

    @Override
    public String getSession() {
        return prefser.get("sessionId", String.class, "");
    }

    @Override
    public String getDjToken() {
        return prefser.get("reIdentity", String.class, "");
    }

    @Override
    public void setToken(String token) {
        prefser.put("token", token);
    }

    @Override
    public void setSession(String session) {
        prefser.put("sessionId", session);
    }

    public void setDjToken(String djToken) {
        prefser.put("reIdentity", djToken);
    }
}
