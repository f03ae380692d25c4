/*
 * Stand-in for Realm Java (io.realm), the timetable's local store: only Realm 10.x is served, whose
 * AAR needs native code and the Realm bytecode plugin; the era the app was built for (5.x) is not
 * served. This is a small in-memory store with the calls the timetable makes. It starts empty and
 * lasts as long as the process.
 * A query over one model class: conditions on field values (read from the objects' fields by
 * name), then the objects found or the largest value of a field.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<E> candidates;

    RealmQuery(List<E> candidates) {
        this.candidates = candidates;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return filter(fieldName, value);
    }

    private RealmQuery<E> filter(String fieldName, Object value) {
        List<E> kept = new ArrayList<>();
        for (E object : candidates) {
            Object fieldValue = fieldValue(object, fieldName);
            if (fieldValue instanceof Number && value instanceof Number
                ? ((Number) fieldValue).longValue() == ((Number) value).longValue()
                : fieldValue == null ? value == null : fieldValue.equals(value)) {
                kept.add(object);
            }
        }
        candidates.retainAll(kept);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(candidates);
    }

    /** The first object found, or null. */
    public E findFirst() {
        return candidates.isEmpty() ? null : candidates.get(0);
    }

    /** The largest value of a numeric field among the objects found, or null if none was found. */
    public Number max(String fieldName) {
        Number max = null;
        for (E object : candidates) {
            Number value = (Number) fieldValue(object, fieldName);
            // A null field value throws here, while Realm's max skips nulls.
            if (max == null || value.doubleValue() > max.doubleValue()) {
                max = value;
            }
        }
        return max;
    }

    static Object fieldValue(Object object, String fieldName) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: " + fieldName);
    }
}
