/*
 * A click callback that receives the clicked view, the full data list and the index of the clicked
 * entry in that list.
 */
package cn.galravan.xinyu.common.interfxxx;

import android.view.View;

import java.util.ArrayList;

public interface OnItemClickListener<T>
{
    // T 对应adapter的 dataList 的bean类型
    void onItemClick(View view, ArrayList<T> data, int postion);
}
