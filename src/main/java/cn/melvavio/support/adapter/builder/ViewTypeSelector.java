package cn.melvavio.support.adapter.builder;

import android.support.annotation.NonNull;

import cn.melvavio.support.adapter.util.ItemHolder;
import cn.melvavio.support.smartadapters.builders.DefaultBindableLayoutBuilder;
import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.views.BindableLayout;

/**
 * A layout builder that picks the view class per item through {@link #getItemViewClass}; return
 * true from {@link #isMultiType} when one item class maps to several views.
 */
public abstract class ViewTypeSelector extends DefaultBindableLayoutBuilder {

    /**
     * Override this to choose the view per item. By default it uses the base mapping, and the
     * holder must also be a Mapper or the cast throws.
     */
    public Class<? extends BindableLayout> getItemViewClass(@NonNull Object item, int position, @NonNull ItemHolder holder) {
        return super.viewType(item, position, (Mapper) holder);
    }

    /**
     * false means each item class maps to one view.
     */
    public boolean isMultiType() {
        return false;
    }

    @Override
    public Class<? extends BindableLayout> viewType(@NonNull Object item, int position, @NonNull Mapper mapper) {
        // The builder's call is routed to getItemViewClass, so subclasses override only that
        // method.
        return getItemViewClass(item, position, mapper);
    }

    @Override
    public boolean allowsMultimapping() {
        return isMultiType();
    }
}
