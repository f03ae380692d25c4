/*
 * Renders one sale comment as a vertical row of avatar, nickname, relative time and text, with
 * replies formatted as HTML. It follows the same steps as PlayDetailIV but uses its own layout,
 * view ids and a selectable white background. bind relies on the fields set by
 * SaleCommentIV_ViewBinding and passes taps to the adapter as action codes 1001 and 1007.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.widget.neo.CircleImageView;

public class SaleCommentIV extends BaseAdapterItemView4LL<Comment> {
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.item_saleName)
    AppCompatTextView mUserName;
    @BindView(R.id.sale_put_time)
    AppCompatTextView mPubTime;
    @BindView(R.id.sale_comment)
    AppCompatTextView mContent;

    /**
     * Saved in the constructor for bind's string lookups, time formatting and avatar decoding.
     */
    Context context;

    public SaleCommentIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sale_comment;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public void bind(Comment comment) {
        // The sender's icon string is decoded to a bitmap by ImageUtils, which also receives
        // R.drawable.ic_head_default.
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default,
                comment.getFormIcon()));
        mUserName.setText(comment.getFormNick());
        // Time formatting errors are caught and printed. The time view keeps its earlier text, and
        // the content and listeners are still set.
        try {
            mPubTime.setText(TimeUtils.formatPrettyTime(context, comment.getInTime()));
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        // Type 1 is a reply: the replied-to nickname is highlighted
        if (comment.getType() == 1) {
            String blue = "<font color=\"#92D0EA\">" + comment.getToNick() + "</font>";
            // The colored nickname and the raw content fill the two placeholders of msg_reply2.
            // fromHtml then renders the font tag as a colored span.
            String blueName = context.getString(R.string.msg_reply2, blue, comment.getContent());
            mContent.setText(Html.fromHtml(blueName));
        } else {
            mContent.setText(comment.getContent());
        }
        // Each bind replaces both listeners set by the previous bind.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });

        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongPress(v);
                // true marks the long press as handled, which keeps the ordinary click from firing
                // afterward.
                return true;
            }
        });

    }

    /**
     * Sends action code 1007 to the adapter.
     */
    public void onItemLongPress(View view) {
        notifyItemAction(1007);
    }

}
