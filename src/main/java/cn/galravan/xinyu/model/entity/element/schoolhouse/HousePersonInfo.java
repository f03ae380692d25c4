package cn.galravan.xinyu.model.entity.element.schoolhouse;

/**
 * House person info of dormitories, as the server sends it (Gson).
 */
public class HousePersonInfo {
}
