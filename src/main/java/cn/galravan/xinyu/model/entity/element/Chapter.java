/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package cn.galravan.xinyu.model.entity.element;

public class Chapter {

}
