/*
 * Binds one IndexAct into an activity-list row. The row shows an optional theme title, the first
 * image, the title, the time, and the type, target and theme, with a placeholder for blanks. It
 * also shows like and comment counts. Three permission flags, read once from the hosting
 * BaseActivity at construction, decide whether comment counts are shown and how taps on share and
 * like respond. Taps on share, like, comment and the whole row pass action codes 1008, 1003, 1016
 * and 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.Constraints;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.three21.IndexAct;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 活动列表
 */
public class ActivityIV extends BaseAdapterItemView4CL<IndexAct> {


    @BindView(R.id.v_divider)
    View vDivider;

    @BindView(R.id.tv_theme_title)
    TextView tvThemeActTitle;

    @BindView(R.id.sdv_one)
    SimpleDraweeView sdvOne;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_target)
    TextView tvTarget;

    @BindView(R.id.tv_theme)
    TextView tvTheme;

    @BindView(R.id.iv_more)
    TextView tvShare;

    @BindView(R.id.tv_fav)
    TextView tvFav;

    @BindView(R.id.tv_comment)
    TextView tvComment;


    boolean commentEnabled;
    boolean favEnabled;
    boolean shareEnabled;

    public ActivityIV(Context context) {
        super(context);

        // The context must be a BaseActivity, or the cast throws ClassCastException. The flags are
        // read only here, so rows that already exist keep the values read at their creation.
        BaseActivity activity = (BaseActivity) context;
        commentEnabled = activity.userDataProvider.getUserProperty321IS("321_user_comment");
        favEnabled = activity.userDataProvider.getUserProperty321IS("321_user_fav");
        shareEnabled = activity.userDataProvider.getUserProperty321IS("321_user_share");

        setLayoutParams(new Constraints.LayoutParams(-1, -2));
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public void bind(IndexAct indexAct) {

        // The comment view is made visible only for users who have the comment permission.
        if (commentEnabled) {
            tvComment.setVisibility(VISIBLE);
        }
        // When the flag is empty the theme title is hidden.
        if (!TextUtils.isEmpty(indexAct.getIsThemeAct())) {
            // Only the flag value "1" shows the title. Any other non-empty value still sets the
            // text but hides the view.
            if (TextUtils.equals(indexAct.getIsThemeAct(), "1")) {
                tvThemeActTitle.setText(indexAct.getThemeActTitle());
                tvThemeActTitle.setVisibility(VISIBLE);
            } else {
                tvThemeActTitle.setText(indexAct.getThemeActTitle());
                tvThemeActTitle.setVisibility(GONE);
            }
        } else {
            tvThemeActTitle.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(indexAct.getActivityImgUrl())) {
            String imgUrl = indexAct.getActivityImgUrl();
            // The image field may hold several comma-separated URLs; only the first is loaded,
            // e.g. "a,b" loads "a". With no URL the image is cleared.
            String tempUrll[] = imgUrl.split(",");
            // 如果是多张图片 就显示第一张
            FrescoLoader.with(sdvOne).load(tempUrll[0]);
        } else {
            // Clearing the image with a null URI keeps a rebound row from showing an earlier
            // item's picture.
            sdvOne.setImageURI((String) null);
        }
        tvTitle.setText(indexAct.getActivityTitle());
        tvTime.setText(indexAct.getActivityTime());
        // Each blank field falls back to the placeholder 待完善 before display.
        String activityType = TextUtils.isEmpty(indexAct.getActivityType()) ? "待完善" : indexAct.getActivityType();
        String activityTarget = TextUtils.isEmpty(indexAct.getActivityTarget()) ? "待完善" : indexAct.getActivityTarget();
        String activityTheme = TextUtils.isEmpty(indexAct.getActivityTheme()) ? "待完善" : indexAct.getActivityTheme();

        if (!TextUtils.isEmpty(indexAct.getActivityType())) {
            // For these two types only, a comma-separated target is shown as 多人. For example,
            // "A,B" becomes 多人, while "A" is kept as it is.
            if (TextUtils.equals("交友", indexAct.getActivityType()) ||
                    TextUtils.equals("联系学生", indexAct.getActivityType())) {
                if (activityTarget.contains(",")) {
                    activityTarget = "多人";
                }
            }
        }

        tvType.setText(activityType);
        tvTarget.setText(activityTarget);
        tvTheme.setText(activityTheme);

        String prefix = "";
        // An isLike of 1 selects the three21_common_fav string with the black color; any other
        // value selects three21_common_fav_ed with the yellow color. A like count of 0 fills the
        // format with an empty string, so no number appears, while 5 fills it with "5".
        if (indexAct.getIsLike() == 1) {
            tvFav.setText(getContext().getString(R.string.three21_common_fav,
                    indexAct.getLike() == 0 ? prefix : String.valueOf(indexAct.getLike())));
            tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.black_opacity_87));
        } else {
            tvFav.setText(getContext().getString(R.string.three21_common_fav_ed,
                    indexAct.getLike() == 0 ? prefix : String.valueOf(indexAct.getLike())));
            tvFav.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_700));
        }
        // The comment count follows the same rule: 0 shows no number.
        tvComment.setText(getContext().getString(R.string.three21_common_comment,
                indexAct.getComment() == 0 ? prefix : String.valueOf(indexAct.getComment())));

        // With the share permission, tapping share reports 1008. Without it, tapping share only
        // shows a toast.
        if (shareEnabled) {
            tvFav.setClickable(true);
            tvShare.setOnClickListener(v -> notifyItemAction(1008));
        } else {
            tvFav.setClickable(false);
            // This toast is shown when share is tapped while sharing is disabled.
            tvShare.setOnClickListener(v -> Toast.makeText(getContext(), "你没有分享的权限", Toast.LENGTH_SHORT).show());
        }

        // With the like permission, a tap reports 1003. Without it, the view is set unclickable
        // and gets a toast listener instead.
        if (favEnabled) {
            tvFav.setClickable(true);
            tvFav.setOnClickListener(v -> notifyItemAction(1003));
        } else {
            tvFav.setClickable(false);
            tvFav.setOnClickListener(v -> Toast.makeText(getContext(), "你没有点赞的权限", Toast.LENGTH_SHORT).show());
        }

        // Comment taps report 1016 whatever the comment permission is.
        tvComment.setOnClickListener(v -> notifyItemAction(1016));


        setOnClickListener(v -> notifyItemAction(1001));
    }


    @Override
    public int getLayoutId() {
        return R.layout.three21_main_activity_iv;
    }
}
