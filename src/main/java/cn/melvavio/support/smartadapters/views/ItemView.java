package cn.melvavio.support.smartadapters.views;

/**
 * An item view as the view-type resolvers name it; every {@link BindableLayout} is one.
 */
public interface ItemView<T> {
}
