package cn.galravan.xinyu.model.entity.base;

/**
 * Response format of the comprehensive evaluation (zhcp) service: code (1 = success, 100 = no
 * records, 0 = a message to show), message and data, the mztj service's form.
 */
public class Zhcp_DataPattern<T> extends Mztj_DataPattern<T> {
}
