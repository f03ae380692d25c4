/*
 * Renders an ActivityComment with the same fields, time formatting and tap action 1001 as
 * ActivityCommentIV. It differs in two ways: it inflates its own layout, and it sets a fixed text
 * color on the commenter's name on each bind. ActivityCommentIV2_ViewBinding fills the three text
 * views.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.graphics.Color;
import android.support.constraint.Constraints;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.three21.ActivityComment;

/**
 * 活动评论的IV 和上面一个 只是在名字颜色的区别
 */

public class ActivityCommentIV2 extends BaseAdapterItemView4CL<ActivityComment> {

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_content)
    TextView tvContent;

    public ActivityCommentIV2(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        // MATCH_PARENT and WRAP_CONTENT are the same -1 and -2 values that ActivityCommentIV
        // passes as literals.
        setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT,Constraints.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void bind(ActivityComment data) {
        tvName.setText(data.getCommentsUser());
        // The color string is parsed on every bind. Color.parseColor throws
        // IllegalArgumentException for a malformed string, so this literal must stay in a #RRGGBB
        // form.
        tvName.setTextColor(Color.parseColor("#43679b"));
        tvTime.setText(TimeUtils.formatPrettyTime(getContext(), data.getCommentsTime()));
        tvContent.setText(data.getCommentsContent());

        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_activity_comment_iv_2;
    }
}
