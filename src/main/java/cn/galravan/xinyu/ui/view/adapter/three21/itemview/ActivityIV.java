/*
 * Renders one IndexAct as a card with a cover image, title, time, type, target, theme, like count
 * and comment count. The constructor reads one user property once to decide whether the comment
 * button is shown. bindActivity fills the views and substitutes defaults for empty fields. It then
 * attaches click handlers for share, like, comment and the whole card, each sending its own action
 * id through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.net.Uri;
import android.support.constraint.Constraints;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.three21.IndexAct;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityIV extends BaseAdapterItemView4CL {
    @BindView(R.id.sdv_one) SimpleDraweeView sdvOne;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_target) TextView tvTarget;
    @BindView(R.id.tv_theme) TextView tvTheme;
    @BindView(R.id.tv_type) TextView tvType;
    @BindView(R.id.v_divider) View vDivider;
    @BindView(R.id.iv_more) TextView tvShare;
    @BindView(R.id.tv_fav) TextView tvFav;
    @BindView(R.id.tv_comment) TextView tvComment;
    /**
     * Read once in the constructor and fixed for the view's lifetime.
     */
    boolean showComment;

    public ActivityIV(Context context) {
        super(context);
        // Requires the context to be a BaseActivity; any other context fails the cast.
        showComment=((BaseActivity)context).userDataProvider.getUserProperty321IS("321_user_comment");
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutParams(new Constraints.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_main_situation_iv;
    }


    @Override
    public void bind(Object item) {
        bindActivity((IndexAct) item);
    }

    public void bindActivity(IndexAct item) {
        // Only switches the button on; when showComment is false, the visibility is left as it is.
        if(showComment) tvComment.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getActivityImgUrl())) {
            // Only the first comma-separated URL is shown. With an empty URL the image is cleared.
            String[] strings = item.getActivityImgUrl().split(",");
            FrescoLoader.with(sdvOne).setUrl(strings[0]);
        } else {
            sdvOne.setImageURI((Uri) null);
        }

        tvTitle.setText(item.getActivityTitle());
        tvTime.setText(item.getActivityTime());
        // An empty or null type, target or theme each falls back to the literal "待完善".
        String type = TextUtils.isEmpty(item.getActivityType()) ? "待完善" : item.getActivityType();
        String target = TextUtils.isEmpty(item.getActivityTarget()) ? "待完善" :
                item
                        .getActivityTarget();
        String theme = TextUtils.isEmpty(item.getActivityTheme()) ? "待完善" : item.getActivityTheme();

        // A type of "交友" or "联系学生" with a comma in the target replaces the target with "多人". For
        // example, type "交友" with target "A,B" gives "多人". An empty target already became "待完善"
        // above, has no comma, and stays as it is.
        target = (!TextUtils.isEmpty(item.getActivityType()) &&
                (TextUtils.equals("交友", item.getActivityType()) ||
                        TextUtils.equals("联系学生", item.getActivityType())) &&
                target.contains(",")) ? "多人" : target;
        tvType.setText(type);
        tvTarget.setText(target);
        tvTheme.setText(theme);
        // isLike 1 uses three21_common_fav in black, and any other value uses
        // three21_common_fav_ed in yellow. A count of 0 is formatted as an empty string, so 0
        // likes shows the label alone, while 5 likes passes "5".
        if (item.getIsLike() == 1) {
            tvFav.setText(getContext().getString(R.string.three21_common_fav,
                    item.getLike() == 0 ? "" : String.valueOf(item.getLike())));
            tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
        } else {
            tvFav.setText(getContext().getString(R.string.three21_common_fav_ed,
                    item.getLike() == 0 ? "" : String.valueOf(item.getLike())));
            tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_700));
        }
        tvComment.setText(getContext().getString(R.string.three21_common_comment,
                item.getComment() == 0 ? "" : String.valueOf(item.getComment())));

        tvShare.setOnClickListener(v -> notifyItemAction(1008));
        tvFav.setOnClickListener(v -> notifyItemAction(1003));
        tvComment.setOnClickListener(v -> notifyItemAction(1016));
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
