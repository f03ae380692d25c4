package cn.galravan.xinyu.ui.view.interfxxe;

import android.view.View;
import android.widget.ImageView;

/**
 * Click callback for list items that also hands over the avatar view along with the row.
 */
public interface RecyclerClickListener {
  /**
   * Click element event
   *
   * @param pos element position
   * @param itemView item view
   * @param avatar avatar
   */
  void onElementClick(final int pos,
                      final View itemView, final ImageView avatar);
}
