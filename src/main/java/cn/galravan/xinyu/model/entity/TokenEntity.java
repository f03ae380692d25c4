package cn.galravan.xinyu.model.entity;

/**
 * Token entity of the campus app, as the server sends it (Gson).
 */
public class TokenEntity {
  /**
   * Gson fills these fields and there are no setters, so they keep the parsed values, or null when
   * a key is missing.
   */
  private String role;
  private String token;
  private String sessionId;
  private String identity;

  public String getRole() {
    return role;
  }

  public String getToken() {
    return token;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getIdentity() {
    return identity;
  }
}
