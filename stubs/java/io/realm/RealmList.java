/*
 * Stand-in for Realm Java (io.realm), the timetable's local store: only Realm 10.x is served, whose
 * AAR needs native code and the Realm bytecode plugin; the era the app was built for (5.x) is not
 * served. This is a small in-memory store with the calls the timetable makes. It starts empty and
 * lasts as long as the process.
 * A to-many field of a model class. copyToRealm stores the RealmObjects it holds with its owner.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    /** Removes every object in the list from the store and empties the list; only inside a write transaction. */
    public void deleteAllFromRealm() {
        // Works on lists that are not managed too, unlike Realm, which throws
        // UnsupportedOperationException for them.
        for (E object : this) {
            Realm.delete((RealmObject) object);
        }
        clear();
    }
}
