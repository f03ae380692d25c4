package cn.melvavio.support.iv.fresco;

import android.content.res.Resources;
import android.support.annotation.DrawableRes;

/**
 * Drawee hierarchies under the name the item views use; see {@link HierarchyHelper}.
 */
public final class FrescoHierarchy {

    private FrescoHierarchy() {
    }

    public static class Builder extends HierarchyHelper.Builder {

        public Builder(Resources resources) {
            super(resources);
        }

        /**
         * Returns this Builder so chained calls keep this type, whatever placeholder returns.
         */
        public Builder setPlaceholder(@DrawableRes int resId) {
            placeholder(resId);
            return this;
        }
    }
}
