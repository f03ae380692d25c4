package cn.galravan.xinyu.model.entity.element.three21;

/**
 * Approve act detail of 321 student records, as the server sends it (Gson).
 */
public class ApproveActDetail {
}
