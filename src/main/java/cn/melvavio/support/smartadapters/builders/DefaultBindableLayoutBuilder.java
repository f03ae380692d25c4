package cn.melvavio.support.smartadapters.builders;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.util.List;

import cn.melvavio.support.smartadapters.utils.Mapper;
import cn.melvavio.support.smartadapters.views.BindableLayout;

/**
 * Decides which item view shows an item and creates that view. By default an item gets the first
 * view mapped to its class; override {@link #viewType} (and return true from
 * {@link #allowsMultimapping}) to choose among several views mapped to one class.
 */
public class DefaultBindableLayoutBuilder {

    public Class<? extends BindableLayout> viewType(@NonNull Object item, int position, @NonNull Mapper mapper) {
        List<Class<? extends BindableLayout>> views = mapper.get(item.getClass());
        if (views == null || views.isEmpty()) {
            // Fails at once, naming the class, when an item of an unmapped class reaches the
            // adapter.
            throw new IllegalArgumentException("No item view is mapped to " + item.getClass().getName());
        }
        // When several views are mapped, the first one mapped wins.
        return views.get(0);
    }

    /** Whether this builder chooses among several views mapped to one item class. */
    public boolean allowsMultimapping() {
        return false;
    }

    /** Creates the item view through its (Context) constructor. */
    public BindableLayout build(@NonNull ViewGroup parent, @NonNull Class<? extends BindableLayout> viewClass) {
        try {
            // The view class needs a constructor taking only a Context. A non-static inner class
            // has none, since its constructors also take the outer instance.
            Constructor<? extends BindableLayout> constructor = viewClass.getDeclaredConstructor(Context.class);
            // Lets non-public constructors be used.
            constructor.setAccessible(true);
            return constructor.newInstance(parent.getContext());
        } catch (Exception e) {
            // Any failure, including one thrown by the view's own constructor, comes out
            // unchecked, with its cause kept.
            throw new RuntimeException("Cannot create item view " + viewClass.getName(), e);
        }
    }
}
