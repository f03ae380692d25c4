/*
 * Shows one ranking row with a rank icon, a name and a count hint. showTop uses the organization
 * name, or the teacher name when the organization name is empty. It formats the count into
 * three21_rank_count_hint and maps the string sort value to an icon. Sort values "1" to "10" each
 * have their own icon, and every other value shares ic_rank_other.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.TopBean;

public class ScoreTopIV extends BaseAdapterItemView4CL {
    @BindView(R.id.iv_icon)
    ImageView mIvRank;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_score)
    TextView mTvScore;

    /**
     * Set in the constructor; the methods shown here use getContext() instead.
     */
    Context context;

    public ScoreTopIV(Context context) {
        super(context);
        this.context = context;
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.color.white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_rank_iv;
    }

    public void showTop(TopBean topBean) {
        // Rows for a teacher with no organization fall back to the teacher's name; an empty string
        // counts the same as null here.
        if (TextUtils.isEmpty(topBean.getOrganizationName())) {
            mTvName.setText(topBean.getTeacherName());
        } else {
            mTvName.setText(topBean.getOrganizationName());
        }
        // The count is placed into the format string as it is, with no conversion.
        mTvScore.setText(getContext().getString(R.string.three21_rank_count_hint, topBean.getCount()));
        // getSort() must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (topBean.getSort()) {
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
            // Any other value, including "0", "11" or a value with spaces, shows the shared
            // ic_rank_other icon.
            default:
                mIvRank.setImageResource(R.mipmap.ic_rank_other);
                break;
        }
    }

    @Override
    public void bind(Object obj) {
        showTop((TopBean) obj);
    }
}
