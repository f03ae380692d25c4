/*
 * Declares an empty class with no fields or methods.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

public class TanqinRecord {
}
