package cn.galravan.xinyu.model.entity.element.xljk;

/**
 * Banner of mental health (xljk), as the server sends it (Gson).
 */
public class Banner {
}
