/*
 * Shows one meeting as a list row. When the meeting has no cover, bind hides the picture;
 * otherwise it shows the picture and loads the cover through Fresco after
 * ImageUrlUtils.addHostPrefix. It then sets the title and a time text that TimeUtils builds from
 * the stored context and the meeting's time. A tap on the row reports click code 1001.
 */
package cn.galravan.xinyu.ui.adapter.education.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.WorkMeeting;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 单项会议item
 */

public class WorkMeetingItem extends BaseAdapterItemView4RL<WorkMeeting> {
    @BindView(R.id.tv_meeting_title)
    AppCompatTextView tvMeetingTitle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_picture)
    SimpleDraweeView ivPicture;

    Context context;

    @Override
    public int getLayoutId() {
        return R.layout.work_meeting_item;
    }

    public WorkMeetingItem(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public void bind(WorkMeeting value) {
        // Visibility is set in both branches, so a row rebound to a meeting without a cover does
        // not keep showing the previous image.
        if (!StringUtils.isEmpty(value.getCover())) {
            ivPicture.setVisibility(View.VISIBLE);
            FrescoLoader.with(ivPicture).load(ImageUrlUtils.addHostPrefix(value.getCover()));
        } else {
            ivPicture.setVisibility(View.GONE);
        }
        tvMeetingTitle.setText(value.getTitle());
        tvTime.setText(TimeUtils.formatPrettyTime(context, value.getInTime()));

        setOnClickListener((View view) -> click(1001));
    }
}
