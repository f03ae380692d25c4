/*
 * Renders one expression card: a square cover, the recipient, the text, the author's avatar, name
 * and time, and a horizontal strip of viewers. The constructor builds one RecyclerMultiAdapter for
 * that strip, and every bind reuses it. bind hands it a new viewer list only when that list
 * differs from the one stored in the RecyclerView's tag. The tag and the adapter therefore carry
 * state across binds of a recycled card. A tap on the card is reported as item action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.DisplayUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PLL;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.entity.element.LookPerson4Expr;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class ExpressingCardIV extends BaseAdapterItemView4PLL<ExpressingData> {

    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_to)
    TextView tvTo;
    @BindView(R.id.tv_my_content)
    TextView tvContent;
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUsername;
    @BindView(R.id.tv_school)
    AppCompatTextView tvPubTime;

    @BindView(R.id.rv_looks)
    RecyclerView rvLookers;

    Context context;
    /**
     * The adapter is created once in the constructor and attached to rvLookers; bind only changes
     * its items.
     */
    RecyclerMultiAdapter adapter;

    public ExpressingCardIV(Context context) {
        super(context);
        this.context = context;
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Children are centred, and getOrientation below stacks them vertically.
        setGravity(Gravity.CENTER);

        // rvLookers is used right after super(context), so the base constructor must already have
        // inflated the layout and set the bound fields.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvLookers.setLayoutManager(manager);

        // Each LookPerson4Expr item is shown as a LookPerson2IV row.
        adapter = SmartAdapter.empty()
                .map(LookPerson4Expr.class, LookPerson2IV.class)
                .into(rvLookers);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_expressing_item;
    }

    @Override
    public void bind(ExpressingData data) {
        if (!TextUtils.isEmpty(data.getCover())) {
            // The cover is square, with each side 32px less than the screen width. On a
            // 1080px-wide screen, for example, it is 1048x1048. With no cover the image is cleared.
            FrescoLoader.with(sdvCover)
                    .width(DisplayUtils.getScreenWidth(getContext()) - 32)
                    .height(DisplayUtils.getScreenWidth(getContext()) - 32)
                    .load(AppViewUtils.buildAppUrl(data.getCover()));
        } else {
            sdvCover.setController(null);
        }
        tvTo.setText(data.getToUser());
        tvContent.setText(data.getContent());
        // The icon string becomes a bitmap through ImageUtils.stringToBitmap, using the context
        // stored by the constructor and ic_head_default.
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default,data.getIcon()));
        tvUsername.setText(data.getNick());
        // tvPubTime is bound to the tv_school view and receives the entry's getInTime value.
        tvPubTime.setText(data.getInTime());
        if (!ListUtils.isEmpty(data.getWlist())) {
            // The copy replaces each null entry with an empty LookPerson4Expr, so the adapter gets
            // no null items; for example [a, null, b] becomes [a, empty, b] and keeps three
            // entries.
            ArrayList<LookPerson4Expr> lookerList = new ArrayList<>();
            for (LookPerson4Expr obj : data.getWlist()) {
                if (obj == null) {
                    lookerList.add(new LookPerson4Expr());
                } else {
                    lookerList.add(obj);
                }
            }
            // only refresh the lookers when the list differs from the one already shown
            if (!ListUtils.isSame(lookerList, (ArrayList<LookPerson4Expr>) rvLookers.getTag())) {
                // The tag remembers the list last given to the adapter, which the comparison above
                // reads on the next bind.
                rvLookers.setTag(lookerList);
                adapter.setItems(lookerList);
            }
        } else {
            // With a null or empty list both the tag and the adapter are emptied, so a recycled
            // card shows no viewers from an earlier entry.
            rvLookers.setTag(null);
            adapter.setItems(new ArrayList<LookPerson4Expr>());
        }

        // The listener is set again on each bind and replaces the previous one.
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
