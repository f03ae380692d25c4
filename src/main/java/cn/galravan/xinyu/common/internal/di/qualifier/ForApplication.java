/*
 * Declares a memberless annotation kept at runtime so reflection can read it.
 */
package cn.galravan.xinyu.common.internal.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ForApplication {
}
