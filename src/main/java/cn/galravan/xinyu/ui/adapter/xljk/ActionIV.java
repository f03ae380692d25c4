/*
 * Fills a header row from an Action entity: a banner fed from the entity's banner list, two name
 * and tip pairs, and two tappable blocks. Each block reports its own fixed action code through
 * notifyItemAction. getLayoutId names the layout that BaseAdapterItemView4CL uses for this item,
 * and ActionIV_ViewBinding fills the annotated fields that bind reads.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.model.entity.element.xljk.Action;

import com.youth.banner.Banner;

public class ActionIV extends BaseAdapterItemView4CL<Action> {


    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.cl_search_root)
    ConstraintLayout clSearchRoot;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_tip_1)
    TextView tvTip1;
    @BindView(R.id.cl_action_1)
    ConstraintLayout clAction1;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.tv_tip_2)
    TextView tvTip2;
    @BindView(R.id.cl_action_2)
    ConstraintLayout clAction2;
    @BindView(R.id.cl_action_root)
    ConstraintLayout clActionRoot;

    public ActionIV(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_main_header_layout;
    }

    @Override
    public void bind(Action data) {
        // The banner is set up only when the list has entries; with an empty list the banner view
        // is left untouched, so a reused row keeps what it showed before.
        if (!ListUtils.isEmpty(data.getBanners())) {
            BannerUtils.setBanner(getContext(),
                    data.getBanners(),
                    banner);
        }
        tvName1.setText(data.getAction1());
        tvName2.setText(data.getAction2());
        tvTip1.setText(data.getTip1());
        tvTip2.setText(data.getTip2());

        // Block one reports 1018 and block two 1019. Setting the listeners on every bind replaces
        // the earlier ones rather than adding more.
        clAction1.setOnClickListener(v -> {
            notifyItemAction(1018);
        });

        clAction2.setOnClickListener(v -> {
            notifyItemAction(1019);
        });
    }
}
