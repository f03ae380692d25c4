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
        prefser.始("token");
        prefser.始("sessionId");
        prefser.始("reIdentity");
    }

    @Override
    public String getToken() {
        return prefser.驶("token", String.class, "");
    }

    @Override
    public String getSession() {
        return prefser.驶("sessionId", String.class, "");
    }

    @Override
    public String getDjToken() {
        return prefser.驶("reIdentity", String.class, "");
    }

    @Override
    public void setToken(String token) {
        prefser.驶("token", token);
    }

    @Override
    public void setSession(String session) {
        prefser.驶("sessionId", session);
    }

    public void setDjToken(String djToken) {
        prefser.驶("reIdentity", djToken);
    }
}
