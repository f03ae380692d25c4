/*
 * Renders one news row. getLayoutId supplies the row layout to the base item view, and bind fills
 * the title and a compact relative time. A tap anywhere on the row reports action code 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.topnews;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.topnews.TopNews;

public class TopNewsIV extends BaseAdapterItemView4CL<TopNews> {

  @BindView(R.id.topic_title)
  TextView topicTitle;

  @BindView(R.id.tv_time)
  TextView tvTime;

  public TopNewsIV(Context context) {
    super(context);
    // The row spans the list and grows with the title.
    setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    setBackgroundResource(R.drawable.item_sel_white_gray);
  }

  @Override
  public int getLayoutId() {
    return R.layout.topnews_iv;
  }

  @Override
  public void bind(TopNews news) {
    topicTitle.setText(news.getTitle());
    // Every space is removed from the pretty time, so a result such as "3 minutes ago" would show
    // as "3minutesago".
    tvTime.setText(TimeUtils.formatPrettyTime(getContext(), news.getInTime()).replace(" ", ""));

    // The listener is set anew on each bind, replacing the one left by the row's previous item.
    setOnClickListener(v -> notifyItemAction(1001));
  }


}
