/*
 * Shows one ActivityComment as a row with the author, the comment time and the comment text. bind
 * casts the item to ActivityComment, and bindComment fills the three text views. It then sets a
 * row click that sends action id 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.three21.ActivityComment;

public class ActivityCommentIV extends BaseAdapterItemView4CL {
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_content) TextView tvContent;
    @BindView(R.id.tv_time) TextView tvTime;

    public ActivityCommentIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutParams(new Constraints.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_activity_comment_iv;
    }


    @Override
    public void bind(Object item) {
        bindComment((ActivityComment) item);
    }

    public void bindComment(ActivityComment item) {
        tvName.setText(item.getCommentsUser());
        // The raw comment time goes with the context to TimeUtils.formatPrettyTime, which decides
        // which formats it accepts.
        tvTime.setText(TimeUtils.formatPrettyTime(getContext(), item.getCommentsTime()));
        tvContent.setText(item.getCommentsContent());
        // Set on each bind, replacing the listener a reused row had before.
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
