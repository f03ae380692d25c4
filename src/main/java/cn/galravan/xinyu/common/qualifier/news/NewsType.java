/*
 * Holds the news category keys as compile-time String constants; the annotation itself has source
 * retention, so the compiler drops it.
 */
package cn.galravan.xinyu.common.qualifier.news;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NewsType {
    String MAIN_SUBJECT = "subject";
    String MAIN_COURSE = "course";
    String MAIN_GENERALIZE = "generalize";
    /**
     * The value is job_wanted, not job.
     */
    String MAIN_JOB = "job_wanted";
    String MAIN_RECOMMEND = "recommend";
}
