/*
 * Renders a score card row whose button label, visibility and tap action depend on a status string
 * read from ScoreCardPage when the view is created. The bound data is not used. "moderated" and an
 * empty status both report action 1001 on tap, and "audited" reports 1002. "not_reviewed" hides
 * the button and shows a waiting note instead.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.view.topic.me.scorecard.ScoreCardPage;

public class ScoreCardItem extends BaseAdapterItemView4RL {


  @BindView(R.id.btn_click)
  Button            mBtnClick;
  @BindView(R.id.tv_content)
  AppCompatTextView mTvContent;
  @BindView(R.id.tv_waite)
  AppCompatTextView mTvWaite;
  Context mContext;
  String  mType;


  public ScoreCardItem(Context context) {
    super(context);
    mContext = context;
    mType = ScoreCardPage.getCurrentType();
  }

  @Override
  public int getLayoutId() {
    return R.layout.score_card_item;
  }


  @Override
  public void bind(Object data) {
    if(!StringUtils.isEmpty(mType)){
      switch(mType){
        case "moderated":
          mBtnClick.setText("待审核");
          break;
        case "audited":
          mBtnClick.setText("下载");
          break;
        case "not_reviewed":
          mBtnClick.setVisibility(View.GONE);
          mTvWaite.setVisibility(View.VISIBLE);
          // The waiting note is built from the string resource, with "1" as its format argument.
          mTvWaite.setText(getContext().getString(R.string.waite, "1"));
          break;
        default:
          break;
      }
    }else{
      // no state yet: the card still has to be filled in
      mBtnClick.setText("待填写");
    }
    // The content line is a fixed title, the same for every row.
    mTvContent.setText("《思想道德与法律基础》");
    mBtnClick.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        if(!StringUtils.isEmpty(mType)){
          switch(mType){
            case "moderated":
              notifyItemAction(1001);
              break;
            case "audited":
              notifyItemAction(1002);
              break;
            // Any other status, including "not_reviewed" whose button is hidden, makes a tap do
            // nothing.
            default:
              break;
          }
        }else{
          notifyItemAction(1001);
        }
      }
    });
  }
}
