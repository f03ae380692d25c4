/*
 * Entry for one LoginData.PermissionListBean that shows an icon and a name. When tapped, it
 * reports action 1001, with the bean stored as the view's tag.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.data.LoginData;

import com.facebook.drawee.view.SimpleDraweeView;

public class IndexActionIV extends BaseAdapterItemView4CL {

  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.sdv_icon)
  SimpleDraweeView ivIcon;

  @Override
  public void bind(Object data) {
    bindPermission((LoginData.PermissionListBean) data);
  }

  public IndexActionIV(Context context) {
    super(context);
    setBackgroundResource(R.drawable.sel_item_white);
    // Full width, with height wrapping the content.
    setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
  }

  @Override
  public int getLayoutId() {
    return R.layout.common_action_iv;
  }

  public void bindPermission(LoginData.PermissionListBean permission) {
    // a local icon resource takes precedence over the remote icon
    if (permission.get_iconResId() != 0) {
      ivIcon.setImageResource(permission.get_iconResId());
    } else {
      FrescoLoader.with(ivIcon).load(permission.getPermissionIcon());
    }
    tvName.setText(permission.getPermissionName());
    setOnClickListener(v -> notifyItemAction(1001));
    // The tag lets whoever handles action 1001 read which permission was tapped from the view.
    setTag(permission);
  }
}
