/*
 * Stand-in for Icepick 3 (frankiesardo, served only by Clojars, which is not reachable here).
 * The library generates a helper class per target with its annotation processor; this stand-in
 * does the same work by reflection: every @State field of the target's class and superclasses is
 * put into the Bundle under "<declaring class>$$Icepick.<field>" and read back from it. Values
 * are stored as Parcelable or Serializable (primitives are boxed); other values are skipped.
 */
package icepick;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;

import java.io.Serializable;
import java.lang.reflect.Field;

public class Icepick {

    public static <T> void saveInstanceState(T target, Bundle state) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!field.isAnnotationPresent(State.class)) {
                    continue;
                }
                Object value = read(field, target);
                if (value instanceof Parcelable) {
                    state.putParcelable(key(field), (Parcelable) value);
                } else if (value instanceof Serializable) {
                    state.putSerializable(key(field), (Serializable) value);
                }
            }
        }
    }

    public static <T> void restoreInstanceState(T target, @Nullable Bundle state) {
        if (state == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(State.class) && state.containsKey(key(field))) {
                    write(field, target, state.get(key(field)));
                }
            }
        }
    }

    private static String key(Field field) {
        return field.getDeclaringClass().getName() + "$$Icepick." + field.getName();
    }

    private static Object read(Field field, Object target) {
        try {
            // Private fields work here, though Icepick's processor rejects private @State fields.
            field.setAccessible(true);
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    private static void write(Field field, Object target, Object value) {
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
