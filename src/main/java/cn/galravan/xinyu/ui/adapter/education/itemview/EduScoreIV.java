/*
 * Shows one academy's row in a ranking list. bind writes the academy name, converts the rank to an
 * int to pick the badge, and writes the credit sum followed by a unit label. Ranks 1, 2 and 3 show
 * a place image in ivCrown. Any other rank hides that image and shows the number inside rlOther
 * instead.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Rank;

public class EduScoreIV extends BaseAdapterItemView4LL<Rank> {

    @BindView(R.id.iv_crown)
    ImageView ivCrown;
    @BindView(R.id.collageName)
    TextView collageName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_scores)
    TextView tvScores;
    @BindView(R.id.rl_other)
    RelativeLayout rlOther;
    Context context;

    public EduScoreIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public void bind(Rank value) {
        collageName.setText(value.getAcademy());
        int corwn = Integer.valueOf(value.getRank());
        // Both badge views are hidden first, so a row bound earlier to a different rank keeps no
        // stale badge. Each branch below then shows exactly one of them.
        ivCrown.setVisibility(View.GONE);
        rlOther.setVisibility(View.GONE);
        if (corwn == 1) {
            ivCrown.setVisibility(View.VISIBLE);
            ivCrown.setImageResource(R.drawable.ic_first_place);
        } else if (corwn == 2) {
            ivCrown.setVisibility(View.VISIBLE);
            ivCrown.setImageResource(R.drawable.ic_second_place);
        } else if (corwn == 3) {
            ivCrown.setVisibility(View.VISIBLE);
            ivCrown.setImageResource(R.drawable.ic_third_place);
        } else {
            // For example, rank 7 leaves ivCrown gone, makes rlOther visible and sets tvScores to
            // "7".
            rlOther.setVisibility(View.VISIBLE);
            tvScores.setText(String.valueOf(value.getRank()));
        }
        // A sum of 12 is shown as "12    学分", with four spaces before the label.
        tvScore.setText(value.getSum() + "    学分");
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_scores_item;
    }

    @Override
    public int getOrientation() {
        return 1;
    }
}
