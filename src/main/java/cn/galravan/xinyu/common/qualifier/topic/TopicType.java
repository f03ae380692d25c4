/*
 * Collects String keys for the app's topic and feature entries. Readable keys name content
 * sections, long digit strings stand for the features named in their comments, and a lowercase
 * group mirrors the skill-up types. Several values are repeated in the ActionItem4Topic and
 * ActionItem4SkillUp enums, so a value changed here must change there too, or matches between them
 * fail.
 */
package cn.galravan.xinyu.common.qualifier.topic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TopicType {

    String TOPIC = "topic"; // 话题
    /**
     * From HOT onward the section values are upper case while TOPIC is lower case; each value must
     * be used with its exact case.
     */
    String HOT = "HOT"; // 热门
    String EXPRESSING = "EXPRESSING"; // 表达
    String MENTAL_HEALTH = "MENTAL_HEALTH"; // 心理健康
    String SITUATION = "SITUATION"; // 校情大本
    String LIVE = "LIVE"; // 直播
    String NEWS = "NEWS"; // 新闻
    /**
     * Constant name and value differ here: PLAY holds REVELRY, and WORK below holds JOB.
     */
    String PLAY = "REVELRY"; // 游戏
    String SALE = "SALE"; // 二手市场
    String MOBILE_RECHARGE = "MOBILE_RECHARGE";// 话费充值
    String LOST = "LOST"; // 失物招领
    String WORK = "JOB"; // 工作
    String SCHOLARSHIP = "NZ_SCHOLARSHIP"; // 奖助学金
    String ORIGINAL_ARTICLE = "original_article"; // 原创文章
    String SCHOOL_ORIGINAL = "school_original"; // 校园大咖说
    String ORIGINAL_ATLAS = "original_atlas"; // 原创图集

    /**
     * These digit strings must match the type field of ActionItem4Topic for the same feature; EDU,
     * ACTIVITY, RMDB, CET, KD100, HCP, FM and WALLET appear there verbatim.
     */
    String EDU = "17106720180315135757204027"; // 教务平台
    String ACTIVITY = "17106820180315135813510979"; // 活动报名
    String RMDB = "17106920180315135828760974"; // 人脉大本
    /**
     * ZHIBO, not LIVE, holds the value that ActionItem4Topic.LIVE uses.
     */
    String ZHIBO = "17107020180315135842316260"; // 直播
    String CET = "17107120180315135908641059"; // 四六级
    String SCHOOL_CARD = "17107220180315140009204618"; // 校园卡
    String EDU_ATTENDANCE = "17107320180315140128394463"; // 教务考勤
    String KD100 = "17107420180315140149607555"; // 快递100
    String HCP = "17107520180315140208793976"; // 招聘平台
    String FM = "17107920180315150135881475"; // FM

    String SYLLABUS = "17558620180329113741806814"; // 课程表
    String WALLET = "17556120180329104520714410"; // 钱包
    String MHK = "17556420180329105839974306";

    /**
     * SKILL UP
     */
    String SKILL_UP = "skill_up";
    // 公务员
    String GWY = "civil_servant";
    // 考研
    String KY = "exams";
    // 英语
    String YY = "english";
    // 就业
    String JY = "get_a_job";
    // 创业
    String CY = "entrepreneurship";
    // IT培训
    String IT = "it_training";
    // TED
    String TED = "technology_entertainment_design";
    // 其他
    String OTHER = "other";

    /**
     * Same value as the type of ActionItem4Topic.TEST.
     */
    String TEST = "test";

    /**
     * THREE TO ONE
     */
    String THREE21 = "23970320180608160034286128";

    /**
     * DJ
     */
    String DJ = "26566420180718122818494403";

    /**
     * QXJ
     */
    String QXJ = "26577220180719122156341551";

    String SECRET_EDU = "26395420180706152913985703";

    String MZTJ = "27979220180906192832293729";

    String SZMY = "40966220181023185251363641";

    String XLJK = "40967220181023185408403245";

    /**
     * The two album comment keys differ only after the album_ prefix.
     */
    String AUDIO_ALBUM_REPLAY_COMMENT = "album_replay";
    String AUDIO_ALBUM_PUBLISH_COMMENT = "album_publish";
}
