/*
 * Renders one comment row: avatar, sender nickname, a relative comment time and the comment text.
 * The constructor sets the row's background and top padding. getLayoutId and getOrientation give
 * the base class the layout and its vertical direction. bind fills the bound views for each
 * Comments item and reports a whole-row click as action 1001 through performItemAction.
 */
package cn.galravan.xinyu.ui.adapter.question.itemview;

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
	 * Kept from the constructor because bind needs it for the image helper, the time formatter and
	 * string resources.
	 */
	Context context;

	public AnswerCommentItemView(Context context) {
		super(context);
		this.context = context;
		this.setBackgroundResource(R.drawable.sel_item_white);
		// The min-margin dimension is cast to int, which drops any fractional pixels; only the top
		// edge gets padding.
		this.setPadding(0, (int) getResources()
				.getDimension(R.dimen.android_design_margin_min_size), 0, 0);
	}

	@Override
	public void bind(Comments item) {
		// Hidden on every bind, so the vote button never shows in this row.
		ivbVoted.setVisibility(View.GONE);
		civAvatar.setImageBitmap(ImageUtils.stringToBitmap(context,
				R.drawable.ic_head_default,
				item.getFormIcon())
		);
		tvUserName.setText(item.getFormNick());
		// A formatting failure is caught and logged, so tvCommentTime keeps whatever text it had
		// before this bind.
		try {
			tvCommentTime.setText(TimeUtils.formatPrettyTime(context, item.getInTime()));
		} catch (Exception e) {
			e.printStackTrace();
			Logger.e("转换错误");
		}
		// 组装回复字符串
		if (item.getType() == 1) {
			// For type 1 the target nickname is wrapped in a font tag and placed with the content
			// into msg_reply2, and Html.fromHtml turns the markup into styled text; every other
			// type shows the content as plain text.
			String mToNick = "<font color=\"#92D0EA\">" + item.getToNick() + "</font>";
			String src = context.getString(R.string.msg_reply2, mToNick, item.getContent());
			tvContent.setText(Html.fromHtml(src));
		} else {
			tvContent.setText(item.getContent());
		}
		// A new listener is set on each bind and replaces the last one, so the reported action
		// never depends on an earlier item.
		this.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				performItemAction(1001);
			}
		});
	}

	@Override
	public int getOrientation() {
		return LinearLayout.VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.common_comment_item;
	}
}
