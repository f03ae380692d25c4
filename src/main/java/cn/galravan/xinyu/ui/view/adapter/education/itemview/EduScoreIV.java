/*
 * Shows one Rank as a leaderboard row with the academy name, a place marker and the credit total.
 * Places 1 to 3 show a crown image chosen for that place; any other place hides the crown and
 * shows rlOther with the rank number. The credit total is followed by four spaces and the word for
 * credits.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Rank;

public class EduScoreIV extends BaseAdapterItemView4LL<Rank> {
    @BindView(R.id.iv_crown)
    ImageView      ivCrown;
    @BindView(R.id.collageName)
    TextView       collageName;
    @BindView(R.id.tv_score)
    TextView       tvScore;
    @BindView(R.id.tv_scores)
    TextView       tvScores;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    Context        context;

    public EduScoreIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_scores_item;
    }

    @Override
    public void bind(Rank data) {
        collageName.setText(data.getAcademy());
        // The rank is turned into an int once so it can be compared with 1, 2 and 3 below.
        int rank = Integer.valueOf(data.getRank());
        ivCrown.setVisibility(GONE);
        rlOther.setVisibility(GONE);
        if (rank == 1) {
            // Both views are hidden first, so a recycled row shows only the crown or rlOther.
            ivCrown.setVisibility(VISIBLE);
            ivCrown.setImageResource(R.drawable.ic_first_place);
        } else if (rank == 2) {
            ivCrown.setVisibility(VISIBLE);
            ivCrown.setImageResource(R.drawable.ic_second_place);
        } else if (rank == 3) {
            ivCrown.setVisibility(VISIBLE);
            ivCrown.setImageResource(R.drawable.ic_third_place);
        } else {
            // For example, rank 7 shows rlOther with tvScores set to "7", and the crown stays
            // hidden.
            rlOther.setVisibility(VISIBLE);
            tvScores.setText(String.valueOf(data.getRank()));
        }

        // For a sum of 35 this shows "35    学分".
        tvScore.setText(data.getSum() + "    学分");
    }
}
