package cn.galravan.xinyu.common.internal.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 自定义作用域
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
