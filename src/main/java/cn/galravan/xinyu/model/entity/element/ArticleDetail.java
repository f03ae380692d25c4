package cn.galravan.xinyu.model.entity.element;

/**
 * Article detail of the campus app, as the server sends it (Gson).
 */
public class ArticleDetail {
}
