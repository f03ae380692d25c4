package cn.melvavio.support.smartadapters.builder;

import android.support.annotation.NonNull;

import cn.melvavio.support.smartadapters.builders.DefaultBindableLayoutBuilder;
import cn.melvavio.support.smartadapters.utils.ItemBinder;
import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.views.BindableLayout;
import cn.melvavio.support.smartadapters.views.ItemView;

/**
 * A layout builder that selects the view class per item through {@link #selectViewType}; return
 * true from {@link #isEnabled} when one item class maps to several views.
 */
public abstract class ViewTypeSelector extends DefaultBindableLayoutBuilder {

    public Class<? extends ItemView> selectViewType(@NonNull Object item, int position, @NonNull ItemBinder itemBinder) {
        // By default this picks the first view mapped to the item's class. The adapter passes its
        // Mapper as itemBinder.
        return super.viewType(item, position, (Mapper) itemBinder);
    }

    public boolean isEnabled() {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends BindableLayout> viewType(@NonNull Object item, int position, @NonNull Mapper mapper) {
        // This only routes the adapter's call to selectViewType, which subclasses override.
        return (Class<? extends BindableLayout>) selectViewType(item, position, mapper);
    }

    @Override
    public boolean allowsMultimapping() {
        return isEnabled();
    }
}
