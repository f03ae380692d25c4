/*
 * Binds one PlayTopic into a vertical list row. It fills in avatar, user name, expense type label,
 * relative post time, price, title, activity time and place, gender limit, remark, and view and
 * reply counts. String codes from the topic pick the expense label and how the gender row looks.
 * Avatar taps, row taps and long presses are forwarded as item event codes 1000, 1001 and 1007.
 * The long press goes through onItemLongClick.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PLL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.widget.neo.CircleImageView;


/**
 * 服务-生活-高端玩家
 */
public class LivePlayIV extends BaseAdapterItemView4PLL<PlayTopic> {

    /**
     * Context used for avatar decoding and time formatting in bindData.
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

    /**
     * This row has no picture grid, so the constructor touches no bound views and only sets
     * background and size.
     */
    public LivePlayIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getOrientation() {
        return LinearLayoutManager.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_play_item;
    }

    @Override
    public void bindData(PlayTopic topic) {

        civAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default, topic.getUserIcon()));
        mUsername.setText(topic.getUserName());

        // The expense type is a string code, and a switch on a null String throws
        // NullPointerException. "0" clears the label, while "1" and "2" set fixed labels.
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
            default:
                break;
        }
        // A failure while formatting the creation time is printed and skipped, so the rest of the
        // row is still bound.
        try {
            tvPutTime.setText(TimeUtils.formatPrettyTime(context, topic.getCreateTime()));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the expense is empty, the price text is cleared.
        if (!StringUtils.isEmpty(topic.getExpense())) {
            // For example, an expense of "50" shows as "¥50".
            tvSpend.setText("¥" + topic.getExpense());
        } else {
            tvSpend.setText("");
        }
        tvContent.setText(topic.getTitle());

        tvTime.setText(topic.getActivityTime());

        tvWhere.setText(topic.getActivitySite());

        // The gender limit is also a string code, and a null one throws. "0" hides the whole row.
        // "1" and "2" set an icon to VISIBLE; the row is shown and both icons are hidden first,
        // so a recycled view does not keep the state of an earlier topic.
        llPeople.setVisibility(View.VISIBLE);
        ivBoy.setVisibility(View.GONE);
        ivGril.setVisibility(View.GONE);
        switch (topic.getGenderLimit()) {
            case "0":
                llPeople.setVisibility(View.GONE);
                break;
            case "1":
                ivGril.setVisibility(View.VISIBLE);
                tvPeopleType.setText("仅限女生");
                break;
            case "2":
                ivBoy.setVisibility(View.VISIBLE);
                tvPeopleType.setText("仅限男生");
                break;
            default:
                break;
        }

        // The remark is appended to a fixed prefix, so a remark "bring snacks" shows as "附言：bring
        // snacks".
        tvPass.setText("附言：" + topic.getRemark());

        // The view count is written as its decimal string; 12 becomes "12".
        tvLookNumber.setText(String.valueOf(topic.getLookNum()));
        // A reply count of 0 writes "0", so the comment text of an earlier topic never stays.
        if (topic.getReplyNum() != 0) {
            tvComment.setText(String.valueOf(topic.getReplyNum()));
        } else {
            tvComment.setText("0");
        }

        // Each setter replaces the listener from an earlier bind instead of adding another.
        civAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1000);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1001);
            }
        });
        // Returning true consumes the long press, so the row click listener does not also fire.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClick(v);

                return true;
            }
        });
    }


    /**
     * Raises event 1007. The row's long-press listener calls it, and as a public method it lets
     * other code raise the same event.
     */
    public void onItemLongClick(View view) {
        onItemEvent(1007);
    }
}
