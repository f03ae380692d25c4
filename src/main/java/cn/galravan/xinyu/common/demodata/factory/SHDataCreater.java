/*
 * Declares a class with no fields or methods.
 */
package cn.galravan.xinyu.common.demodata.factory;

public class SHDataCreater {
}
