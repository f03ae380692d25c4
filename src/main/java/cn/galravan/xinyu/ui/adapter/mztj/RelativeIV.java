/*
 * Shows one Relative as a list row. The constructor sizes and styles the row,
 * RelativeIV_ViewBinding assigns the four fields from the layout that getLayoutId names, and bind
 * fills three label and value rows and wires the click actions.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.widget.ImageButton;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.util.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.mztj.Relative;

public class RelativeIV extends BaseAdapterItemView4CL<Relative> {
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
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row spans the list width and grows
        // with its content.
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_relative_iv;
    }

    @Override
    public void bind(Relative relative) {
        InfoRowHelper.fillRow(getContext(), clNameRoot, new String[]{"姓    名", relative.getName()}, null);
        InfoRowHelper.fillRow(getContext(), clPhoneRoot, new String[]{"联系方式", relative.getPhone()}, null);
        InfoRowHelper.fillRow(getContext(), clTimeRoot, new String[]{"结亲时间", relative.getCreateTime()}, null);

        // The phone button reports 1011 and the rest of the row reports 1001, so a listener can
        // tell the two taps apart.
        ivPhone.setOnClickListener(view -> notifyItemAction(1011));
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
