/*
 * Shows one activity record: title, content, an optional day/month badge, optional type, theme and
 * target labels, and up to four pictures. The deletion permission is read once in the constructor
 * from the hosting BaseActivity's user properties. Each bind then runs showRecord, which switches
 * each optional view on or off from the record's fields. The picture URLs are one comma-separated
 * string, and their count picks which ViewFlipper child is shown. Taps on the row send action
 * 1001, and taps on the more button send action 1011.
 */
package cn.galravan.xinyu.ui.view.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.three21.ActRecord;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;

public class RecordIV extends BaseAdapterItemView4CL {

    @BindView(R.id.vf_pic)
    ViewFlipper viewFlipper;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_theme)
    TextView tvTheme;
    /**
     * Bound under the id iv_more, but it is declared as a TextView and used as the row's
     * more/delete button.
     */
    @BindView(R.id.iv_more)
    TextView iBtn;
    /**
     * Read only once, when the view is built, so a change to the user property later does not
     * affect rows that already exist.
     */
    boolean canDeleteAct;

    public RecordIV(Context context) {
        super(context);
        // The context must be a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        canDeleteAct = ((BaseActivity) context)
                .userDataProvider.getUserProperty321IS("321_user_del_act");
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.three21_record_iv;
    }

    public void showRecord(ActRecord actRecord) {
        tvName.setText(actRecord.getActivityTitle());
        tvContent.setText(String.valueOf(actRecord.getActivityContent()));
        // The date badge is shown only for records that have the show-date flag set.
        if (actRecord.is_isShowDate()) {
            Calendar calendar = Calendar.getInstance();
            // Calendar is used to split the parsed activity time into day and month fields.
            calendar.setTime(TimeUtils.parse(actRecord.getActivityTime(), TimeUtils.DATE_FORMAT_DATE_YMD));
            tvDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            // Calendar.MONTH starts at zero, so 1 is added; a March date gives MONTH 2, which is
            // shown as 3 followed by 月.
            tvMonth.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1) + "月");
            tvDay.setVisibility(VISIBLE);
            tvMonth.setVisibility(VISIBLE);
        } else {
            tvDay.setVisibility(GONE);
            tvMonth.setVisibility(GONE);
        }
        // The type, theme and target labels are each hidden when their text is null or empty, and
        // shown again otherwise, because recycled rows keep their earlier visibility.
        if (TextUtils.isEmpty(actRecord.getTypeName())) {
            tvType.setVisibility(GONE);
        } else {
            tvType.setVisibility(VISIBLE);
            tvType.setText(String.valueOf(actRecord.getTypeName()));
        }
        if (TextUtils.isEmpty(actRecord.getThemeName())) {
            tvTheme.setVisibility(GONE);
        } else {
            tvTheme.setVisibility(VISIBLE);
            tvTheme.setText(String.valueOf(actRecord.getThemeName()));
        }
        if (TextUtils.isEmpty(actRecord.getActivityTarget())) {
            tvTarget.setVisibility(GONE);
        } else {
            tvTarget.setVisibility(VISIBLE);
            tvTarget.setText(String.valueOf(actRecord.getActivityTarget()));
        }
        if (TextUtils.isEmpty(actRecord.getActivityImgUrl())) {
            viewFlipper.setVisibility(GONE);
        } else {
            viewFlipper.setVisibility(VISIBLE);
            // With a URL string like "a,b", split gives 2 entries, so child 1 (the two-picture
            // layout) is shown.
            String[] urls = actRecord.getActivityImgUrl().split(",");
            // The flipper's children are expected in order: one picture, then two, three and four.
            // A count outside 1 to 4 matches no case, so no child is switched and no picture is
            // loaded.
            switch (urls.length) {
                case 1:
                    // The single-picture child is the SimpleDraweeView itself, so it is cast
                    // directly and not read through a ConstraintLayout.
                    viewFlipper.setDisplayedChild(0);
                    FrescoLoader.load((SimpleDraweeView) viewFlipper.getCurrentView())
                            .url(urls[0]);
                    break;
                case 2:
                    viewFlipper.setDisplayedChild(1);

                    // In the layouts for several pictures, the child views of the ConstraintLayout
                    // are taken in index order and must be SimpleDraweeViews that match the URL
                    // order.
                    ConstraintLayout cl1 = (ConstraintLayout) viewFlipper.getCurrentView();
                    SimpleDraweeView first1 = (SimpleDraweeView) cl1.getChildAt(0);
                    SimpleDraweeView second1 = (SimpleDraweeView) cl1.getChildAt(1);

                    FrescoLoader.load(first1).url(urls[0]);
                    FrescoLoader.load(second1).url(urls[1]);

                    break;
                case 3:
                    viewFlipper.setDisplayedChild(2);

                    ConstraintLayout cl2 = (ConstraintLayout) viewFlipper.getCurrentView();
                    SimpleDraweeView first2 = (SimpleDraweeView) cl2.getChildAt(0);
                    SimpleDraweeView second2 = (SimpleDraweeView) cl2.getChildAt(1);
                    SimpleDraweeView third2 = (SimpleDraweeView) cl2.getChildAt(2);

                    FrescoLoader.load(first2).url(urls[0]);
                    FrescoLoader.load(second2).url(urls[1]);
                    FrescoLoader.load(third2).url(urls[2]);
                    break;
                case 4:
                    viewFlipper.setDisplayedChild(3);

                    ConstraintLayout cl3 = (ConstraintLayout) viewFlipper.getCurrentView();
                    SimpleDraweeView first3 = (SimpleDraweeView) cl3.getChildAt(0);
                    SimpleDraweeView second3 = (SimpleDraweeView) cl3.getChildAt(1);
                    SimpleDraweeView third3 = (SimpleDraweeView) cl3.getChildAt(2);
                    SimpleDraweeView forth3 = (SimpleDraweeView) cl3.getChildAt(3);

                    FrescoLoader.load(first3).url(urls[0]);
                    FrescoLoader.load(second3).url(urls[1]);
                    FrescoLoader.load(third3).url(urls[2]);
                    FrescoLoader.load(forth3).url(urls[3]);
                    break;
            }
        }

        // The more button's visibility and listener are set only when deletion is allowed. Within
        // that case, only records whose _type is 1 get the button.
        if (canDeleteAct) {
            if (actRecord.get_type() == 1) {
                iBtn.setVisibility(VISIBLE);
                iBtn.setOnClickListener(v -> notifyItemAction(1011));
            } else {
                iBtn.setVisibility(GONE);
            }
        }
        // The row listener is replaced on every bind, so a recycled row has only one row listener.
        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public void bind(Object obj) {
        showRecord((ActRecord) obj);
    }
}
