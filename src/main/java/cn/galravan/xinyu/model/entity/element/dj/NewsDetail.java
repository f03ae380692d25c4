package cn.galravan.xinyu.model.entity.element.dj;

/**
 * News detail of party building (dj), as the server sends it (Gson).
 */
public class NewsDetail {
}
