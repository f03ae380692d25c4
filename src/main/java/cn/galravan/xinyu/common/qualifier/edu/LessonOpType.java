/*
 * Holds int codes for lesson operations: LESSON_LIST is 0, SCORE 1, UP 2.
 */
package cn.galravan.xinyu.common.qualifier.edu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LessonOpType {

    int LESSON_LIST = 0;
    int UP = 2;
    int SCORE = 1;
}
