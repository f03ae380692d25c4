/*
 * Shows one WorkMeeting as a list row. bindData fills in the cover image, the title and a relative
 * time, and a tap on the whole row raises event 1001. The cover view is hidden when the entity has
 * no cover string, so rows without a picture show no image slot.
 */
package cn.galravan.xinyu.ui.view.adapter.education.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.WorkMeeting;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class WorkMeetingItem extends BaseAdapterItemView4RL<WorkMeeting> {

    @BindView(R.id.iv_picture)
    SimpleDraweeView ivPicture;

    @BindView(R.id.tv_meeting_title)
    AppCompatTextView tvMeetingTitle;

    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;

    /**
     * Kept from the constructor so that bindData can format the meeting time. It is the same
     * context that is passed to super.
     */
    Context context;

    public WorkMeetingItem(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.work_meeting_item;
    }

    @Override
    public void bindData(WorkMeeting workMeeting) {

        // Visibility is set in both branches, so the picture never keeps the state from an earlier
        // bind of this same view.
        if (!StringUtils.isEmpty(workMeeting.getCover())) {
            ivPicture.setVisibility(View.VISIBLE);
            FrescoLoader.load(ivPicture).url(AppViewUtils.buildAppUrl(workMeeting.getCover()));
        } else {
            ivPicture.setVisibility(View.GONE);
        }
        tvMeetingTitle.setText(workMeeting.getTitle());
        tvTime.setText(TimeUtils.formatPrettyTime(context,workMeeting.getInTime()));

        // setOnClickListener replaces any earlier listener, so binding again leaves one active
        // click handler per row.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dispatchEvent(1001);
            }
        });

    }
}
