/*
 * Holds three home-page section keys as string constants; the MAIN value is uppercase, unlike the
 * other two.
 */
package cn.galravan.xinyu.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IndexType {
	String AD_AND_NEWS = "ad_news"; // 首部图片新闻
	String MAIN = "MAIN_INDEX"; // 首部功能
	String SCHOOL = "school"; // 校区

}
