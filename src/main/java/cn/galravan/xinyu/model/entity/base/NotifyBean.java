package cn.galravan.xinyu.model.entity.base;

/**
 * Notify bean of response formats, as the server sends it (Gson).
 */
public class NotifyBean {
}
