/*
 * Shows one relative entry as a full-width list row with three label-and-value lines for name,
 * contact and pairing time. showRelative passes each line's container and its two strings to
 * ItemViewHelper.bindArrowItem, then sets up clicks. The phone button reports action 1011 and the
 * rest of the row reports 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Relative;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;

public class RelativeIV extends BaseAdapterItemView4CL {
    @BindView(R.id.cl_name_root)
    ConstraintLayout clNameRoot;
    @BindView(R.id.cl_phone_root)
    ConstraintLayout clPhoneRoot;
    @BindView(R.id.cl_time_root)
    ConstraintLayout clTimeRoot;
    @BindView(R.id.iv_phone)
    ImageButton ivPhone;

    public RelativeIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_relative_iv;
    }

    @Override
    public void bind(Object item) {
        showRelative((Relative) item);
    }

    public void showRelative(Relative item) {
        // Each array holds the fixed label first and the record's value second; all three lines
        // pass null as the last argument.
        ItemViewHelper.bindArrowItem(getContext(), this.clNameRoot, new String[]{"姓    名", item.getName()}, null);
        ItemViewHelper.bindArrowItem(getContext(), this.clPhoneRoot, new String[]{"联系方式", item.getPhone()}, null);
        ItemViewHelper.bindArrowItem(getContext(), this.clTimeRoot, new String[]{"结亲时间", item.getCreateTime()}, null);
        this.ivPhone.setOnClickListener(view -> notifyItemAction(1011));
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
