package cn.galravan.xinyu.model.entity.base;

/**
 * Campus card (NZ) response whose "msg" holds the payload on success (the error text otherwise).
 */
public class NZ_DataPattern2<T> {
  private boolean success;
  /**
   * Read msg as the payload only when success is true; otherwise it holds the error text.
   */
  private T msg;

  public boolean isSuccess() {
    return success;
  }

  public T getMsg() {
    return msg;
  }
}
