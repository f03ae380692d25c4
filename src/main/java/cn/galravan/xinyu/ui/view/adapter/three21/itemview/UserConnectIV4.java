/*
 * Minimal row that shows a UserConnect's teacher name in the shared common_string_value layout and
 * reports a row tap as item action 1001. Unlike the other UserConnect rows, it wraps its content
 * height and has no selection marker.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

/**
 * 显示老师姓名的条目
 */
public class UserConnectIV4 extends BaseAdapterItemView4CL {

    /**
     * The field named tvName is bound to tv_value, which is the id that common_string_value
     * provides.
     */
    @BindView(R.id.tv_value)
    TextView tvName;

    @Override
    public void bind(Object bindData) {
        bindUserConnect((UserConnect) bindData);
    }

    public UserConnectIV4(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_string_value;
    }

    public void bindUserConnect(UserConnect connect) {
        tvName.setText(connect.getTeacherName());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
