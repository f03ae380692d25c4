package cn.galravan.xinyu.model.entity.element2list;

import java.util.List;

/**
 * Nz record data of list screens, as the server sends it (Gson).
 */
public class NZ_RecordData<T> {
  /**
   * T is erased at runtime, so Gson needs a TypeToken with the concrete type to fill obj.
   */
  private List<T> obj;

  public List<T> getObj() {
    return obj;
  }
}
