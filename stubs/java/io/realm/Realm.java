/*
 * Stand-in for Realm Java (io.realm), the timetable's local store: only Realm 10.x is served, whose
 * AAR needs native code and the Realm bytecode plugin; the era the app was built for (5.x) is not
 * served. This is a small in-memory store with the calls the timetable makes. It starts empty and
 * lasts as long as the process.
 *
 * One store per process (the default Realm). Objects are stored as they are given: a field named
 * "id" is the primary key. Writes (copyToRealm, copyToRealmOrUpdate, deleteFromRealm,
 * deleteAllFromRealm) must happen on the thread that called beginTransaction, before it calls
 * commitTransaction; other threads wait in beginTransaction meanwhile. cancelTransaction puts
 * back the objects stored, added or removed since beginTransaction (not field changes made to
 * stored objects).
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every object in static lists keyed by class, so each instance shares one store for the
 * process; unlike Realm, getDefaultInstance works without Realm.init and close does nothing.
 */
public class Realm {

    private static final String PRIMARY_KEY = "id";
    private static final Map<Class<?>, List<RealmObject>> STORE = new LinkedHashMap<>();
    private static Map<Class<?>, List<RealmObject>> transactionStart;
    private static Thread transactionThread;

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void close() {
    }

    /** Waits while another thread writes; one thread cannot open a second transaction. */
    public void beginTransaction() {
        synchronized (STORE) {
            while (transactionStart != null) {
                if (transactionThread == Thread.currentThread()) {
                    throw new IllegalStateException("The Realm is already in a write transaction");
                }
                try {
                    STORE.wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new IllegalStateException(e);
                }
            }
            transactionThread = Thread.currentThread();
            transactionStart = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : STORE.entrySet()) {
                transactionStart.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    public void commitTransaction() {
        synchronized (STORE) {
            checkInTransaction();
            endTransaction();
        }
    }

    public void cancelTransaction() {
        synchronized (STORE) {
            checkInTransaction();
            STORE.clear();
            STORE.putAll(transactionStart);
            endTransaction();
        }
    }

    private static void endTransaction() {
        transactionStart = null;
        transactionThread = null;
        STORE.notifyAll();
    }

    public boolean isInTransaction() {
        synchronized (STORE) {
            return transactionThread == Thread.currentThread();
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (STORE) {
            List<E> stored = (List<E>) (List<?>) STORE.get(clazz);
            // Queries read a copy of the list taken now, unlike Realm, whose results update as the
            // store changes.
            return new RealmQuery<>(stored == null ? new ArrayList<E>() : new ArrayList<>(stored));
        }
    }

    /** Stores the object and the RealmObjects in its RealmList fields; fails if its id is taken. */
    public <E extends RealmObject> E copyToRealm(E object) {
        // Returns the very object passed in and follows only RealmList fields, unlike Realm, which
        // returns a new managed copy and also copies single RealmObject fields.
        return store(object, false);
    }

    /** Stores the object and the RealmObjects in its RealmList fields, each replacing the one with its id. */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        return store(object, true);
    }

    private <E extends RealmObject> E store(E object, boolean update) {
        synchronized (STORE) {
            checkInTransaction();
            List<RealmObject> stored = STORE.get(object.getClass());
            if (stored == null) {
                stored = new ArrayList<>();
                STORE.put(object.getClass(), stored);
            }
            if (!containsSame(stored, object)) {
                // The key is whatever field is named id, unlike Realm, which uses the field marked
                // @PrimaryKey.
                Object key = RealmQuery.fieldValue(object, PRIMARY_KEY);
                for (int i = 0; i < stored.size(); i++) {
                    if (key.equals(RealmQuery.fieldValue(stored.get(i), PRIMARY_KEY))) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + key);
                        }
                        stored.remove(i);
                        break;
                    }
                }
                stored.add(object);
            }
            for (Field field : object.getClass().getDeclaredFields()) {
                if (RealmList.class.isAssignableFrom(field.getType())) {
                    RealmList<?> list = (RealmList<?>) RealmQuery.fieldValue(object, field.getName());
                    if (list != null) {
                        for (Object item : list) {
                            if (item instanceof RealmObject) {
                                store((RealmObject) item, update);
                            }
                        }
                    }
                }
            }
            return object;
        }
    }

    static void delete(RealmObject object) {
        synchronized (STORE) {
            checkInTransaction();
            List<RealmObject> stored = STORE.get(object.getClass());
            if (stored != null) {
                for (int i = 0; i < stored.size(); i++) {
                    if (stored.get(i) == object) {
                        stored.remove(i);
                        return;
                    }
                }
            }
        }
    }

    static boolean isStored(RealmObject object) {
        synchronized (STORE) {
            List<RealmObject> stored = STORE.get(object.getClass());
            return stored != null && containsSame(stored, object);
        }
    }

    private static boolean containsSame(List<RealmObject> stored, RealmObject object) {
        for (RealmObject each : stored) {
            if (each == object) {
                return true;
            }
        }
        return false;
    }

    private static void checkInTransaction() {
        if (transactionThread != Thread.currentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}
