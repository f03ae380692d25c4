package cn.galravan.xinyu.common;

import dagger.internal.Factory;

/**
 * Dagger factory for Navigator, which has only its no-argument constructor: each get() makes a new
 * one, and the component keeps one through DoubleCheck.
 */
public final class Navigator_Factory implements Factory<Navigator> {
    /**
     * The factory holds no state, so create() hands out this one instance.
     */
    private static final Navigator_Factory INSTANCE = new Navigator_Factory();

    @Override
    public Navigator get() {
        // A new Navigator on every call; any sharing comes from the component.
        return new Navigator();
    }

    public static Factory<Navigator> create() {
        return INSTANCE;
    }

    public static Navigator newNavigator() {
        return new Navigator();
    }
}
