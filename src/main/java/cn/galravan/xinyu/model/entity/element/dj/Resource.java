package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Resource of party building (dj), as the server sends it (Gson).
 */
public class Resource {
}
