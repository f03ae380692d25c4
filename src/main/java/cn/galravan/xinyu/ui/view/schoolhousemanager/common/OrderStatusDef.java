package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The states of a repair order, as the order lists' tabs ask for them: all, waiting to be taken, in
 * progress, finished, cancelled.
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({OrderStatusDef.ALL, OrderStatusDef.WAIT, OrderStatusDef.PROCESS, OrderStatusDef.FINISH,
        OrderStatusDef.CANCEL})
public @interface OrderStatusDef {
    /** Every order, whatever its state (sent to the server with no state). */
    int ALL = 100;
    // The numbers of the states themselves; ALL is 100, so it never equals any of them.
    int WAIT = 1;
    int PROCESS = 2;
    int FINISH = 3;
    int CANCEL = 4;
}
