/*
 * Numbers the lesson operations 0 to 2 as distinct int constants, usable as switch cases.
 */
package cn.galravan.xinyu.common.qualifier.szedu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LessonOpType {
    int LESSON_LIST = 0;
    int UP_SCORE = 1;
    int EXAM = 2;
}
