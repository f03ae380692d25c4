/*
 * Lets subclasses choose views against ItemMapper: the Mapper-typed viewType the adapter calls is
 * routed to the ItemMapper overload, whose default hands back to the parent's lookup.
 */
package cn.melvavio.support.recycler.builder;

import android.support.annotation.NonNull;

import cn.melvavio.support.recycler.mapper.ItemMapper;
import cn.melvavio.support.smartadapters.builders.DefaultBindableLayoutBuilder;
import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.views.BaseItemView;
import cn.melvavio.support.smartadapters.views.BindableLayout;

/**
 * A layout builder that picks the view class per item through
 * {@link #viewType(Object, int, ItemMapper)}; return true from {@link #allowsMultimapping} when one
 * item class maps to several views.
 */
public abstract class ItemLayoutBuilder extends DefaultBindableLayoutBuilder {

    /**
     * Override this one in subclasses; the default asks the parent class through the Mapper-typed
     * signature.
     */
    @SuppressWarnings("unchecked")
    public Class<? extends BaseItemView> viewType(@NonNull Object item, int position, @NonNull ItemMapper mapper) {
        return (Class<? extends BaseItemView>) super.viewType(item, position, (Mapper) mapper);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends BindableLayout> viewType(@NonNull Object item, int position, @NonNull Mapper mapper) {
        // Casts the mapper to ItemMapper, so the builder must be used with an ItemMapper.
        return (Class<? extends BindableLayout>) viewType(item, position, (ItemMapper) mapper);
    }
}
