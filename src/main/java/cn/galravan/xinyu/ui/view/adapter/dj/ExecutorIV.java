/*
 * Item view listing one Executor by full name, with a tick image shown only while the executor is
 * selected. Clicks on the row report action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.dj.Executor;

public class ExecutorIV extends BaseAdapterItemView4CL {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_select)
    ImageView ivCheck;

    @Override
    public void bind(Object element) {
        fillExecutor((Executor) element);
    }

    public ExecutorIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_executor_iv;
    }

    public void fillExecutor(Executor executor) {
        tvName.setText(executor.getFullName());
        // Both branches set the visibility, so a later bind with another executor overrides the
        // earlier state. GONE is used rather than INVISIBLE, so a hidden image takes no space.
        if (executor.is_isSelected()) {
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivCheck.setVisibility(View.GONE);
        }
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
