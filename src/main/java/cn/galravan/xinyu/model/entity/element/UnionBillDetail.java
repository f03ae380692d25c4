package cn.galravan.xinyu.model.entity.element;

/**
 * Union bill detail of the campus app, as the server sends it (Gson).
 */
public class UnionBillDetail {
}
