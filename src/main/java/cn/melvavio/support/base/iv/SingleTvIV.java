/*
 * A white, full-width, wrap-content row that inflates common_string_value into a vertical linear
 * layout and shows the bound string in its tv_value TextView.
 */
package cn.melvavio.support.base.iv;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.R;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;

public class SingleTvIV extends BaseAdapterItemView4LL<String> {
    /**
     * ButterKnife fills this field from the inflated layout, so it must not be touched before that
     * layout exists.
     */
    @BindView(R.id.tv_value) TextView tvValue;

    public SingleTvIV(Context context) {
        super(context);
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(android.R.color.white);
    }

    @Override public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override public int getLayoutId() {
        return R.layout.common_string_value;
    }

    @Override public void bind(String element) {
        // A null string shows as empty text, because TextView treats null as "".
        tvValue.setText(element);
    }
}
