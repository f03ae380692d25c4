/*
 * Declares a type with no fields or methods, so its instances carry no data.
 */
package cn.galravan.xinyu.model.entity.base;

public class KeyValueEntity {
}
