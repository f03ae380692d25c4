package cn.galravan.xinyu.ui.view.me;

import android.content.DialogInterface;

/**
 * The logout dialog's confirmation on the profile tab: the tab asks the server to log out.
 */
class LogoutClickListener implements DialogInterface.OnClickListener {
    private final MineFragment fragment;

    LogoutClickListener(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This runs for whichever dialog button it is set on; which is not checked.
        fragment.requestLogout();
    }
}
