package cn.galravan.xinyu.model.entity.element;

/**
 * Recommend of the campus app, as the server sends it (Gson).
 */
public class Recommend {
}
