/*
 * Collects string keys in groups separated by blank lines: scanning, password screens, question
 * and comment editing, class setting, likes and follows, courses, videos and articles, review
 * states and clicks. Values are matched as exact strings, and not every value here is unique.
 */
package cn.galravan.xinyu.common.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface IntentType {

	String SCAN_USER_ID = "sacn_user_id";
	String SCAN_ACTIVITY_ID = "activity";
	String SCAN_UNPAY = "unpay";

	String SCAN_VERIFY = "score_verify";
	String SETTING_PWD = "setting_pwd";
	String PAY_PWD = "pay_pwd";


	String INTENT_EDIT_QUESTION = "question";
	String INTENT_EDIT_ANSWER = "answer";
	String INTENT_ANSWER_COMMENT = "answer_comment";
	String INTENT_ATLAS_COMMENT = "atlas";
	String INTENT_ARTICLE_COMMENT = "article";

	String CLAZZ_SETTING = "clazz_setting";
	String CLAZZ_CHOOSE = "clazz_choose";

	String LIKE = "like";
	String FANS = "fans";
	String FOCUS = "focus";

	String MY_CLAZZ = "clazz";
	String HIS_COURSE = "his_course";
	String MY_COURSE = "my_course";
	String MY_TEACHER_CLAZZ = "teacher_clazz";
	String MY_MAJORS = "majors";


	String OTHER_VIDEO = "other";
	String SKILL_VIDEO = "skill";
	String MORE_VIDEO = "video";
	/**
	 * Same value as INTENT_ARTICLE_COMMENT, so a switch on the string cannot have case labels for
	 * both, because duplicate constant labels do not compile.
	 */
	String MORE_ARTICLE = "article";

	String AGREE = "agree";

	String NOT_REVIEWED = "not_reviewed";
	String MODERATED = "moderated";
	String AUDITED = "audited";

	String CLICK_ITEM = "item";
	String CLICK_COMMENT_BUTTON = "comment";


}
