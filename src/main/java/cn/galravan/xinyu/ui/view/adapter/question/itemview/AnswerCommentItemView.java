/*
 * Renders one Comments entry as a vertical list row. The constructor sets the background and top
 * padding, and getLayoutId names common_comment_item for the base class to inflate. bindData then
 * fills the avatar, nickname, relative time and body text. bindData reads the @BindView fields,
 * which hold views only after AnswerCommentItemView_ViewBinding has run against the inflated
 * layout.
 */
package cn.galravan.xinyu.ui.view.adapter.question.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PLL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.Comments;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.orhanobut.logger.Logger;

public class AnswerCommentItemView extends BaseAdapterItemView4PLL<Comments> {
	@BindView(R.id.civ_avatar)
	CircleImageView civAvatar;
	@BindView(R.id.tv_user_name)
	AppCompatTextView tvUserName;
	@BindView(R.id.tv_school)
	AppCompatTextView tvCommentTime;
	@BindView(R.id.iv_voted)
	AppCompatImageButton ivbVoted;
	@BindView(R.id.tv_voted_number)
	AppCompatTextView tvVotedNumber;
	@BindView(R.id.tv_my_content)
	AppCompatTextView tvContent;
	@BindView(R.id.rl_indicate)
	RelativeLayout rlIndicate;
	@BindView(R.id.v_divider)
	View vDivider;

	/**
	 * Same Context the constructor receives; bindData uses it for resource strings, avatar
	 * decoding and time formatting.
	 */
	Context context;

	public AnswerCommentItemView(Context context) {
		super(context);
		this.context = context;
		setBackgroundResource(R.drawable.sel_item_white);
		// Only the top edge gets padding, read from android_design_margin_min_size and truncated
		// to whole pixels by the int cast.
		setPadding(0, (int) getResources().getDimension(R.dimen.android_design_margin_min_size), 0, 0);
	}

	@Override
	public int getOrientation() {
		return LinearLayout.VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.common_comment_item;
	}

	@Override
	public void bindData(Comments commonEntity) {
		// Hidden on every bind, so whatever the comment holds, this row never shows the vote
		// button.
		ivbVoted.setVisibility(View.GONE);
		// ImageUtils.stringToBitmap builds the avatar from the sender icon string and is also
		// given ic_head_default.
		civAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default, commonEntity.getFormIcon()));
		tvUserName.setText(commonEntity.getFormNick());
		// If formatting inTime throws, the error is logged and binding goes on, and the time view
		// keeps whatever text it had before.
		try {
			tvCommentTime.setText(TimeUtils.formatPrettyTime(context, commonEntity.getInTime()));
		} catch (Exception e) {
			e.printStackTrace();
			Logger.e("转换错误");
		}

		// Type 1 is shown as a reply: the recipient nick is wrapped in a font tag with color
		// #92D0EA, inserted with the content into msg_reply2, and the result is parsed as HTML.
		// Any other type shows the raw content as plain text.
		if (commonEntity.getType() == 1) {
			String toNicke = "<font color=\"#92D0EA\">"+commonEntity.getToNick()+"</font>";
			String text = context.getString(R.string.msg_reply2,toNicke,commonEntity.getContent());
			tvContent.setText(Html.fromHtml(text));
		} else {
			tvContent.setText(commonEntity.getContent());
		}

		// setOnClickListener replaces the previous listener, so rebinding does not stack handlers;
		// a tap reports action 1001 through notifyItemAction.
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
