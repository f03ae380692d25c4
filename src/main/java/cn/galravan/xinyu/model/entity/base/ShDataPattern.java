package cn.galravan.xinyu.model.entity.base;

/**
 * Response format of the dormitory management service (宿管, 报修, 违纪): code (1 = success),
 * message and data, the mztj service's form.
 */
public class ShDataPattern<T> extends Mztj_DataPattern<T> {
}
