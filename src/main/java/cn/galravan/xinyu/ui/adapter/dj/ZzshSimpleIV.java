/*
 * Shows one ZzshSimple as a full-width row whose height follows its content, listing the title,
 * the organisation name and the creation time as the item returns them. A tap anywhere on the row
 * goes to the adapter as action code 1001.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.ZzshSimple;

public class ZzshSimpleIV extends BaseAdapterItemView4CL<ZzshSimple> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public ZzshSimpleIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(ZzshSimple item) {
        tvTitle.setText(item.getTitle());
        tvCreate.setText(item.getOrganName());
        // The time text is shown exactly as the item returns it, with no formatting here.
        tvTime.setText(item.getCreTime());
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_zzsh_simple;
    }

}
