/*
 * Stand-in for Icepick 3 (frankiesardo, served only by Clojars, which is not reachable here).
 * Marks a field whose value Icepick.saveInstanceState / restoreInstanceState carry through a Bundle.
 */
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface State {
}
