/*
 * Shows one comment as a vertical row of avatar, sender nickname, relative time and text, with
 * reply comments formatted as HTML. bind fills the four views that PlayDetailIV_ViewBinding
 * attaches, so that binding must be in place before bind runs. Taps and long presses go back to
 * the adapter as action codes 1001 and 1007 through notifyItemAction.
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

public class PlayDetailIV extends BaseAdapterItemView4LL<Comment> {
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.item_username)
    AppCompatTextView mUsername;
    @BindView(R.id.item_time)
    AppCompatTextView mPubTime;
    @BindView(R.id.item_put)
    AppCompatTextView mContent;


    /**
     * Kept from the constructor because bind needs it for string resources, time formatting and
     * avatar decoding.
     */
    Context context;

    public PlayDetailIV(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_play_details_item;
    }

    @Override
    public void bind(Comment comment) {
        // ImageUtils turns the comment's icon string into a bitmap and is also handed
        // R.drawable.ic_head_default.
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default,
                comment.getFormIcon()));
        mUsername.setText(comment.getFormNick());
        // A failure while formatting the time is caught and printed, so the content and listeners
        // are still set. The time view then keeps whatever text it already had.
        try {
            mPubTime.setText(TimeUtils.formatPrettyTime(context, comment.getInTime()));
        } catch (Exception pE) {
            pE.printStackTrace();
        }
        // Type 1 is a reply: the replied-to nickname is highlighted
        if (comment.getType() == 1) {
            String blue = "<font color=\"#92D0EA\">" + comment.getToNick() + "</font>";
            // msg_reply2 gets the font-tagged nickname and the comment text as its two format
            // arguments. Html.fromHtml then turns the font tag into a colored span.
            String blueName = context.getString(R.string.msg_reply2, blue, comment.getContent());
            mContent.setText(Html.fromHtml(blueName));
        } else {
            mContent.setText(comment.getContent());
        }
        // Each bind sets both listeners again, replacing the ones from the previous bind.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });

        setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongPress(v);
                // Returning true consumes the long press, so the click listener does not also
                // report 1001.
                return true;
            }
        });

    }

    /**
     * Reports action code 1007 through notifyItemAction.
     */
    public void onItemLongPress(View view) {
        notifyItemAction(1007);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
