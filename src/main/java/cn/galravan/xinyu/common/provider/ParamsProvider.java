/*
 * Contract for reading, writing and clearing the token, session and reIdentity values used in
 * requests.
 */
package cn.galravan.xinyu.common.provider;

public interface ParamsProvider {
    void removeParams();

    String getToken();

    String getSession();

    String getDjToken();

    void setToken(String token);

    void setSession(String sessionId);
}
