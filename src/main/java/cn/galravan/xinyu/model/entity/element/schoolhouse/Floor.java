package cn.galravan.xinyu.model.entity.element.schoolhouse;

/**
 * Floor of dormitories, as the server sends it (Gson).
 */
public class Floor {
}
