/*
 * Renders one ranking row from a TopBean: a name, a formatted count and a rank icon. The name is
 * the organisation name, or the teacher name when that is empty. The icon is chosen by matching
 * the sort field as a string, with ranks one to ten each getting their own image.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.TopBean;

public class ScoreTopIV extends BaseAdapterItemView4CL<TopBean> {

	@BindView(R.id.iv_icon)
	ImageView mIvRank;
	@BindView(R.id.tv_name)
	TextView mTvName;
	@BindView(R.id.tv_score)
	TextView mTvScore;
	/**
	 * Holds the constructor's context. bind reads its resources through getContext() instead.
	 */
	Context mContext;

	public ScoreTopIV(Context context) {
		super(context);
		this.mContext = context;
		setLayoutParams(-1, -2);
		setBackgroundResource(R.color.white);
	}

	@Override
	public void bind(TopBean rankingBean) {
		// A null or empty organisation name makes the row show the teacher name instead.
		if (TextUtils.isEmpty(rankingBean.getOrganizationName())) {
			mTvName.setText(rankingBean.getTeacherName());
		} else {
			mTvName.setText(rankingBean.getOrganizationName());
		}
		// The count is passed as the format argument of the rank hint string resource.
		mTvScore.setText(getContext().getString(R.string.three21_rank_count_hint, rankingBean.getCount()));

		// The sort is compared as text. "1" to "10" each select their own icon, and any other
		// text, such as "11" or "01", gets the generic icon. A null sort throws
		// NullPointerException, as a string switch always does.
		switch (rankingBean.getSort()) {
			case "1":
				mIvRank.setImageResource(R.mipmap.ic_rank_one);
				break;
			case "2":
				mIvRank.setImageResource(R.mipmap.ic_rank_second);
				break;
			case "3":
				mIvRank.setImageResource(R.mipmap.ic_rank_third);
				break;
			case "4":
				mIvRank.setImageResource(R.mipmap.ic_rank_4);
				break;
			case "5":
				mIvRank.setImageResource(R.mipmap.ic_rank_5);
				break;
			case "6":
				mIvRank.setImageResource(R.mipmap.ic_rank_6);
				break;
			case "7":
				mIvRank.setImageResource(R.mipmap.ic_rank_7);
				break;
			case "8":
				mIvRank.setImageResource(R.mipmap.ic_rank_8);
				break;
			case "9":
				mIvRank.setImageResource(R.mipmap.ic_rank_9);
				break;
			case "10":
				mIvRank.setImageResource(R.mipmap.ic_rank_10);
				break;
			default:
				mIvRank.setImageResource(R.mipmap.ic_rank_other);
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_rank_iv;
	}
}
