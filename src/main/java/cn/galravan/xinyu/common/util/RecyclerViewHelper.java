/*
 * Holds one static method, switchPosition, whose body is empty, so calls change nothing.
 */
package cn.galravan.xinyu.common.util;

import android.support.v7.widget.RecyclerView;

public class RecyclerViewHelper {




    public static void switchPosition(RecyclerView mRecycler,int fromPosition, int toPosition){
    }
}
