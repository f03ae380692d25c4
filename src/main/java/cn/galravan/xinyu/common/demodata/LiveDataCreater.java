/*
 * Declares an empty class with no fields, methods or constructors beyond the default.
 */
package cn.galravan.xinyu.common.demodata;

public class LiveDataCreater {
}
