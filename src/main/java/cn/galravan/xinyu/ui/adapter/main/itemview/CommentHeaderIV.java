/*
 * Shows the header bar above a comment list: the comment count, a vote button whose selected state
 * follows the vote status, and the vote count. The constructor adds an 8dp spacer view after the
 * base constructor returns. bind refreshes the three views from a CommentData and re-attaches the
 * vote click, which sends action code 1004 through performAction.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.adapter.main.data.CommentData;

public class CommentHeaderIV extends BaseAdapterItemView4LL<CommentData> {
    @BindView(R.id.tv_comment_number)
    AppCompatTextView mCommentNumber;
    @BindView(R.id.iv_voted)
    AppCompatImageButton mVotedBtn;
    @BindView(R.id.tv_voted_number)
    AppCompatTextView mVotedNumber;

    public CommentHeaderIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.shap_line_top_and_bottom);
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The spacer is added after super() returns, so it becomes the last child. Its 8dp height
        // is converted to pixels for the screen density, and its params ask for it to sit at the
        // parent's bottom edge.
        View mFooterShow = new View(context);
        mFooterShow.setBackgroundColor(ContextCompat.getColor(context, R.color.style_color_window_background));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(context, 8.0F));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        mFooterShow.setLayoutParams(params);
        addView(mFooterShow);
    }

    @Override
    public void bind(CommentData data) {
        mCommentNumber.setText(String.valueOf(data.getCommentNumber()));
        // Only a status of exactly 1 selects the button. Any other value unselects it, which also
        // resets a recycled header.
        if (data.getVotedStatus() == 1L) {
            mVotedBtn.setSelected(true);
        } else {
            mVotedBtn.setSelected(false);
        }
        // A vote count of zero shows an empty label instead of "0".
        if (Integer.valueOf(data.getVotedNumber()).intValue() == 0) {
            mVotedNumber.setText("");
        } else {
            mVotedNumber.setText(String.valueOf(data.getVotedNumber()));
        }

        // The listener is set again on each bind and does not use data, so it always reports the
        // same code.
        mVotedBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performAction(1004);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_normal_comment_header;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
