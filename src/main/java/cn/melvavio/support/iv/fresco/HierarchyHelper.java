/*
 * Holds a Fresco hierarchy builder subclass that adds a chainable placeholder setter, and cannot
 * be instantiated itself; build() defers entirely to the parent.
 */
package cn.melvavio.support.iv.fresco;

import android.content.res.Resources;
import android.support.annotation.DrawableRes;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;

public class HierarchyHelper {

    private HierarchyHelper() {
    }

    public static class Builder extends GenericDraweeHierarchyBuilder {

        public Builder(Resources resources) {
            super(resources);
        }

        /** The image shown until the real one is set. */
        public Builder placeholder(@DrawableRes int resId) {
            // Returning this lets the call chain with more builder calls before build().
            setPlaceholderImage(resId);
            return this;
        }

        @Override
        public GenericDraweeHierarchy build() {

            return super.build();
        }
    }
}
