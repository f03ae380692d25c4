/*
 * Renders one activity card from an IndexAct: the first picture, the title, the time, like and
 * comment counters, and handlers for share, like, comment and card taps. The comment label's
 * visibility depends on a per-user flag read once in the constructor. bind hides the type, target
 * and theme labels for every card.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.three21.IndexAct;

import com.facebook.drawee.view.SimpleDraweeView;

public class StickIV extends BaseAdapterItemView4CL<IndexAct> {

	@BindView(R.id.sdv_one)
	SimpleDraweeView sdvOne;

	@BindView(R.id.tv_title)
	TextView tvTitle;

	@BindView(R.id.tv_time)
	TextView tvTime;

	@BindView(R.id.tv_type)
	TextView tvType;

	@BindView(R.id.tv_target)
	TextView tvTarget;

	@BindView(R.id.tv_theme)
	TextView tvTheme;

	@BindView(R.id.tv_fav)
	TextView tvFav;

	@BindView(R.id.iv_more)
	TextView tvShare;

	@BindView(R.id.tv_comment)
	TextView tvComment;

	@BindView(R.id.v_divider)
	View vDivider;
	/**
	 * Read once in the constructor from the user property keyed "321_user_comment".
	 */
	boolean canComment;

	public StickIV(Context context) {
		super(context);
		// The cast requires a BaseActivity context; any other Context throws ClassCastException.
		canComment = ((BaseActivity) context).userDataProvider.getUserProperty321IS("321_user_comment");
		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_main_activity_iv;
	}

	@Override
	public void bind(IndexAct act) {
		// This line only shows the comment label when the flag is set; no line here hides it.
		if (canComment) tvComment.setVisibility(View.VISIBLE);
		if (!TextUtils.isEmpty(act.getActivityImgUrl())) {
			// Only the first URL of the comma-separated list is loaded. When the URL field is null
			// or empty, nothing is loaded into the drawee.
			String[] urls = act.getActivityImgUrl().split(",");
			FrescoLoader.with(sdvOne).load(urls[0]);
		}

		tvTitle.setText(act.getActivityTitle());
		tvTime.setText(act.getActivityTime());
		tvType.setVisibility(View.GONE);
		tvTarget.setVisibility(View.GONE);
		tvTheme.setVisibility(View.GONE);
		// isLike equal to 1 selects the three21_common_fav text in black_opacity_87; any other
		// value selects the _ed variant in yellow_700. A like count of 0 inserts an empty string
		// instead of "0".
		if (act.getIsLike() == 1) {
			tvFav.setText(getContext().getString(
					R.string.three21_common_fav, act.getLike() == 0 ? "" : String.valueOf(act.getLike())));
			tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
		} else {
			tvFav.setText(getContext().getString(
					R.string.three21_common_fav_ed, act.getLike() == 0 ? "" : String.valueOf(act.getLike())));
			tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_700));
		}
		// The share, like and comment buttons and the card itself report the codes 1008, 1003,
		// 1016 and 1001. Every listener is replaced on each bind.
		tvShare.setOnClickListener(v -> notifyItemAction(1008));
		tvFav.setOnClickListener(v -> notifyItemAction(1003));

		// As with likes, a comment count of 0 is inserted as an empty string rather than "0".
		tvComment.setText(getContext().getString(
				R.string.three21_common_comment, act.getComment() == 0 ? "" : String.valueOf(act.getComment())));
		tvComment.setOnClickListener(v -> notifyItemAction(1016));

		setOnClickListener(v -> notifyItemAction(1001));
	}
}
