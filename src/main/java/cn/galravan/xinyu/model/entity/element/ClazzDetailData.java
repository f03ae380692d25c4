/*
 * An empty class with no fields or methods, so an instance carries no data.
 */
package cn.galravan.xinyu.model.entity.element;

public class ClazzDetailData {}
