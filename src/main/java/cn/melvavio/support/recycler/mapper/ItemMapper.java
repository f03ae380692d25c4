package cn.melvavio.support.recycler.mapper;

/**
 * The item-class to view mapping as {@link cn.melvavio.support.recycler.builder.ItemLayoutBuilder}
 * sees it; the adapter's {@link cn.melvavio.support.smartadapters.utils.Mapper} is one.
 */
public interface ItemMapper {
}
