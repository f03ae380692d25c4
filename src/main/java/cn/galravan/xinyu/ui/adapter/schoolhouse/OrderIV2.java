/*
 * Renders one repair order as a rounded white card: number, area, item, occupation, a red urgency
 * line, a photo grid, a status label, an optional end time and one action button. The constructor
 * sets margins, background and the four-column grid once. bind then refills every view from an
 * Order each time the card is shown, so each branch must set or hide its views to undo what a
 * reused card showed before. Actions leave through notifyItemAction with a numeric code chosen by
 * the order's status, and a photo tap goes to the shared Navigator.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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

public class OrderIV2 extends BaseAdapterItemView4CL<Order> {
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
    @BindView(R.id.v_divider_1)
    View vDivider1;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_1)
    Button btn1;
    int itemSpacing;

    RecyclerMultiAdapter adapter;

    Navigator navigator = new Navigator();

    public OrderIV2(Context context) {
        super(context);
        // Constraints.LayoutParams is used so the margins can be set, 16dp at the sides and 8dp
        // on top.
        ViewGroup.MarginLayoutParams params = new Constraints
                .LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT);
        params.setMargins(DimenUtil.dp2px(context, 16.0F), DimenUtil.dp2px(context, 8.0F),
                DimenUtil.dp2px(context, 16.0F), 0);
        setLayoutParams(params);
        setBackgroundResource(R.drawable.bg_corner_white_8);
        // The grid and its decoration are set up here and not in bind, because bind runs on every
        // reuse and each addItemDecoration call would add another decoration.
        rvPics.setLayoutManager(new GridLayoutManager(context, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(context, 4, 1));

        itemSpacing = SizeUtils.computeSize(this, 51, 3);
    }

    @Override
    public void bind(Order order) {
        tvNumber.setText(getContext().getString(R.string.repair_order_iv_number, order.getNumber()));
        tvZone.setText(getContext().getString(R.string.repair_order_iv_zone, order.getArea()));
        tvObject.setText(getContext().getString(R.string.repair_order_iv_object, order
                .getItem()));
        tvType.setText(getContext().getString(R.string.repair_order_iv_type, order
                .getOccupationName()));
        // The formatted urgency text is wrapped with the red color by TextProUtils.addTxtColor,
        // and the result is parsed by Html.fromHtml so the markup shows as styled text.
        tvJj.setText(Html.fromHtml(TextProUtils.addTxtColor(
                getContext().getString(R.string.repair_order_iv_jj, order.getUrgentStr()),
                "#F44336")));
        if (!TextUtils.isEmpty(order.getPicUrl())) {
            // picUrl holds comma-separated URLs: "a.jpg,b.jpg" gives two cells in the first row of
            // the four-column grid. String.split drops trailing empty entries, so "a.jpg," gives
            // one cell.
            String[] urls = order.getPicUrl().split(",");
            // A new adapter is built on every bind and replaces the previous one. A tap passes the
            // tapped position, a new ArrayList of all URLs and the grid's layout manager to
            // navigateToPhotoView.
            adapter = AdapterBuilder.items(Arrays.asList(urls))
                    .map(String.class, ImageIV2.class)
                    .listener((holder, item, position, type) -> navigator.navigateToPhotoView(getContext(), position, new ArrayList<>(Arrays.asList(urls)), (GridLayoutManager) rvPics.getLayoutManager(), true))
                    .into(rvPics);
            rvPics.setVisibility(VISIBLE);
        } else {
            rvPics.setVisibility(GONE);
        }

        // getStatus() must not be null, since a switch on a null String throws
        // NullPointerException. Any status other than "1" to "4" leaves btn1 and tvDetail as the
        // previous bind set them.
        switch (order.getStatus()) {
            // Statuses "1" and "2" give btn1 a new click listener on each bind, so a reused card
            // never sends the action code of an earlier order's status.
            case "1":
                btn1.setVisibility(VISIBLE);
                btn1.setText("接  单");
                btn1.setOnClickListener((view) -> notifyItemAction(1020));
                tvDetail.setText(Html.fromHtml(TextProUtils
                        .addTxtColor("待处理", "#F44336")));
                break;
            // Status "2" clears tvDetail, so no text the view showed before it was recycled
            // remains.
            case "2":
                btn1.setVisibility(VISIBLE);
                btn1.setText("完成订单");
                btn1.setOnClickListener((view) -> notifyItemAction(1019));
                tvDetail.setText("");
                break;
            case "3":
                tvDetail.setText(Html.fromHtml(TextProUtils
                        .addTxtColor("已完成", "#9e9e9e")));
                // INVISIBLE, unlike GONE, keeps the space btn1 takes in the layout.
                btn1.setVisibility(INVISIBLE);
                break;
            case "4":
                tvDetail.setText(Html.fromHtml(TextProUtils
                        .addTxtColor("已撤销", "#9e9e9e")));
                btn1.setVisibility(INVISIBLE);
                break;
            default:
                break;
        }

        tvStatus.setText("维修" + order.getStatusStr());

        // With no end time the row is hidden with GONE, so it takes no space.
        if (!TextUtils.isEmpty(order.getRepairEndTimeStr())) {
            tvTime.setText(order.getRepairEndTimeStr());
            tvTime.setVisibility(VISIBLE);
        } else {
            tvTime.setVisibility(GONE);
        }

        // The card reports 1021 when the status is "3" and 1001 for every other status.
        setOnClickListener(view -> {
            if (TextUtils.equals(order.getStatus(), "3")) {
                notifyItemAction(1021);
            } else {
                notifyItemAction(1001);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.repair_order_part_iv_2;
    }
}
