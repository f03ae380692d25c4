package cn.galravan.xinyu.model.entity.element.schoolhouse;

/**
 * School zone of dormitories, as the server sends it (Gson).
 */
public class SchoolZone {
}
