/*
 * Displays one ActivityComment as a full-width, wrap-height row on a white selector background.
 * The row shows the commenter, the comment time in relative form, and the comment text. Tapping
 * the row passes action 1001 through notifyItemAction. ActivityCommentIV_ViewBinding supplies the
 * three text views from the layout named in getLayoutId.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.three21.ActivityComment;

/**
 * 活动评论的IV
 */

public class ActivityCommentIV extends BaseAdapterItemView4CL<ActivityComment> {

    @BindView(R.id.tv_name)
    TextView tvName;
    
    @BindView(R.id.tv_time)
    TextView tvTime;
    
    @BindView(R.id.tv_content)
    TextView tvContent;

    public ActivityCommentIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutParams(new Constraints.LayoutParams(-1,-2));
    }

    @Override
    public void bind(ActivityComment data) {
        tvName.setText(data.getCommentsUser());
        // The raw comment time is converted by TimeUtils.formatPrettyTime, using this view's
        // context, before it is displayed.
        tvTime.setText(TimeUtils.formatPrettyTime(getContext(), data.getCommentsTime()));
        tvContent.setText(data.getCommentsContent());

        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_activity_comment_iv;
    }
}
