/*
 * Renders one PlayTopic as a vertical list row. It shows the poster's avatar and name, the expense
 * type, the posting time and price, the title, and the activity time and place. It also shows the
 * gender limit, the remark, and the view and reply counts. The constructor sets the row background
 * and a full-width, wrap-height size, and bind copies topic fields into the @BindView fields that
 * LivePlayIV_ViewBinding fills. Taps and long presses are not handled here: they are passed on
 * through notifyItemAction as the codes 1000, 1001 and 1007.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.utils.common.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PLL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class LivePlayIV extends BaseAdapterItemView4PLL<PlayTopic> {
    /**
     * Kept from the constructor for decoding the avatar and formatting the time in bind.
     */
    Context context;

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.high_username)
    AppCompatTextView mUsername;
    @BindView(R.id.high_type)
    AppCompatTextView tvType;
    @BindView(R.id.high_put_time)
    AppCompatTextView tvPutTime;
    @BindView(R.id.high_spend)
    AppCompatTextView tvSpend;
    @BindView(R.id.high_content)
    AppCompatTextView tvContent;
    @BindView(R.id.high_time)
    TextView tvTime;
    @BindView(R.id.high_where)
    TextView tvWhere;
    @BindView(R.id.high_peopletype)
    TextView tvPeopleType;
    @BindView(R.id.high_ps)
    TextView tvPass;
    @BindView(R.id.high_imgboy)
    ImageView ivBoy;
    @BindView(R.id.high_imggrils)
    ImageView ivGril;
    @BindView(R.id.layout_peopletype)
    LinearLayout llPeople;
    @BindView(R.id.tv_comment)
    AppCompatTextView tvComment;
    @BindView(R.id.tv_look_number)
    AppCompatTextView tvLookNumber;

    public LivePlayIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
        setItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_play_item;
    }

    @Override
    public void bind(PlayTopic topic) {
        // The avatar bitmap is replaced on every bind; ic_head_default is handed to stringToBitmap
        // together with the icon string.
        civAvatar.setImageBitmap(
                ImageUtils.stringToBitmap(
                        context,
                        R.drawable.ic_head_default,
                        topic.getUserIcon()));

        mUsername.setText(topic.getUserName());

        // Only the codes "0", "1" and "2" touch the type label, and "0" empties it; any other code
        // leaves whatever text the label already had.
        switch (topic.getExpenseType()) {
            case "0":
                tvType.setText("");
                break;
            case "1":
                tvType.setText("凑份子");
                break;
            case "2":
                tvType.setText("发小费");
                break;
        }

        // A failure in formatting the creation time is printed and skipped, so the rest of the row
        // is still bound while the time label keeps its previous text.
        try {
            tvPutTime.setText(
                    TimeUtils.formatPrettyTime(
                            context,
                            topic.getCreateTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no expense the price label is cleared, so it never keeps a value from an earlier
        // topic.
        if (!StringUtils.isEmpty(topic.getExpense())) {
            // For example, an expense of "25" is shown as ¥25.
            tvSpend.setText("¥" + topic.getExpense());
        } else {
            tvSpend.setText("");
        }

        tvContent.setText(topic.getTitle());
        tvTime.setText(topic.getActivityTime());
        tvWhere.setText(topic.getActivitySite());

        // The layout is made visible and both icons hidden first; only "0" hides the layout again.
        llPeople.setVisibility(View.VISIBLE);
        ivGril.setVisibility(View.GONE);
        ivBoy.setVisibility(View.GONE);
        // A code other than "0", "1" or "2" leaves the layout visible with both icons hidden and
        // the people-type text unchanged.
        switch (topic.getGenderLimit()) {
            case "0":// 男女不限
                llPeople.setVisibility(View.GONE);
                break;
            case "1"://0不限 1仅限女生
                ivGril.setVisibility(View.VISIBLE);
                tvPeopleType.setText("仅限女生");
                break;
            case "2"://2仅限男生
                ivBoy.setVisibility(View.VISIBLE);
                tvPeopleType.setText("仅限男生");
                break;
        }


        // The remark follows a fixed prefix; string concatenation turns a null remark into the
        // text "null".
        tvPass.setText("附言：" + topic.getRemark());
        tvLookNumber.setText(String.valueOf(topic.getLookNum()));
        // A reply count of zero sets the label to "0", so it never shows the count of an
        // earlier topic.
        if (topic.getReplyNum() != 0) {
            tvComment.setText(String.valueOf(topic.getReplyNum()));
        } else {
            tvComment.setText("0");
        }

        // A view holds one click listener at a time, so each bind replaces the listeners set by
        // the previous bind instead of adding more.
        civAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1000 reports a tap on the avatar, as opposed to 1001 for a tap anywhere
                // else on the row.
                notifyItemAction(1000);
            }
        });

        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });

        this.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so Android does not also deliver a
                // normal click for it.
                onItemLongPress(v);
                return true;
            }
        });

    }

    /**
     * Sends code 1007 for a long press on the row.
     */
    public void onItemLongPress(View view) {
        notifyItemAction(1007);

    }
}
