package cn.galravan.xinyu.model.entity.element;

/**
 * Work of the campus app, as the server sends it (Gson).
 */
public class Work {
}
