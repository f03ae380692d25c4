/*
 * Renders one PlayTopic as a full-width white header row with a cover image, the poster's avatar
 * and name, the publish time, an expense label and price, and the activity's title, time, place,
 * remark and join deadline. The constructor sets the layout and background and takes the navigator
 * from the hosting activity. bind then copies the topic's fields into the views that
 * PlayHeaderIV_ViewBinding assigns to the annotated fields. Several writes are conditional, so a
 * reused row can keep text or visibility from an earlier topic when the new one skips that branch.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.common.ListUtils;
import cn.melvavio.support.util.common.StringUtils;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class PlayHeaderIV extends BaseAdapterItemView4LL<PlayTopic> {
    @BindView(R.id.cover_img)
    SimpleDraweeView coverImg;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView tvSchool;
    @BindView(R.id.tv_pub_time)
    AppCompatTextView tvPubTime;
    @BindView(R.id.originalPrice)
    AppCompatTextView originalPrice;
    @BindView(R.id.presentPrice)
    AppCompatTextView presentPrice;
    @BindView(R.id.rl_header_root)
    RelativeLayout rlHeaderRoot;
    @BindView(R.id.high_details_content)
    AppCompatTextView highDetailsContent;
    @BindView(R.id.high_details_times)
    TextView highDetailsTimes;
    @BindView(R.id.high_details_where)
    TextView highDetailsWhere;
    @BindView(R.id.high_details_ps)
    TextView highDetailsPs;
    @BindView(R.id.tv_stop_time)
    TextView tvStopTime;

    Navigator navigator;

    public PlayHeaderIV(Context context) {
        super(context);
        // The context must be a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        navigator = ((BaseActivity) context).navigator;
        // -1 and -2 are the values of Android's MATCH_PARENT and WRAP_CONTENT, so the row spans
        // its parent's width and wraps its own height.
        initLayoutParams(-1, -2);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.play_header_item;
    }

    @Override
    public void bind(PlayTopic item) {
        // Only the first attachment is loaded as the cover; when ListUtils reports the list empty,
        // the cover view is hidden instead.
        if (!ListUtils.isEmpty(item.getAttas())) {
            List<String> watermarks = item.getAttas();
            FrescoLoader.with(coverImg)
                    .load(ImageUrlUtils.getImageUrl(watermarks.get(0)));
        } else {
            coverImg.setVisibility(View.GONE);
        }
        civAvatar.setImageBitmap(ImageUtils.stringToBitmap(getContext(), R.drawable.ic_head_default, item.getUserIcon()));
        tvUserName.setText(item.getUserName());
        String expenseType = item.getExpenseType();
        // An empty or null type skips the switch. "0" clears the label, "1" and "2" set fixed
        // labels, and any other value leaves the label's previous text.
        if (!StringUtils.isNull(expenseType) && !expenseType.equals("")) {
            switch (expenseType) {
                case "0":
                    originalPrice.setText("");
                    break;
                case "1":
                    originalPrice.setText("凑份子");
                    break;
                case "2":
                    originalPrice.setText("发小费");
                    break;
            }
        }

        // A failure while formatting the creation time only prints a stack trace, so the remaining
        // fields are still bound and tvPubTime keeps its earlier text.
        try {
            tvPubTime.setText(TimeUtils.formatPrettyTime(getContext(), item.getCreateTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A null or empty expense leaves presentPrice as it was; otherwise the expense is the
        // argument to the play_price format resource.
        if (!TextUtils.isEmpty(item.getExpense())) {
            presentPrice.setText(getContext().getString(R.string.play_price, item.getExpense()));
        }

        highDetailsContent.setText(item.getTitle());
        highDetailsTimes.setText(item.getActivityTime());
        highDetailsWhere.setText(item.getActivitySite());
        // The remark and join end time are passed as format arguments to string resources, not set
        // as raw text.
        highDetailsPs.setText(getContext().getString(R.string.play_pass, item.getRemark()));
        tvStopTime.setText(getContext().getString(R.string.play_end_time, item.getJoinEndTime()));
    }
}
