package cn.galravan.xinyu.model.entity.base;

/**
 * Action entity of response formats, as the server sends it (Gson).
 */
public class ActionEntity {

}
