/*
 * Shows a News item as a row with its title, an optional cover image, a relative time followed by
 * the source, and a selection checkbox. Both the checkbox's checked state and its visibility come
 * from flags on the News object. A screen that wants a selection mode sets those flags and rebinds
 * rather than touching the view. Row taps go upward through notifyItemAction(1001).
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.common.News;

import com.facebook.drawee.view.SimpleDraweeView;

public class NewsIV extends BaseAdapterItemView4CL<News> {
  @BindView(R.id.cover_img)
  SimpleDraweeView coverImg;
  @BindView(R.id.topic_title)
  TextView topicTitle;
  @BindView(R.id.tv_time)
  TextView tvTime;
    @BindView(R.id.checkbox)
    CheckBox cb_selected;

  public NewsIV(Context context) {
    super(context);
    setLayoutParams(-1, -2);
    setBackgroundResource(R.drawable.item_sel_white_gray);
  }

  @Override public int getLayoutId() {
    return R.layout.dj_news_iv;
  }

  @Override public void bind(News data) {
    topicTitle.setText(data.getTitle());
    // With no cover the image view leaves the layout; otherwise it is made visible again, because
    // a reused row may have hidden it for an earlier item.
    if (!TextUtils.isEmpty(data.getCover())) {
      coverImg.setVisibility(View.VISIBLE);
      FrescoLoader
          .with(coverImg)
          .load(UriUtils.addHostPrefix(data.getCover()));
    } else {
      coverImg.setVisibility(View.GONE);
    }
    // source stays blank unless StringUtils reports a non-empty value, so the concatenation below
    // never inserts a missing source.
    String source = "";
    if (!StringUtils.isEmpty(data.getSource())) {
      source = data.getSource();
    }
    // Spaces are stripped from the formatted time before eight spaces and the source are appended;
    // a time text "a b" with source "s" becomes "ab" followed by eight spaces and "s".
    tvTime.setText(TimeUtils.formatPrettyTime(getContext(), data.getInTime()).replace(" ","")+"        "+source);
      // Both branches set the state explicitly, so a reused row never keeps the previous item's
      // check mark or visibility.
      if(data.is_isSelected()){
          cb_selected.setChecked(true);
      }else {
          cb_selected.setChecked(false);
      }
      if(data.is_onChecked()){
          cb_selected.setVisibility(VISIBLE);
      }else {
          cb_selected.setVisibility(GONE);
      }
    setOnClickListener(v1 -> {
      notifyItemAction(1001);
    });
  }
}
