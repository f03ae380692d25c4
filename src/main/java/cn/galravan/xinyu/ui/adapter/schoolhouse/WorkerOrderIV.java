/*
 * Fills one Order card: several labelled text fields, a grid of photos, a status-dependent button
 * and an optional end time. The button and the card itself do not act here. Their taps report
 * numeric action codes through notifyItemAction, and the list that owns the card responds to them.
 * Photo taps go straight to navigateToPhotoView on the Navigator.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Order;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import java.util.ArrayList;
import java.util.Arrays;

public class WorkerOrderIV extends BaseAdapterItemView4CL<Order> {
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    @BindView(R.id.tv_object)
    TextView tvObject;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.tv_create_time)
    TextView tvCreate;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_1)
    Button   btn1;
    RecyclerMultiAdapter multiAdapter;
    Navigator navigator = new Navigator();
    int itemType;

    public WorkerOrderIV(Context context) {
        super(context);
        Constraints.LayoutParams layoutParams = new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT);
        // Margins are 16 on the left and right, 8 on top and 0 below, each converted to pixels, so
        // each card sits inset with a gap above it.
        layoutParams.setMargins(DimenUtil.toPx(context, 16.0F), DimenUtil.toPx(context, 8.0F), DimenUtil.toPx(context, 16.0F), 0);
        setLayoutParams(layoutParams);
        setBackgroundResource(R.drawable.bg_corner_white_8);

        rvPics.setLayoutManager(new GridLayoutManager(context, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(context, 4, 1));

        itemType = SizeUtils.calc(this, 51, 3);

    }

    @Override
    public int getLayoutId() {
        return R.layout.repair_order_part_iv_2;
    }

    @Override
    public void bind(Order order) {
        tvNumber.setText(getContext().getString(R.string.repair_order_iv_number, order.getNumber()));
        tvZone.setText(getContext().getString(R.string.repair_order_iv_zone, order.getArea()));//这里设置area
        tvObject.setText(getContext().getString(R.string.repair_order_iv_object, order.getItem()));
        tvType.setText(getContext().getString(R.string.repair_order_iv_type, order.getOccupationName()));
        // The label and the urgency text take separate color resources, gray_600 and red, so the
        // value stands apart from the label.
        tvJj.setText(TextProUtils.addTxtColor4Two2(getContext(), "是否紧急：",
                R.color.gray_600, order.getUrgentStr(), R.color.red));
        tvCreate.setText("创建时间：" + order.getCreateTime());

        if (!TextUtils.isEmpty(order.getPicUrl())) {
            // The URLs are comma-separated, so "a.jpg,b.jpg" yields two cells in the four-column
            // grid. A null or empty value skips this branch and hides the grid.
            String[] urls = order.getPicUrl().split(",");
            multiAdapter = AdapterBuilder.from(Arrays.asList(urls))
                    .map(String.class, ImageIV2.class)
                    .onItemClick((position, item, index, view) ->
                            navigator.navigateToPhotoView(getContext(), index,
                                    new ArrayList<>(Arrays.asList(urls)),
                                    (GridLayoutManager) rvPics.getLayoutManager(), true))
                    .into(rvPics);
            rvPics.setVisibility(View.VISIBLE);
        } else {
            rvPics.setVisibility(View.GONE);
        }

        //订单状态：1待处理；3已完成；4已撤销
        switch (order.getStatus()) {
            // Statuses "1" and "2" both show the button, but with different labels and action
            // codes, 1020 and 1019; "2" also empties the detail line.
            case "1":
                btn1.setText("处  理");
                btn1.setVisibility(View.VISIBLE);
                btn1.setOnClickListener(view -> notifyItemAction(1020));
                tvDetail.setText(Html.fromHtml(TextProUtils.addTxtColor("待处理", "#F44336")));
                break;
            case "2":
                btn1.setText("完成订单");
                btn1.setVisibility(View.VISIBLE);
                btn1.setOnClickListener(view -> notifyItemAction(1019));
                tvDetail.setText("");
                break;
            case "3":
                tvDetail.setText(Html.fromHtml(TextProUtils.addTxtColor("已完成", "#9e9e9e")));
                // INVISIBLE rather than GONE keeps the button's space, so cards in statuses 3 and
                // 4 keep the same layout as cards with a visible button.
                btn1.setVisibility(View.INVISIBLE);
                break;
            case "4":
                tvDetail.setText(Html.fromHtml(TextProUtils.addTxtColor("已撤销", "#9e9e9e")));
                btn1.setVisibility(View.INVISIBLE);
                break;
            // Other status values change neither the button nor the detail line.
            default:
                break;
        }
        tvStatus.setText("维修" + order.getStatusStr());
        // The time line shows only when the string is non-empty. Otherwise it is hidden, so no
        // earlier value shows.
        if (!TextUtils.isEmpty(order.getRepairEndTimeStr())) {
            tvTime.setText(order.getRepairEndTimeStr());
            tvTime.setVisibility(View.VISIBLE);
        } else {
            tvTime.setVisibility(View.GONE);
        }
        // This listener is set on every bind and replaces the earlier one. A tap on the card
        // itself reports code 1001.
        setOnClickListener((view) -> notifyItemAction(1001));
    }
}
