/*
 * Renders a footer-style row for a MainEntry, showing a vote toggle and a reply count from the
 * common_topic_footer layout. bindData hides the favorite icon, selects the vote icon only when
 * getTime() returns 1, writes getTitle() into the reply-count view, and makes a tap on the vote
 * icon raise event 1004.
 */
package cn.galravan.xinyu.ui.view.adapter.findtopic.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.view.adapter.main.data.MainEntry;

public class CommentHeader2IV extends BaseAdapterItemView4RL<MainEntry> {
	@BindView(R.id.ivb_favorite)
	ImageView ivbFavorite;
	@BindView(R.id.iv_voted)
	ImageView ivbVoted;
	@BindView(R.id.tv_voted_number)
	AppCompatTextView tvVotedNumber;
	@BindView(R.id.tv_reply_number)
	AppCompatTextView tvReplyNumber;

	public CommentHeader2IV(Context context) {
		super(context);

		setBackgroundResource(R.drawable.shap_line_only_bottom_white);
		setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	public int getLayoutId() {
		return R.layout.common_topic_footer;
	}

	@Override
	public void bindData(MainEntry mainEntry) {

		ivbFavorite.setVisibility(View.GONE);
		// Any value other than 1 leaves the icon unselected. This also resets a selection left by
		// an earlier bind.
		if(mainEntry.getTime() == 1){
			ivbVoted.setSelected(true);
		} else {
			ivbVoted.setSelected(false);
		}
		// getTitle() goes through String.valueOf, so whatever type it returns is shown as text.
		tvReplyNumber.setText(String.valueOf(mainEntry.getTitle()));

		ivbVoted.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dispatchEvent(1004);
			}
		});
	}
}
