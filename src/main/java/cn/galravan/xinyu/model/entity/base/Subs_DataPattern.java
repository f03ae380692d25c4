package cn.galravan.xinyu.model.entity.base;

/**
 * Response format of the grants and scholarships (subs) service: code (1 = success), message and
 * data, the mztj service's form.
 */
public class Subs_DataPattern<T> extends Mztj_DataPattern<T> {
}
