/*
 * Renders the header row above a comment list: a comment count, a vote button whose selected state
 * comes from the entry, and a vote count, with an 8dp strip in the window background colour added
 * under the inflated layout. Tapping the vote button only raises item action 1004; the selected
 * state and count change on the next bind.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.view.adapter.main.data.MainEntry;

public class CommentHeaderIV extends BaseAdapterItemView4LL<MainEntry> {
    @BindView(R.id.tv_comment_number)
    AppCompatTextView mCommentNumber;
    @BindView(R.id.iv_voted)
    AppCompatImageButton mVotedBtn;
    @BindView(R.id.tv_voted_number)
    AppCompatTextView mVotedNumber;

    public CommentHeaderIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.shap_line_top_and_bottom);
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 8dp strip in the window background colour along the bottom edge
        View bg = new View(context);
        bg.setBackgroundColor(ContextCompat.getColor(context, R.color.style_color_window_background));
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 8));
        bgParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bg.setLayoutParams(bgParams);

        addView(bg);
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_normal_comment_header;
    }

    @Override
    public void bindData(MainEntry item) {
        // The entry's title is shown as the comment count.
        mCommentNumber.setText(String.valueOf(item.getTitle()));
        // A time value of exactly 1 marks the entry as voted, and any other value, including 0,
        // shows the button unselected. Both branches set the state, so a recycled row never keeps
        // the previous entry's selection.
        if (item.getTime() == 1) {
            mVotedBtn.setSelected(true);
        } else {
            mVotedBtn.setSelected(false);
        }
        // The content must parse as an integer, or Integer.valueOf throws. A count of 0 shows
        // blank text, so "0" renders empty while "12" renders 12.
        if (Integer.valueOf(item.getContent()) == 0) {
            mVotedNumber.setText("");
        } else {
            mVotedNumber.setText(String.valueOf(item.getContent()));
        }
        // A fresh listener is attached on every bind, and it does not touch the button state
        // itself.
        mVotedBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1004);
            }
        });
    }
}
