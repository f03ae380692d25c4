/*
 * Stand-in for Realm Java (io.realm), the timetable's local store: only Realm 10.x is served, whose
 * AAR needs native code and the Realm bytecode plugin; the era the app was built for (5.x) is not
 * served. This is a small in-memory store with the calls the timetable makes. It starts empty and
 * lasts as long as the process.
 * The objects a query found, in the order they were stored. (Realm's results follow later
 * writes; these are a snapshot taken when the query ran.)
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {

    RealmResults(List<E> found) {
        super(found);
    }

    /** Removes every object found from the store; only inside a write transaction. */
    public boolean deleteAllFromRealm() {
        for (E object : this) {
            Realm.delete(object);
        }
        boolean any = !isEmpty();
        clear();
        return any;
    }
}
