/*
 * Item view for a News entry. fillNews shows the title, then a line joining a relative time and
 * the source. It sets a checkbox from two flags on the news, one for the checked state and one for
 * visibility. A click on the row reports action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.dj;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.News;

public class NewsIV extends BaseAdapterItemView4CL {
    @BindView(R.id.topic_title)
    TextView topicTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.checkbox)
    CheckBox cb_selected;

    @Override
    public void bind(Object element) {
        fillNews((News) element);
    }

    public NewsIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dj_news_iv;
    }

    public void fillNews(News news) {
        topicTitle.setText(news.getTitle());
        String from;
        // When StringUtils.isEmpty reports the source empty, from becomes the empty string, and
        // the line then ends with the eight-space gap.
        if (StringUtils.isEmpty(news.getSource())) {
            from = "";
        } else {
            from = news.getSource();
        }
        tvTime.setText(
                TimeUtils.formatPrettyTime(getContext(), news.getInTime()).replace(" ", "") + "        " + from);
        // 设置勾选
        if (news.is_isSelected()) {
            cb_selected.setChecked(true);
        } else {
            cb_selected.setChecked(false);
        }
        // 设置可见
        if (news.is_onChecked()) {
            cb_selected.setVisibility(View.VISIBLE);
        } else {
            cb_selected.setVisibility(View.GONE);
        }

        setOnClickListener(v -> notifyItemAction(1001));
    }
}
