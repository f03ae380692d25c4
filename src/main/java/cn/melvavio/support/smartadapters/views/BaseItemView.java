package cn.melvavio.support.smartadapters.views;

/**
 * An item view as the type selectors name it; every {@link BindableLayout} is one.
 */
public interface BaseItemView<T> {
}
