/*
 * Empty class with no members beyond the default constructor.
 */
package cn.galravan.xinyu.ui.helper;

public class DataHelper {

}
