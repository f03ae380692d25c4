/*
 * Stand-in for Nucleus 5 (konmik, info.android15.nucleus5), which no reachable registry serves.
 * Names the presenter class a view gets; ReflectionPresenterFactory reads it at run time.
 */
package nucleus5.factory;

import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import nucleus5.presenter.Presenter;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiresPresenter {
    Class<? extends Presenter> value();
}
