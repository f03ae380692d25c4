/*
 * Renders one Comment as a list row showing the sender's avatar, the sender's nick, a relative
 * post time and the comment text. For type 1 the text becomes a reply line, with the recipient's
 * nick coloured inside the msg_reply2 string. getLayoutId names the play_comment layout, and bind
 * fills it from one item. The four @BindView fields are filled by PlayCommentIV_ViewBinding, and
 * this must happen before bind runs, or the first setter throws NullPointerException. Clicks are
 * reported through onItemAction as action code 1001 and long presses as 1007.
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
import cn.galravan.xinyu.ui.view.topic.life.PlayDetailPage;
import cn.galravan.xinyu.widget.neo.CircleImageView;


/**
 * 评论列表
 */
public class PlayCommentIV extends BaseAdapterItemView4LL<Comment> {
    /**
     * Package-private rather than private because PlayCommentIV_ViewBinding, in the same package,
     * assigns these fields directly.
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
     * Kept for bind, which needs it for the avatar decoding, time formatting and string lookup.
     */
    Context context;

    public PlayCommentIV(Context context) {
        super(context);
        this.context = context;
        // Set once in the constructor, so the background does not depend on any bound item.
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getOrientation() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.play_comment;
    }

    @Override
    public void bind(Comment comment) {

        if (context instanceof PlayDetailPage) {
        }
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default,
                comment.getFormIcon()));
        mUserName.setText(comment.getFormNick());
        try {
            // Any exception from formatting is printed and swallowed, which leaves mPubTime with
            // its earlier text while the rest of the row is still bound.
            String txt = TimeUtils.formatPrettyTime(context, comment.getInTime());
            mPubTime.setText(txt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Type 1 builds a reply line. With nick Ann and content hi, to becomes <font
        // color="#92D0EA">Ann</font> and is formatted into msg_reply2 together with hi, and
        // Html.fromHtml turns the tag into coloured text. Every other type shows the content as
        // plain text.
        if (comment.getType() == 1) {
            String to = "<font color=\"#92D0EA\">" + comment.getToNick() + "</font>";
            String txt = context.getString(R.string.msg_reply2, to, comment.getContent());
            mContent.setText(Html.fromHtml(txt));
        } else {
            mContent.setText(comment.getContent());
        }

        // A new listener is set on each bind and replaces the previous one.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemAction(1001);
            }
        });

        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                onItemLongClick(v);
                return true;
            }
        });
    }

    /**
     * Reports code 1007 through onItemAction, which is the same path a long press takes.
     */
    public void onItemLongClick(View v) {
        onItemAction(1007);
    }
}
