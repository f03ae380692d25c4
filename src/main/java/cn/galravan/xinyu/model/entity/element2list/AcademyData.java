package cn.galravan.xinyu.model.entity.element2list;

/**
 * Academy data of list screens, as the server sends it (Gson).
 */
public class AcademyData {

}
