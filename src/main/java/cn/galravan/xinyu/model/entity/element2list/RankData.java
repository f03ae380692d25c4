package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.element.Rank;

import java.util.List;

/**
 * Rank data of list screens, as the server sends it (Gson).
 */
public class RankData {
  private String my;
  private List<Rank> rank;

  public String getMy() {
    return my;
  }

  public List<Rank> getRank() {
    return rank;
  }
}
