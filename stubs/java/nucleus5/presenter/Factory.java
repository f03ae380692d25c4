/*
 * Stand-in for Nucleus 5 (konmik, info.android15.nucleus5), which no reachable registry serves.
 * Builds the Observable of a restartable each time it is started.
 */
package nucleus5.presenter;

public interface Factory<T> {
    T create();
}
