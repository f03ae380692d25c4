/*
 * Stores request header values in a Prefser store: token, session id, reIdentity and an open set
 * of named extra parameters. The names of the extra parameters are kept as a String array under
 * header_params, and each value is kept under header_param_ plus its name. removeParams clears
 * only the three fixed values, so the extra parameters outlive it.
 */
package cn.galravan.xinyu.common.provider;

import android.support.annotation.NonNull;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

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

    /**
     * Adds a header that every later request carries (the campus login's chosen school, univId).
     */
    public void addParam(String name, String value) {
        // A LinkedHashSet keeps first-insertion order and drops repeats. addParam("univId","3")
        // followed by addParam("univId","5") leaves one name whose value is "5".
        Set<String> names = new LinkedHashSet<>(Arrays.asList(
                prefser.get("header_params", String[].class, new String[]{})));
        names.add(name);
        prefser.put("header_params", names.toArray(new String[0]));
        prefser.put("header_param_" + name, value);
    }

    /**
     * The headers addParam added, by name.
     */
    public Map<String, String> getParams() {
        Map<String, String> params = new LinkedHashMap<>();
        for (String name : prefser.get("header_params", String[].class, new String[]{})) {
            // A name whose value key is missing maps to the empty string instead of being skipped.
            params.put(name, prefser.get("header_param_" + name, String.class, ""));
        }
        return params;
    }
}
