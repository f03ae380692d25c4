/*
 * Shows one score-card row whose button label and click action depend on a card status read once,
 * in the constructor, from ScoreCardPage.getCardType(). bind sets the label from that status,
 * writes a fixed course title, and attaches a listener that maps the same status to an item action
 * code sent through notifyItemAction. The bound object is not read, so every row created under the
 * same getCardType() value looks and acts alike.
 */
package cn.galravan.xinyu.ui.adapter.user.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.melvavio.support.utils.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.view.me.scorecard.ScoreCardPage;

public class ScoreCardItem extends BaseAdapterItemView4RL {

    @BindView(R.id.tv_content)
    AppCompatTextView mTvContent;
    @BindView(R.id.btn_click)
    Button mBtnClick;
    @BindView(R.id.tv_waite)
    AppCompatTextView mTvWaite;


    String status;

    Context context;

    public ScoreCardItem(Context context) {
        super(context);
        this.context = context;
        // Read once here, so a later change in getCardType() does not reach rows that already
        // exist.
        status = ScoreCardPage.getCardType();
    }

    @Override
    public int getLayoutId() {
        return R.layout.score_card_item;
    }


    @Override
    public void bind(Object o) {
        // A null or empty status goes to the else branch and shows the fill-in label. A status
        // that matches no case leaves the button as the layout or an earlier bind set it.
        if (!StringUtils.isEmpty(status)) {
            switch (status) {
                case "moderated":
                    mBtnClick.setText("待审核");
                    break;
                case "audited":
                    mBtnClick.setText("下载");
                    break;
                case "not_reviewed":
                    mBtnClick.setVisibility(View.GONE);
                    mTvWaite.setVisibility(View.VISIBLE);
                    mTvWaite.setText(getContext().getString(R.string.waite, "1"));
                    break;
            }
        } else {
            mBtnClick.setText("待填写");
        }

        mTvContent.setText("《思想道德与法律基础》");

        mBtnClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // Codes sent: 1001 for "moderated" or an empty status, and 1002 for "audited".
                // "not_reviewed" and any other status send nothing.
                if (!StringUtils.isEmpty(status)) {
                    switch (status) {
                        case "moderated":
                            notifyItemAction(1001);
                            break;
                        case "audited":
                            notifyItemAction(1002);
                            break;
                    }
                } else {
                    notifyItemAction(1001);
                }

            }
        });
    }
}
