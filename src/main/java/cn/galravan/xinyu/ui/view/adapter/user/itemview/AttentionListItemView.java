/*
 * Shows one follow relationship in a vertical list row, taking the other party's avatar, nickname,
 * school and mood from either the "to" or the "from" side of an Attention. The side depends on the
 * page type read from AttentionPage once, when the view is built: "focus" uses the to side and
 * "fans" the from side. The avatar comes from a Base64 payload when one is present, otherwise from
 * an app URL loaded by Fresco. A tap on the row reports action code 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.user.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.model.entity.element.Attention;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.topic.me.attention.AttentionPage;

import com.facebook.drawee.view.SimpleDraweeView;

public class AttentionListItemView extends BaseAdapterItemView4LL<Attention> {

  @BindView(R.id.civ_avatar)
  SimpleDraweeView civAvatar;
  @BindView(R.id.tv_mood)
  TextView tvMood;
  @BindView(R.id.tv_nick)
  TextView tvNick;
  @BindView(R.id.tv_school)
  TextView tvSchool;
  Context mContext;
  String mType;

  public AttentionListItemView(Context context) {
    super(context);
    mContext = context;
    // Read only here, so a recycled row keeps the type that was current when it was created.
    mType = AttentionPage.getCurrentType();
  }

  @Override
  public int getOrientation() {
    return VERTICAL;
  }

  @Override
  public int getLayoutId() {
    return R.layout.attention_list_item;
  }

  @Override
  public void bind(Attention attention) {
    // Any other type leaves the views as they were, and a null type makes this String switch throw
    // a NullPointerException.
    switch(mType){
      case "focus":
        if(attention.getToInfoBicon() != null){
          AsyncTaskUtil.loadBase64Cover(mContext, civAvatar, attention.getToInfoBicon(),
                  attention.getToId());
        }else{
          FrescoLoader.load(civAvatar)
                  .setUrl(AppViewUtils.buildAppUrl(attention.getToInfoIicon()));
        }
        tvNick.setText(attention.getToInfoNick());
        tvSchool.setText(attention.getToUnivName());
        tvMood.setText(attention.getToInfoMood());
        break;
      case "fans":
        if(attention.getFromInfoBicon() != null){
          AsyncTaskUtil.loadBase64Cover(mContext, civAvatar, attention.getFromInfoBicon(),
                  attention.getFromId());
        }else{
          FrescoLoader.load(civAvatar)
                  .setUrl(AppViewUtils.buildAppUrl(attention.getFromInfoIicon()));
        }
        tvNick.setText(attention.getFromInfoNick());
        tvSchool.setText(attention.getFromUnivName());
        tvMood.setText(attention.getFromInfoMood());
        break;
    }

    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        notifyItemAction(1001);
      }
    });
  }
}
