/*
 * Shows the header of a PlayTopic as a vertical white block that fills the width. The fields are
 * filled by the ViewBinding before bindData runs. bindData then sets the cover from the first
 * attachment, the avatar, the user name, an expense label, the publish time, the price and the
 * detail texts. Several views are changed only in some branches, so a reused view can keep the
 * text or visibility set for an earlier topic.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PlayHeaderIV extends BaseAdapterItemView4LL<PlayTopic> {
	@BindView(R.id.cover_img)	SimpleDraweeView	coverImg;
	@BindView(R.id.civ_avatar)	CircleImageView		civAvatar;
	@BindView(R.id.tv_user_name)	AppCompatTextView	tvUserName;
	@BindView(R.id.tv_school)	AppCompatTextView	tvSchool;
	@BindView(R.id.tv_pub_time)	AppCompatTextView	tvPubTime;
	@BindView(R.id.originalPrice)	AppCompatTextView	originalPrice;
	@BindView(R.id.presentPrice)	AppCompatTextView	presentPrice;
	@BindView(R.id.rl_header_root)	RelativeLayout		rlHeaderRoot;

	@BindView(R.id.high_details_content)	AppCompatTextView	highDetailsContent;
	@BindView(R.id.high_details_times)	TextView			highDetailsTimes;
	@BindView(R.id.high_details_where)	TextView			highDetailsWhere;
	@BindView(R.id.high_details_ps)	TextView				highDetailsPs;
	@BindView(R.id.tv_stop_time)	TextView				tvStopTime;

	Navigator navigator;


	public PlayHeaderIV(Context context) {
		super(context);

		// The context must be a BaseActivity, or this cast throws while the view is being built.
		navigator = ((BaseActivity) context).navigator;

		// Full width with the height set by the content, so the header grows to fit its detail
		// texts.
		initLayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.WRAP_CONTENT);
		setBackgroundColor(
				ContextCompat.getColor(context , R.color.white));

	}

	@Override
	public int getOrientation() {
		return VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.play_header_item;
	}

	@Override
	public void bindData(PlayTopic topic) {
		// Only the first attachment becomes the cover, with its path passed through
		// AppViewUtils.buildAppUrl. When ListUtils reports no attachments, the cover is hidden
		// instead.
		if (!ListUtils.isEmpty(topic.getAttas())) {
			List<String> attas = topic.getAttas();
			FrescoLoader
					.with(coverImg)
					.load(
							AppViewUtils.buildAppUrl(attas.get(0))
					);
		} else {
			coverImg.setVisibility(View.GONE);
		}

		// The default head drawable id is passed to stringToBitmap along with the icon string.
		String uri = topic.getUserIcon();
		civAvatar.setImageBitmap(
				ImageUtils.stringToBitmap(getContext() , R.drawable.ic_head_default , uri));

		tvUserName.setText(topic.getUserName());

		// The expense type picks the label. "0" clears it, "1" and "2" each set a fixed label, and
		// an empty or unmatched type leaves the text from the previous bind.
		String type = topic.getExpenseType();
		if (!StringUtils.isEmpty(type) && !type.equals("")) {
			switch (type) {
				case "0":
					originalPrice.setText("");
					break;
				case "1":
					originalPrice.setText("凑份子");
					break;
				case "2":
					originalPrice.setText("发小费");
					break;
			}
		}
		// Any exception from formatting the creation time is only printed, and the publish-time
		// view keeps its old text.
		try {
			tvPubTime.setText(TimeUtils.formatPrettyTime(getContext() , topic.getCreateTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The price is filled from the play_price format only when the expense is non-empty.
		// Otherwise the earlier text stays.
		if (!TextUtils.isEmpty(topic.getExpense())) {
			presentPrice.setText(getContext().getString(R.string.play_price , topic.getExpense()));
		}


		highDetailsContent.setText(topic.getTitle());
		highDetailsTimes.setText(topic.getActivityTime());
		highDetailsWhere.setText(topic.getActivitySite());
		// Remark and join end time are placed into format strings, so their fixed wording appears
		// even when the topic value is empty.
		highDetailsPs.setText(getContext().getString(R.string.play_pass , topic.getRemark()));
		tvStopTime.setText(getContext().getString(R.string.play_end_time , topic.getJoinEndTime()));

	}

}
