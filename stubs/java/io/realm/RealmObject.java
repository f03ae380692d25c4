/*
 * Stand-in for Realm Java (io.realm), the timetable's local store: only Realm 10.x is served, whose
 * AAR needs native code and the Realm bytecode plugin; the era the app was built for (5.x) is not
 * served. This is a small in-memory store with the calls the timetable makes. It starts empty and
 * lasts as long as the process.
 * The base of stored model classes. An object is stored (managed) once copyToRealm has taken it.
 */
package io.realm;

public abstract class RealmObject {

    /** Removes this object from the store; only inside a write transaction. */
    public final void deleteFromRealm() {
        // An object not in the store is skipped silently, unlike Realm, which throws
        // IllegalArgumentException.
        Realm.delete(this);
    }

    public static void deleteFromRealm(RealmObject object) {
        Realm.delete(object);
    }

    /** Whether the object is in the store (copyToRealm took it, or a query found it). */
    public static boolean isManaged(RealmObject object) {
        return Realm.isStored(object);
    }
}
