/*
 * Shows one count row of a school's statistics: a type label and a value pair. The row is fixed at
 * 30dp high with a white background. showCount picks a fallback figure from the bean's numeric
 * type and uses it only when the bean's index count is 0. The row's number and the chosen count
 * are then passed to TextProUtils.addTxtColor4Two with two colors.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.three21.data.SchoolCountStatisticsData;

public class SchoolCountIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_value)
    TextView tvValue;

    public SchoolCountIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(getContext(), 30.0F));
        setBackgroundResource(R.color.white);
    }

    @Override
    public void bind(Object obj) {
        showCount((SchoolCountStatisticsData.ListBean) obj);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_actcount_iv;
    }

    public void showCount(SchoolCountStatisticsData.ListBean listBean) {
        // fallback count per type, shown when the bean carries no index count
        int dit = 9100;
        tvName.setText(listBean.getType());
        switch (listBean.get_type()) {
            case 1:
                dit = 6500;
                break;
            case 2:
                dit = 26000;
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                dit = 78000;
                break;
            // Any type outside 1 to 5 gets a fallback of 0.
            default:
                dit = 0;
                break;
        }
        // The number is passed with red_300 and the count with green. For example, type 5 with
        // index count 0 shows 78000, while type 5 with index count 12 shows 12.
        tvValue.setText(TextProUtils.addTxtColor4Two(getContext(),
                String.valueOf(listBean.getNumber()), R.color.red_300,
                String.valueOf(listBean.getIndexCount() == 0 ? dit : listBean.getIndexCount()), R
                        .color.green));
    }
}
