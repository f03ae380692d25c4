/*
 * Shows an approval entry as a tappable message bar with an icon, a name and a count badge.
 * BannerUtils does the view work on the shared common_msg_bar layout.
 */
package cn.galravan.xinyu.ui.adapter.subs;

import android.content.Context;
import android.view.ViewGroup;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.model.entity.element.subs.ApproveBean;

public class ApproveBeanIV extends BaseAdapterItemView4CL<ApproveBean> {
  public ApproveBeanIV(Context context) {
    super(context);
    setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackgroundResource(R.drawable.item_sel_white_gray);
  }

  @Override
  public int getLayoutId() {
    return R.layout.common_msg_bar;
  }

  @Override
  public void bind(ApproveBean approveBean) {
    // A click on the bar reports action 1001. The listener is created anew on each bind, so a
    // recycled row does not keep an earlier listener.
    BannerUtils.initMsgBar(this, approveBean.getIcon(), approveBean.getName(),
        v -> notifyItemAction(1001));
    // A zero count hides the badge, so a recycled row shows no count from an earlier item.
    if (approveBean.getCount() != 0) {
      BannerUtils.setMsgCount(this, approveBean.getCount());
    } else {
      BannerUtils.hideBadge(this);
    }
  }
}
