/*
 * Lists the String values allowed where @ResultType is applied, and lint flags any annotated
 * String that is not one of these six constants.
 */
package cn.galravan.xinyu.common.qualifier.edu;

import android.support.annotation.StringDef;

/**
 * A constant only counts as valid once it is named in this list as well as declared below.
 */
@StringDef(value = {ResultType.GET_QUESTION,
        ResultType.UPLOAD_STATUS,
        ResultType.FINISH_EXAM,
        ResultType.COMMON_EXAM,
        ResultType.RIGHT_ANSWER,
        ResultType.RESULT_IP})
public @interface ResultType {
    String GET_QUESTION = "question";
    String UPLOAD_STATUS = "status";
    String FINISH_EXAM = "finish_exam";
    String COMMON_EXAM = "common_exam";
    String RIGHT_ANSWER = "right";
    String RESULT_IP = "ip";
}
