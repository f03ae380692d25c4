package cn.melvavio.support.smartadapters.builders;

import android.support.annotation.NonNull;

import cn.melvavio.support.smartadapters.utils.ItemContext;
import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.views.BindableLayout;
import cn.melvavio.support.smartadapters.views.ItemView;

/**
 * A layout builder that resolves the view class per item through {@link #getItemClass}; return
 * true from {@link #hasItemTypes} when one item class maps to several views.
 */
public abstract class ViewTypeResolver extends DefaultBindableLayoutBuilder {

    public Class<? extends ItemView> getItemClass(@NonNull Object item, int position, @NonNull ItemContext itemContext) {
        // By default this picks the first view mapped to the item's class. The adapter passes its
        // Mapper as itemContext.
        return super.viewType(item, position, (Mapper) itemContext);
    }

    public boolean hasItemTypes() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends BindableLayout> viewType(@NonNull Object item, int position, @NonNull Mapper mapper) {
        // This only routes the adapter's call to getItemClass, which subclasses override.
        return (Class<? extends BindableLayout>) getItemClass(item, position, mapper);
    }

    @Override
    public boolean allowsMultimapping() {
        return hasItemTypes();
    }
}
