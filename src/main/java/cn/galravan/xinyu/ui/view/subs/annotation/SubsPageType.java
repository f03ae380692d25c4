package cn.galravan.xinyu.ui.view.subs.annotation;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The application forms CommonSSPage shows: 8 national grant, 88 other grants, 9 work-study,
 * 10 student loan, 11 tuition relief, 12 subsidies, 13 compensation.
 */
@IntDef({8, 9, 10, 11, 12, 13, 88})
@Retention(RetentionPolicy.SOURCE)
public @interface SubsPageType {
}
