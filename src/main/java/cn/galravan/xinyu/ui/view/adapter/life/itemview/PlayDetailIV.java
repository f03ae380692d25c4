/*
 * Binds one Comment into the live_play_details_item layout: the avatar from the sender icon, the
 * sender's nick, a relative time, and the content. For type 1 the content becomes a reply line
 * built from msg_reply2, with the recipient's nick in a coloured font tag. The view fields are
 * filled by PlayDetailIV_ViewBinding and must be set before bind runs. Unlike the other two
 * comment rows, this one sets no background in its constructor. Click and long click both go out
 * through onItemAction, with codes 1001 and 1007.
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


public class PlayDetailIV extends BaseAdapterItemView4LL<Comment> {
    /**
     * Package-private so that PlayDetailIV_ViewBinding in the same package can assign it directly.
     */
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.item_username)
    AppCompatTextView mUsername;
    @BindView(R.id.item_time)
    AppCompatTextView mPubTime;
    @BindView(R.id.item_put)
    AppCompatTextView mContent;
    /**
     * Needed by bind for image decoding, time formatting and getString.
     */
    Context context;

    public PlayDetailIV(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_play_details_item;
    }

    @Override
    public void bind(Comment comment) {
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default,
                comment.getFormIcon()));
        mUsername.setText(comment.getFormNick());
        try {
            // A formatting failure is only printed, so the time view keeps its previous text and
            // binding carries on.
            String txt = TimeUtils.formatPrettyTime(context, comment.getInTime());
            mPubTime.setText(txt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Example: toNick Bo and content ok give <font color="#92D0EA">Bo</font> as the first
        // argument of msg_reply2, then Html.fromHtml renders the nick in colour. Non-reply types
        // skip the markup entirely.
        if (comment.getType() == 1) {
            String to = "<font color=\"#92D0EA\">" + comment.getToNick() + "</font>";

            String txt = context.getString(R.string.msg_reply2, to, comment.getContent());
            mContent.setText(Html.fromHtml(txt));
        } else {
            mContent.setText(comment.getContent());
        }

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemAction(1001);
            }
        });

        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true marks the long press handled, so no click event follows it.
                onItemLongClick(v);
                return true;
            }
        });
    }

    /**
     * Sends code 1007, the same code used by the long-press listener set in bind.
     */
    public void onItemLongClick(View v) {
        onItemAction(1007);
    }
}
