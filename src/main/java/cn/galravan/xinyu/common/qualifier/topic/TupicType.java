/*
 * Holds two topic list keys as source-level constants; one value is lower case and the other upper
 * case.
 */
package cn.galravan.xinyu.common.qualifier.topic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TupicType {
    String TOPIC_DISCUSS = "topic_discuss";
    String MORE_TOPIC = "MORE_TOPIC";
}
