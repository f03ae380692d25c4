package cn.melvavio.support.smartadapters.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.melvavio.support.adapter.util.ItemHolder;
import cn.melvavio.support.adapter.util.ItemInfo;
import cn.melvavio.support.recycler.mapper.ItemMapper;
import cn.melvavio.support.smartadapters.views.BindableLayout;

/**
 * Which item views an adapter shows for each item class, in the order they were mapped.
 */
public class Mapper implements ItemContext, ItemBinder, ItemHolder, ItemInfo, ItemMapper {

    private final Map<Class<?>, List<Class<? extends BindableLayout>>> views = new LinkedHashMap<>();

    public void add(Class<?> itemClass, Class<? extends BindableLayout> viewClass) {
        List<Class<? extends BindableLayout>> list = views.get(itemClass);
        if (list == null) {
            list = new ArrayList<>();
            views.put(itemClass, list);
        }
        // Mapping the same view twice to one class keeps a single entry, so the first-mapped order
        // holds.
        if (!list.contains(viewClass)) {
            list.add(viewClass);
        }
    }

    /**
     * The views mapped to itemClass, or else to its nearest mapped superclass or interface (items
     * may be subclasses of the mapped class, such as database proxies); null when none is mapped.
     */
    public List<Class<? extends BindableLayout>> get(Class<?> itemClass) {
        // Classes are tried from itemClass up its superclass chain, so the nearest mapped one
        // wins. A subclass of a mapped class gets that class's views.
        for (Class<?> c = itemClass; c != null; c = c.getSuperclass()) {
            List<Class<? extends BindableLayout>> list = views.get(c);
            if (list != null) {
                // Returns the stored list itself, so a later add for that class shows up in it.
                return list;
            }
        }
        // Only interfaces can match here, and they are tried in the order they were mapped.
        for (Map.Entry<Class<?>, List<Class<? extends BindableLayout>>> e : views.entrySet()) {
            if (e.getKey().isAssignableFrom(itemClass)) {
                return e.getValue();
            }
        }
        return null;
    }

    public boolean isEmpty() {
        return views.isEmpty();
    }
}
