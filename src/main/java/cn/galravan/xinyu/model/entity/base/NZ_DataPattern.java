package cn.galravan.xinyu.model.entity.base;

/**
 * Response format of the campus card (NZ) server: success flag, message and the payload in "obj".
 */
public class NZ_DataPattern<T> {
  /**
   * success is false when the key is missing, so a reply without it reads as failure.
   */
  private boolean success;
  private String msg;
  private T obj;

  public boolean isSuccess() {
    return success;
  }

  public String getMsg() {
    return msg;
  }

  public T getObj() {
    return obj;
  }
}
