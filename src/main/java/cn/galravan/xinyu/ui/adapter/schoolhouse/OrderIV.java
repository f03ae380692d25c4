/*
 * Renders one repair order card: number, area, item, type, urgency, creation time, optional photo
 * thumbnails, a status label and up to two action buttons. Which buttons show, their text, and the
 * action codes they raise depend on three inputs: the order's status string, the user's
 * repair_role read from UserDataProvider, and a task flag taken once from the hosting activity at
 * construction. Buttons never act directly; they report a code through notifyItemAction for the
 * adapter's listener, and tapping the detail text reports another.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Order;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderIV extends BaseAdapterItemView4CL<Order> {

    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_zone)
    TextView tvZone;
    @BindView(R.id.tv_object)
    TextView tvObject;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_jj)
    TextView tvJj;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.btn_1)
    Button btn1;
    @BindView(R.id.btn_2)
    Button btn2;
    @BindView(R.id.v_divider_1)
    View vDivider1;

    RecyclerMultiAdapter picsAdapter;
    UserDataProvider userDataProvider = App.getInstance().getAppComponent().userDataProvider();
    Navigator navigator = new Navigator();

    /**
     * Read from the hosting BaseActivity; a value of 1 gives several status branches a reduced or
     * different button set.
     */
    int taskFlag;

    int itemWidth;

    public OrderIV(Context context) {
        super(context);

        // Width matches the parent, with 16 dp side margins and an 8 dp top margin, so cards on
        // the white rounded background sit apart.
        ViewGroup.MarginLayoutParams p = new Constraints.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.setMargins(DimenUtil.dp2px(context, 16), DimenUtil.dp2px(context, 8), DimenUtil.dp2px(context, 16), 0);
        setLayoutParams(p);
        setBackgroundResource(R.drawable.bg_corner_white_8);

        rvPics.setLayoutManager(new GridLayoutManager(context, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(context, 4, 1));

        itemWidth = SizeUtils.calcItemWidth(this, 51, 3);
        // The cast requires the context to be a BaseActivity; any other Context throws
        // ClassCastException here.
        taskFlag = ((BaseActivity) context).getTaskFlag();
    }

    @Override
    public void bind(Order item) {
        tvNumber.setText(getContext().getString(R.string.repair_order_iv_number, item.getNumber()));
        tvZone.setText(getContext().getString(R.string.repair_order_iv_zone, item.getArea()));
        tvObject.setText(getContext().getString(R.string.repair_order_iv_object, item.getItem()));
        tvType.setText(getContext().getString(R.string.repair_order_iv_type, item.getOccupationName()));
        // Per the colour arguments, the label "是否紧急：" is drawn in gray_600 and the urgency text in
        // red.
        tvJj.setText(TextProUtils.addTxtColor4Two2(getContext(), "是否紧急：", R.color.gray_600, item.getUrgentStr(), R.color.red));
        tvCreateTime.setText("创建时间：" + item.getCreateTime());

        final List<String> list;
        // The thumbnails and the photo viewer share one split list, so tapping grid position i
        // opens image i; "a,b,c" gives three thumbnails.
        if (!TextUtils.isEmpty(item.getPicUrl())) {
            String[] urlSrc = item.getPicUrl().split(",");
            list = Arrays.asList(urlSrc);
            picsAdapter = AdapterBuilder.items(list)
                    .map(String.class, ImageIV2.class)
                    .listener((view, data, position, extender) -> {
                        navigator.navigateToPhotoView(getContext(), position, new ArrayList<>(list), (GridLayoutManager) rvPics.getLayoutManager(), true);
                    })
                    .into(rvPics);
            // Visibility is set in both branches because a recycled card may still show the
            // previous order's photos.
            rvPics.setVisibility(View.VISIBLE);

        } else {
            rvPics.setVisibility(View.GONE);
        }

        // A status outside "1" to "4" matches no case, so the buttons keep the text, visibility
        // and listeners from the card's previous bind.
        switch (item.getStatus()) {
            case "1":
                // Roles 4, 5 and 6 get a process button and a cancel button; task mode then turns
                // btn1 into cancel and hides btn2, leaving one button.
                if (TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "4")
                        || TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "5")
                        || TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "6")) {
                    btn1.setText("处  理");
                    btn1.setVisibility(View.VISIBLE);
                    btn1.setOnClickListener((View view) -> {
                        notifyItemAction(0x3fd);
                    });

                    btn2.setText("取消报修");
                    btn2.setVisibility(View.VISIBLE);
                    btn2.setOnClickListener((View view) -> {
                        notifyItemAction(0x3fc);
                    });
                    if (taskFlag == 1) {
                        btn1.setText("取消报修");
                        btn1.setOnClickListener((View view) -> {
                            notifyItemAction(0x3fc);
                        });
                        btn2.setVisibility(View.INVISIBLE);
                    }
                } else if (TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "1")
                        || TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "7")) {
                    // Roles 1 and 7 can only cancel the order.
                    btn1.setText("取消报修");
                    btn1.setVisibility(View.VISIBLE);
                    btn1.setOnClickListener((View view) -> {
                        notifyItemAction(0x3fc);
                    });
                    btn2.setVisibility(View.INVISIBLE);
                } else {
                    // The other status-1 branches make btn1 visible again, so a card that was
                    // hidden here and then recycled shows it once more.
                    btn1.setVisibility(View.INVISIBLE);
                    btn2.setVisibility(View.INVISIBLE);
                }
                break;
            case "2":
                // For status 2, btn2 always offers progress; btn1 depends on the mode and the
                // role.
                btn2.setText("查看进度");
                btn2.setVisibility(View.VISIBLE);
                // Task mode is checked before the role, so in task mode even roles 4 to 6 get no
                // completion button.
                if (taskFlag == 1) {
                    btn1.setVisibility(View.INVISIBLE);
                } else if (TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "4")
                        || TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "5")
                        || TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "6")) {
                    btn1.setText("完成订单");
                    btn1.setOnClickListener((View view) -> {
                        notifyItemAction(0x3fe);
                    });
                    btn1.setVisibility(View.VISIBLE);
                } else {
                    btn1.setVisibility(View.INVISIBLE);
                }
                btn2.setOnClickListener((View view) -> {
                    notifyItemAction(0x3fb);
                });

                break;
            case "3":
                // btn1 is visible in both cases; only its text shows whether the order has already
                // been evaluated.
                if (!item.isEval()) {
                    btn1.setText("评价");
                    btn1.setVisibility(View.VISIBLE);
                } else {
                    btn1.setText("已评价");
                    btn1.setVisibility(View.VISIBLE);
                }

                // Clearing first matters because the branches below may set no listener, and
                // without this a recycled button would keep the previous order's handler.
                btn1.setOnClickListener(null);
                if (taskFlag == 1) {
                    // In task mode, and for role 7, the button is wired only once an evaluation
                    // exists. Otherwise it has no listener.
                    if (item.isEval()) {
                        btn1.setOnClickListener((View view) -> {
                            notifyItemAction(0x3fa);
                        });
                    }
                } else {
                    // Outside task mode, any role other than 7 gets the listener whether or not an
                    // evaluation exists, so both texts raise the action.
                    if (TextUtils.equals(userDataProvider.getUserPropertyRepair("repair_role"), "7")) {
                        if (item.isEval()) {
                            btn1.setOnClickListener((View view) -> {
                                notifyItemAction(0x3fa);
                            });
                        }
                    } else {
                        btn1.setOnClickListener((View view) -> {
                            notifyItemAction(0x3fa);
                        });
                    }
                }

                btn2.setText("查看进度");
                btn2.setVisibility(View.VISIBLE);
                btn2.setOnClickListener((View view) -> {
                    notifyItemAction(0x3fb);
                });

                break;
            case "4":
                // INVISIBLE keeps the buttons' space, so the card keeps the same height as in the
                // other statuses.
                btn1.setVisibility(View.INVISIBLE);
                btn2.setVisibility(View.INVISIBLE);
                break;
        }


        // The status label comes straight from the item and does not depend on which case ran
        // above.
        tvStatus.setText(item.getStatusStr());

        // Reassigned on each bind so the detail tap always reports for the current order.
        tvDetail.setOnClickListener((View view) -> notifyItemAction(0x3e9));
    }

    /**
     * The base item view inflates this layout, which must contain every id bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.repair_order_part_iv;
    }

}
