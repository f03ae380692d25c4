/*
 * Binds one ActRecord into a feed row. The row shows the title, the time, and a one-line summary
 * of type, target and theme. It also shows like and comment counts, and between one and four
 * images in a ViewFlipper. The flipper keeps one page per image count: page 0 is a single image
 * view, and pages 1 to 3 are ConstraintLayouts whose first two, three or four children are
 * SimpleDraweeViews. Taps on share, like, comment and the row always report 1008, 1003, 1016 and
 * 1001. ActivityIV2_ViewBinding provides the fields.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Constraints;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.ActRecord;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 动态列表
 */

public class ActivityIV2 extends BaseAdapterItemView4CL<ActRecord> {


    @BindView(R.id.vf_pic)
    ViewFlipper viewFlipper;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_act_info)
    TextView tvActInfo;

    @BindView(R.id.iv_more)
    TextView tvShare;

    @BindView(R.id.tv_fav)
    TextView tvFav;

    @BindView(R.id.tv_comment)
    TextView tvComment;


    public ActivityIV2(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutParams(new Constraints.LayoutParams(-1,-2));
    }

    @Override
    public void bind(ActRecord actRecord) {
        tvTitle.setText(actRecord.getActivityTitle());
        tvTime.setText(actRecord.getActivityTime());
        // The summary joins the three parts with two spaces. For example, type T, target X and
        // theme Y give "T  X  Y".
        tvActInfo.setText(TextUtils.concat(actRecord.getTypeName()+"  ",
                actRecord.getActivityTarget()+"  ",actRecord.getThemeName()));

        String prefix = "";
        // This is the same rule as the activity list: isLike 1 uses three21_common_fav in black,
        // and otherwise three21_common_fav_ed in yellow. A count of 0 shows no number.
        if (actRecord.getIsLike() == 1) {
            tvFav.setText(getContext().getString(R.string.three21_common_fav,
                    actRecord.getLike() == 0 ? prefix : String.valueOf(actRecord.getLike())));
            tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
        } else {
            tvFav.setText(getContext().getString(R.string.three21_common_fav_ed,
                    actRecord.getLike() == 0 ? prefix : String.valueOf(actRecord.getLike())));
            tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_700));
        }

        if (TextUtils.isEmpty(actRecord.getActivityImgUrl())) {
            // With no image URL the whole flipper is hidden, so the row takes no image space.
            viewFlipper.setVisibility(GONE);
        } else {
            String imgUrl = actRecord.getActivityImgUrl();
            viewFlipper.setVisibility(VISIBLE);
            // String.split drops trailing empty pieces, so "a," yields one URL, while ",a" yields
            // two, the first of them empty.
            String[] tempImgUrls = imgUrl.split(",");
            int length = tempImgUrls.length;
            // A count of 1 to 4 selects pages 0 to 3. Any other count leaves the page and images
            // as they were and only makes the flipper visible.
            switch (length){
                case 1:
                    // the single-image page is the image view itself
                    viewFlipper.setDisplayedChild(0);
                    FrescoLoader.with((SimpleDraweeView) viewFlipper.getCurrentView()).load(tempImgUrls[0]);
                    break;
                case 2:
                    // setDisplayedChild must run first, because getCurrentView returns the page
                    // now displayed. The casts assume this page's layout, with the images as its
                    // first children.
                    viewFlipper.setDisplayedChild(1);
                    ViewGroup layout2 = (ConstraintLayout) viewFlipper.getCurrentView();
                    SimpleDraweeView viewA = (SimpleDraweeView) layout2.getChildAt(0);
                    SimpleDraweeView viewB = (SimpleDraweeView) layout2.getChildAt(1);
                    FrescoLoader.with(viewA).load(tempImgUrls[0]);
                    FrescoLoader.with(viewB).load(tempImgUrls[1]);
                    break;
                case 3:
                    // With three URLs, for example "a,b,c", page 2 is shown and a, b and c go into
                    // its children 0, 1 and 2.
                    viewFlipper.setDisplayedChild(2);
                    ViewGroup layout3 = (ConstraintLayout) viewFlipper.getCurrentView();
                    SimpleDraweeView _3_viewA = (SimpleDraweeView) layout3.getChildAt(0);
                    SimpleDraweeView _3_viewB = (SimpleDraweeView) layout3.getChildAt(1);
                    SimpleDraweeView _3_viewC = (SimpleDraweeView) layout3.getChildAt(2);

                    FrescoLoader.with(_3_viewA).load(tempImgUrls[0]);
                    FrescoLoader.with(_3_viewB).load(tempImgUrls[1]);
                    FrescoLoader.with(_3_viewC).load(tempImgUrls[2]);
                    break;
                case 4:
                    // With four URLs, page 3 is used, and its children 0 to 3 receive the URLs in
                    // order.
                    viewFlipper.setDisplayedChild(3);
                    ViewGroup layout4 = (ConstraintLayout) viewFlipper.getCurrentView();
                    SimpleDraweeView _4_viewA = (SimpleDraweeView) layout4.getChildAt(0);
                    SimpleDraweeView _4_viewB = (SimpleDraweeView) layout4.getChildAt(1);
                    SimpleDraweeView _4_viewC = (SimpleDraweeView) layout4.getChildAt(2);
                    SimpleDraweeView _4_viewD = (SimpleDraweeView) layout4.getChildAt(3);

                    FrescoLoader.with(_4_viewA).load(tempImgUrls[0]);
                    FrescoLoader.with(_4_viewB).load(tempImgUrls[1]);
                    FrescoLoader.with(_4_viewC).load(tempImgUrls[2]);
                    FrescoLoader.with(_4_viewD).load(tempImgUrls[3]);
                    break;
                default:
                    break;
            }
        }
        // A comment count of 0 fills the format with an empty string instead of "0".
        tvComment.setText(getContext().getString(R.string.three21_common_comment,
                actRecord.getComment() == 0 ? prefix : String.valueOf(actRecord.getComment())));

        // No permission checks apply here, unlike ActivityIV, so these taps always report their
        // action codes.
        tvShare.setOnClickListener(v -> notifyItemAction(1008));
        tvFav.setOnClickListener(v -> notifyItemAction(1003));
        tvComment.setOnClickListener(v -> notifyItemAction(1016));
        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_main_situation_iv_2;
    }
}
