/*
 * Immutable pair of booleans, isLogout and isIdentityVerificationVailure; the false initializers
 * are always overwritten because the only constructor assigns both.
 */
package cn.galravan.xinyu.common.event;

public class LogoutEvent {

    private boolean isLogout = false;
    private boolean isIdentityVerificationVailure = false;

    public LogoutEvent(boolean isLogout, boolean isIdentityVerificationVailure) {
        this.isLogout = isLogout;
        this.isIdentityVerificationVailure = isIdentityVerificationVailure;
    }

    public boolean isLogout() {
        return isLogout;
    }

    public boolean isIdentityVerificationVailure() {
        return isIdentityVerificationVailure;
    }
}
