/*
 * Names the skill-up operations, classify, about and the title and detail search results, as
 * compile-time String constants.
 */
package cn.galravan.xinyu.common.qualifier.skillup;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SkillOpType {
    String CLASSIFY = "classify";
    String ABOUT = "about";
    String SEARCH_TITLE = "search_result_4_title";
    String SEARCH_DETAIL = "search_result_4_detail";
}
