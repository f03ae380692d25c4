package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Index statistics of party building (dj), as the server sends it (Gson).
 */
public class IndexStatistics {
}
