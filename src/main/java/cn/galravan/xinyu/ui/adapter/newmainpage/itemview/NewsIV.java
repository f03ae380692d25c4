/*
 * Item view that shows one News entry as a title, an optional cover image and a relative time, and
 * reports taps to its adapter. bind reads fields that NewsIV_ViewBinding sets from the views with
 * matching ids in common_news_iv.
 */
package cn.galravan.xinyu.ui.adapter.newmainpage.itemview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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

public class NewsIV
        extends BaseAdapterItemView4CL<News> {
    @BindView(R.id.cover_img)
    SimpleDraweeView coverImg;
    @BindView(R.id.topic_title)
    TextView topicTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public NewsIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_news_iv;
    }

    @Override
    public void bind(News model) {
        topicTitle.setText(model.getTitle());
        // An empty cover hides the image view with GONE, so it takes no space. A non-empty cover
        // makes the view visible and is loaded after UriUtils adds the host prefix.
        if (!StringUtils.isEmpty(model.getCover())) {
            coverImg.setVisibility(View.VISIBLE);
            FrescoLoader.with(coverImg)
                    .load(UriUtils.addHostPrefix(model.getCover()));

        } else {
            coverImg.setVisibility(View.GONE);
        }
        tvTime.setText(TimeUtils.formatPrettyTime(getContext(), model.getInTime()));
        // The listener is set again on every bind and replaces the previous one; a tap reports
        // action code 1001 through notifyItemAction.
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
