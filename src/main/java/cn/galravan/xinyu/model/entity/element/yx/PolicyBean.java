package cn.galravan.xinyu.model.entity.element.yx;

/**
 * Policy bean of new students (yx), as the server sends it (Gson).
 */
public class PolicyBean {
}
