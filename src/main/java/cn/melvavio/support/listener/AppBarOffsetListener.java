package cn.melvavio.support.listener;

/**
 * {@link AppBarStateChangeListener} under the name some screens use.
 */
public abstract class AppBarOffsetListener extends AppBarStateChangeListener {
}
