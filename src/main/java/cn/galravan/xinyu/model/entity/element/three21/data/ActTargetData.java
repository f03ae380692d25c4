/*
 * Holds one target with a name and id plus two lists, householdes and canteens, whose entries each
 * carry a name and id of their own.
 */
package cn.galravan.xinyu.model.entity.element.three21.data;

import java.util.ArrayList;

/**
 * Act target data of 321 student records, as the server sends it (Gson).
 */
public class ActTargetData {
  private String name;
  private String id;
  /**
   * The lists are declared as ArrayList, so Gson builds ArrayList instances for them; either stays
   * null if its key is missing from the JSON.
   */
  private ArrayList<HouseholdesBean> householdes;
  private ArrayList<CanteensBean> canteens;

  public String getName() {
    return name;
  }

  public String getId() {
    return id;
  }

  public ArrayList<HouseholdesBean> getHouseholdes() {
    return householdes;
  }

  public ArrayList<CanteensBean> getCanteens() {
    return canteens;
  }

  public static class HouseholdesBean {
    private String name;
    private String id;

    public String getName() {
      return name;
    }

    public String getId() {
      return id;
    }
  }

  public static class CanteensBean {
    private String name;
    private String id;

    public String getName() {
      return name;
    }

    public String getId() {
      return id;
    }
  }
}
