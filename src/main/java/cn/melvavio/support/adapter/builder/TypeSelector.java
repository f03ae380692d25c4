package cn.melvavio.support.adapter.builder;

import android.support.annotation.NonNull;

import cn.melvavio.support.adapter.util.ItemInfo;
import cn.melvavio.support.smartadapters.builders.DefaultBindableLayoutBuilder;
import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.views.BaseItemView;
import cn.melvavio.support.smartadapters.views.BindableLayout;

/**
 * A layout builder that picks the view class per item through
 * {@link #viewType(Object, int, ItemInfo)}; return true from {@link #allowsMultimapping} when one
 * item class maps to several views.
 */
public abstract class TypeSelector extends DefaultBindableLayoutBuilder {

    /**
     * Override this to choose the view per item. By default it uses the base mapping, and the
     * ItemInfo passed must also be a Mapper or the cast throws.
     */
    public Class<? extends BaseItemView> viewType(@NonNull Object item, int position, @NonNull ItemInfo itemInfo) {
        return super.viewType(item, position, (Mapper) itemInfo);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends BindableLayout> viewType(@NonNull Object item, int position, @NonNull Mapper mapper) {
        // The cast is unchecked: the returned class is not verified against BindableLayout at run
        // time.
        return (Class<? extends BindableLayout>) viewType(item, position, (ItemInfo) mapper);
    }
}
