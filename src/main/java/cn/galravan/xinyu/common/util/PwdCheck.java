/*
 * Runs two digit-pattern checks on the two static six-digit arrays, then logs and returns whether
 * both return true. With the arrays as initialized, checkContinuous returns false, so checkPayPwd
 * returns false without calling checkSame.
 */
package cn.galravan.xinyu.common.util;

import android.util.Log;

public class PwdCheck {
    // 顺子 - 连续数字
     static int continuous[] = new int[]{1, 2, 3, 4, 5, 6};
    // 顺子 - 相同数字
    static int same[] = new int[]{1, 1, 1, 1, 1, 1};

    public static boolean checkPayPwd() {
        if (checkContinuous(continuous) && checkSame(same)) {
            Log.i("是否通过检测","true");
            return true;
        }
        Log.i("是否通过检测","false");
        return false;
    }


    /**
     * Returns true at the first adjacent pair that does not rise by exactly one, and false when
     * every pair does.
     */
    private static boolean checkContinuous(int[] numArr) {
        for(int i = 0; i < numArr.length; i++)
        {
            for (int x = i; x < numArr.length-1;x++)
            {
                if (numArr[x]+1 == numArr[x+1]) {

                } else {
                    Log.i("检查是否为连续数字","true");
                    return true;
                }
            }
        }
        Log.i("检查是否为连续数字","false");
        return false;
    }

    /**
     * Returns true at the first adjacent pair that differs, and false when all entries are equal.
     */
    private static boolean checkSame(int[] numArr) {
        for(int i = 0;i<numArr.length;i++)
        {
            for (int x=0;x<numArr.length-1;x++){
                if (numArr[x]==numArr[x+1]) {

                }
                else {
                    Log.i("检查是否为相同数字","true");
                    return true;
                }
            }
        }
        Log.i("检查是否为相同数字","false");
        return false;
    }
}
