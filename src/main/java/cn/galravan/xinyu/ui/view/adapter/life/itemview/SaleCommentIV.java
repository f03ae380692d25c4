/*
 * Shows one Comment in the sale_comment layout: the avatar, the sender's nick, a relative time,
 * and either plain content or a type 1 reply line with the recipient's nick coloured. The ids it
 * binds are the same four as PlayCommentIV's, so both layouts must define all of them. The fields
 * come from SaleCommentIV_ViewBinding before bind is called. A click sends action 1001 and a long
 * press sends 1007 through onItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.Comment;
import cn.galravan.xinyu.widget.neo.CircleImageView;


/**
 * 评论列表
 */
public class SaleCommentIV extends BaseAdapterItemView4LL<Comment> {
    /**
     * Not private, because SaleCommentIV_ViewBinding writes these fields directly from the same
     * package.
     */
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.item_saleName)
    AppCompatTextView mUserName;
    @BindView(R.id.sale_put_time)
    AppCompatTextView mPubTime;
    @BindView(R.id.sale_comment)
    AppCompatTextView mContent;
    /**
     * Stored for bind's calls that need a Context.
     */
    Context context;

    public SaleCommentIV(Context context) {
        super(context);
        this.context = context;
        // Applied once at construction, so it is the same for every item.
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sale_comment;
    }

    @Override
    public void bind(Comment comment) {
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default,
                comment.getFormIcon()));
        mUserName.setText(comment.getFormNick());
        try {
            // Exceptions from the time formatter are printed and ignored. mPubTime then keeps
            // whatever it showed before.
            String txt = TimeUtils.formatPrettyTime(context, comment.getInTime());
            mPubTime.setText(txt);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For type 1, with nick Li and content yes, the text becomes msg_reply2 formatted with
        // <font color="#92D0EA">Li</font> and yes, then parsed as HTML. Other types set the raw
        // content.
        if (comment.getType() == 1) {
            String to = "<font color=\"#92D0EA\">" + comment.getToNick() + "</font>";

            String txt = context.getString(R.string.msg_reply2, to, comment.getContent());
            mContent.setText(Html.fromHtml(txt));
        } else {
            mContent.setText(comment.getContent());
        }

        // Re-set on each bind, so only the latest listener stays attached.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemAction(1001);
            }
        });

        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Consumes the long press by returning true, so the click listener is not
                // triggered as well.
                onItemLongClick(v);
                return true;
            }
        });
    }

    /**
     * Emits 1007 through onItemAction, matching the long-press path.
     */
    public void onItemLongClick(View v) {
        onItemAction(1007);
    }
}
