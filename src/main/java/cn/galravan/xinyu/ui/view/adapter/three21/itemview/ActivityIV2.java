/*
 * Renders one ActRecord as a card whose picture area is a ViewFlipper holding separate layouts for
 * one to four images. bindRecord fills the title, the time and a combined info line, and styles
 * the like label from isLike. It then picks the flipper child that matches the URL count and loads
 * each URL with FrescoLoader. Last, it sets the comment count and four click handlers that send
 * action ids through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.ActRecord;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityIV2 extends BaseAdapterItemView4CL {
    @BindView(R.id.vf_pic) ViewFlipper viewFlipper;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_act_info) TextView tvActInfo;
    @BindView(R.id.iv_more) TextView tvShare;
    @BindView(R.id.tv_fav) TextView tvFav;
    @BindView(R.id.tv_comment) TextView tvComment;

    public ActivityIV2(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutParams(new Constraints.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override public int getLayoutId() {
        return R.layout.three21_main_situation_iv_2;
    }

    @Override public void bind(Object item) {
        bindRecord((ActRecord) item);
    }

    public void bindRecord(ActRecord item) {
        tvTitle.setText(item.getActivityTitle());
        tvTime.setText(item.getActivityTime());
        // Type, target and theme are joined with two spaces after each of the first two parts;
        // string concatenation writes a null type or target as "null".
        tvActInfo.setText(TextUtils.concat(
                item.getTypeName() + "  ",
                item.getActivityTarget() + "  ",
                item.getThemeName()));
        // isLike 1 picks three21_common_fav in black, otherwise three21_common_fav_ed in yellow; a
        // count of 0 is passed to the format as an empty string.
        if (item.getIsLike() == 1) {
            tvFav.setText(getContext().getString(R.string.three21_common_fav,
                    item.getLike() == 0 ? "" : String.valueOf(item.getLike())));
            tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
        } else {
            tvFav.setText(getContext().getString(R.string.three21_common_fav_ed,
                    item.getLike() == 0 ? "" : String.valueOf(item.getLike())));
            tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_700));
        }
        // With no URLs the whole flipper is hidden; otherwise it is made visible again, because a
        // reused card may have hidden it.
        if (TextUtils.isEmpty(item.getActivityImgUrl())) viewFlipper.setVisibility(View.GONE);
        else {
            viewFlipper.setVisibility(View.VISIBLE);
            // String.split drops trailing empty pieces, so "u1,u2," gives two URLs and selects
            // child 1.
            String[] strings = item.getActivityImgUrl().split(",");
            // The child index is the URL count minus one. Child 0 is a single SimpleDraweeView.
            // Children 1 to 3 are ConstraintLayouts whose first two, three or four children are
            // SimpleDraweeViews, filled in URL order.
            switch (strings.length) {
                case 1:
                    viewFlipper.setDisplayedChild(0);
                    // These casts depend on the child order in the layout; reordering the
                    // flipper's children makes them throw ClassCastException.
                    SimpleDraweeView sdv = (SimpleDraweeView) viewFlipper.getCurrentView();
                    FrescoLoader.with(sdv).setUrl(strings[0]);
                    break;
                case 2:
                    viewFlipper.setDisplayedChild(1);
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewFlipper.getCurrentView();
                    SimpleDraweeView s0 = (SimpleDraweeView) constraintLayout.getChildAt(0);
                    SimpleDraweeView s1 = (SimpleDraweeView) constraintLayout.getChildAt(1);
                    FrescoLoader.with(s0).setUrl(strings[0]);
                    FrescoLoader.with(s1).setUrl(strings[1]);
                    break;
                case 3:
                    viewFlipper.setDisplayedChild(2);
                    constraintLayout = (ConstraintLayout) viewFlipper.getCurrentView();
                    SimpleDraweeView s00 = (SimpleDraweeView) constraintLayout.getChildAt(0);
                    SimpleDraweeView s11 = (SimpleDraweeView) constraintLayout.getChildAt(1);
                    SimpleDraweeView s22 = (SimpleDraweeView) constraintLayout.getChildAt(2);
                    FrescoLoader.with(s00).setUrl(strings[0]);
                    FrescoLoader.with(s11).setUrl(strings[1]);
                    FrescoLoader.with(s22).setUrl(strings[2]);
                    break;
                case 4:
                    viewFlipper.setDisplayedChild(3);
                    constraintLayout = (ConstraintLayout) viewFlipper.getCurrentView();
                    // Reuses the locals declared in the earlier cases, because all cases share one
                    // switch scope.
                    s0 = (SimpleDraweeView) constraintLayout.getChildAt(0);
                    s1 = (SimpleDraweeView) constraintLayout.getChildAt(1);
                    s00 = (SimpleDraweeView) constraintLayout.getChildAt(2);
                    s11 = (SimpleDraweeView) constraintLayout.getChildAt(3);
                    FrescoLoader.with(s0).setUrl(strings[0]);
                    FrescoLoader.with(s1).setUrl(strings[1]);
                    FrescoLoader.with(s00).setUrl(strings[2]);
                    FrescoLoader.with(s11).setUrl(strings[3]);
                    break;
                // With five or more URLs no child is selected and nothing is loaded, so the
                // flipper keeps whichever child it showed before.
                default:
                    break;
            }
        }
        tvComment.setText(getContext().getString(R.string.three21_common_comment,
                item.getComment() == 0 ? "" : String.valueOf(item.getComment())));

        tvShare.setOnClickListener(v -> notifyItemAction(1008));
        tvFav.setOnClickListener(v -> notifyItemAction(1003));
        tvComment.setOnClickListener(v -> notifyItemAction(1016));
        setOnClickListener(v -> notifyItemAction(1001));

    }
}
