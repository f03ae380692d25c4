package cn.melvavio.support.adapter.util;

/**
 * The item-class to view mapping as {@link cn.melvavio.support.adapter.builder.TypeSelector} sees
 * it; the adapter's {@link cn.melvavio.support.smartadapters.utils.Mapper} is one.
 */
public interface ItemInfo {
}
