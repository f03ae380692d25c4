package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Rank;
import cn.galravan.xinyu.model.entity.element.Rank4My;

import java.util.List;

/**
 * Rank data of list screens, as the server sends it (Gson).
 */
public class RankData {
  /**
   * my and rank are read independently, and either may be null.
   */
  private Rank4My my;
  private List<Rank> rank;

  public Rank4My getMy() {
    return my;
  }

  public List<Rank> getRank() {
    return rank;
  }
}
