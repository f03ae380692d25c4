package cn.melvavio.support.appbar;

import cn.melvavio.support.listener.AppBarStateChangeListener;

/**
 * {@link AppBarStateChangeListener} under the name some screens use.
 */
public abstract class OffsetChangedListener extends AppBarStateChangeListener {
}
