package cn.melvavio.support.smartadapters.utils;

/**
 * The item-class to view mapping as {@link cn.melvavio.support.smartadapters.builder.ViewTypeSelector}
 * sees it; the adapter's {@link Mapper} is one.
 */
public interface ItemBinder {
}
