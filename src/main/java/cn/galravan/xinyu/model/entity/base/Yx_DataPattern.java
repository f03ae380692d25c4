package cn.galravan.xinyu.model.entity.base;

/**
 * Response format of the welcome (yx) service and the areas built on it (jy, lx, xy): the same
 * code (1 = success, 0 = refused with a message, 100 = no records), message and data as the mztj
 * service, so ExceptionTransformarMztj checks it.
 */
public class Yx_DataPattern<T> extends Mztj_DataPattern<T> {
}
