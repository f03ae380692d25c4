/*
 * Stand-in for the UnionPay payment plugin (UPPayAssistEx.jar, a vendor jar with no Maven
 * coordinates). Payment is not available here: startPay starts nothing and answers that the
 * plugin is not installed, so no order is ever paid.
 */
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {

    public static final int PLUGIN_NOT_FOUND = -1;

    public static int startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
        return PLUGIN_NOT_FOUND;
    }
}
