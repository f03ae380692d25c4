/*
 * Defines string keys for edu operations such as course lessons, exams, questions, score cards and
 * audio as source-only annotation constants. Values carry no module prefix, and several are short
 * words ("question", "right", "status") that do not repeat the constant name, so look them up by
 * text.
 */
package cn.galravan.xinyu.common.qualifier.edu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface EduOpType {

    /**
     * 获取课程列表
     */
    String COURSE_LESSONS = "course_lessons";
    /**
     * 作业
     */
    String COMMON_EXAM = "common_exam";
    /**
     * 获取考试题
     */
    String GET_QUESTION = "question";
    /**
     * 正确答案
     */
    String RIGHT_ANSWER = "right";
    /**
     * 分数卡
     */
    String SCORE_CARD_DOWNLOAD = "score_card_download";
    /**
     * 结束考试
     */
    String FINISH_EXAM = "finish_exam";
    /**
     * 验证成绩单是否存在
     */
    String SCORE_CARD_VERIFY = "score_card_verify";
    /**
     * 作业状态
     */
    String UPLOAD_STATUS = "status";

    /**
     * 获取ip
     */
    String IP_INFO = "in_info";
    /**
     * 录音
     */
    String AUDIO = "audio";
    /**
     * 核心卡片列表
     */
    String CORE_CARDS = "core_cards";
}
