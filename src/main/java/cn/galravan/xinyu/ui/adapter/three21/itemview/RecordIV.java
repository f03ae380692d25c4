/*
 * Renders one activity record row in a list from an ActRecord. The constructor reads a per-user
 * flag once. bind fills the title, an optional day and month badge, the optional type, theme and
 * target labels, a picture grid and the click handlers. The picture grid is a ViewFlipper: the
 * number of comma-separated image URLs picks which child is shown, and FrescoLoader loads each URL
 * into the drawee at the matching position. Taps on the row, and on the more button where allowed,
 * go to the adapter through notifyItemAction with fixed action codes.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.three21.ActRecord;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.Calendar;

public class RecordIV extends BaseAdapterItemView4CL<ActRecord> {
	@BindView(R.id.vf_pic)
	ViewFlipper viewFlipper;

	@BindView(R.id.tv_day)
	TextView tvDay;
	@BindView(R.id.tv_month)
	TextView tvMonth;

	@BindView(R.id.tv_name)
	TextView tvName;

	@BindView(R.id.tv_type)
	TextView tvType;

	@BindView(R.id.tv_target)
	TextView tvTarget;

	@BindView(R.id.tv_theme)
	TextView tvTheme;

	@BindView(R.id.iv_more)
	TextView iBtn;

	/**
	 * Read once in the constructor from the user property keyed "321_user_del_act". bind then
	 * consults it for every record this view is reused for.
	 */
	boolean canDelete;

	public RecordIV(Context context) {
		super(context);
		// The cast requires a BaseActivity context, so building this view with any other Context
		// throws ClassCastException here.
		canDelete = ((BaseActivity) context).userDataProvider.getUserProperty321IS("321_user_del_act");
		// -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values: full width, with the height
		// fitted to the content.
		setLayoutParams(-1, -2);
		setBackgroundResource(R.drawable.item_sel_white_gray);
	}

	@Override
	public int getLayoutId() {
		return R.layout.three21_record_iv;
	}

	@Override
	public void bind(ActRecord record) {
		tvName.setText(record.getActivityTitle());
		// The date badge appears only when the record asks for it. The activity time is parsed
		// with the year-month-day pattern before the day and month are read from a Calendar.
		if (record.is_isShowDate()) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(TimeUtils.parse(record.getActivityTime(), TimeUtils.DATE_FORMAT_DATE_YMD));
			tvDay.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
			// Calendar.MONTH counts from 0, so a March date yields 2 and is shown as "3月".
			tvMonth.setText(String.valueOf(calendar.get(Calendar.MONTH) + 1) + "月");
			tvDay.setVisibility(View.VISIBLE);
			tvMonth.setVisibility(View.VISIBLE);
		} else {
			tvDay.setVisibility(View.GONE);
			tvMonth.setVisibility(View.GONE);
		}
		// Each optional label is hidden when its value is null or empty and shown otherwise. Both
		// branches set the visibility, so a reused row never keeps the previous record's state.
		if (TextUtils.isEmpty(record.getTypeName())) {
			tvType.setVisibility(View.GONE);
		} else {
			tvType.setVisibility(View.VISIBLE);
			tvType.setText(String.valueOf(record.getTypeName()));
		}
		if (TextUtils.isEmpty(record.getThemeName())) {
			tvTheme.setVisibility(View.GONE);
		} else {
			tvTheme.setVisibility(View.VISIBLE);
			tvTheme.setText(String.valueOf(record.getThemeName()));
		}
		if (TextUtils.isEmpty(record.getActivityTarget())) {
			tvTarget.setVisibility(View.GONE);
		} else {
			tvTarget.setVisibility(View.VISIBLE);
			tvTarget.setText(String.valueOf(record.getActivityTarget()));
		}

		if (TextUtils.isEmpty(record.getActivityImgUrl())) {
			viewFlipper.setVisibility(View.GONE);
		} else {
			viewFlipper.setVisibility(View.VISIBLE);
			// The flipper child index is the URL count minus one. For example, "a,b,c" splits into
			// three URLs and shows child 2. Drawees inside the multi-picture layouts are taken by
			// child position, so their order in the layout must match the URL order.
			String[] urls = record.getActivityImgUrl().split(",");
			// the flipper holds one layout per picture count (1 to 4)
			switch (urls.length) {
				case 1:
					viewFlipper.setDisplayedChild(0);
					// In the single-picture child the drawee is the child itself; in the other
					// three it sits inside a ConstraintLayout.
					SimpleDraweeView view0 = (SimpleDraweeView) viewFlipper.getCurrentView();
					FrescoLoader.with(view0).load(urls[0]);
					break;
				case 2:
					viewFlipper.setDisplayedChild(1);
					ConstraintLayout currentView = (ConstraintLayout) viewFlipper.getCurrentView();

					SimpleDraweeView view1 = (SimpleDraweeView) currentView.getChildAt(0);
					SimpleDraweeView view2 = (SimpleDraweeView) currentView.getChildAt(1);

					FrescoLoader.with(view1).load(urls[0]);
					FrescoLoader.with(view2).load(urls[1]);
					break;
				case 3:
					viewFlipper.setDisplayedChild(2);
					currentView = (ConstraintLayout) viewFlipper.getCurrentView();

					view0 = (SimpleDraweeView) currentView.getChildAt(0);
					SimpleDraweeView view3 = (SimpleDraweeView) currentView.getChildAt(1);
					SimpleDraweeView view4 = (SimpleDraweeView) currentView.getChildAt(2);

					FrescoLoader.with(view0).load(urls[0]);
					FrescoLoader.with(view3).load(urls[1]);
					FrescoLoader.with(view4).load(urls[2]);
					break;
				case 4:
					viewFlipper.setDisplayedChild(3);
					currentView = (ConstraintLayout) viewFlipper.getCurrentView();

					view0 = (SimpleDraweeView) currentView.getChildAt(0);
					view3 = (SimpleDraweeView) currentView.getChildAt(1);
					view4 = (SimpleDraweeView) currentView.getChildAt(2);
					SimpleDraweeView view5 = (SimpleDraweeView) currentView.getChildAt(3);

					FrescoLoader.with(view0).load(urls[0]);
					FrescoLoader.with(view3).load(urls[1]);
					FrescoLoader.with(view4).load(urls[2]);
					FrescoLoader.with(view5).load(urls[3]);
					break;
			}
		}

		// When the user may delete, the more button is shown only for records whose _type is 1,
		// and tapping it reports action 1011.
		if (canDelete) {
			if (record.get_type() == 1) {
				iBtn.setVisibility(View.VISIBLE);
				iBtn.setOnClickListener(vv -> notifyItemAction(1011));
			} else iBtn.setVisibility(View.GONE);
		}
		// A tap on the whole row reports action 1001. The listener is set again on every bind,
		// replacing the earlier one.
		setOnClickListener(v -> notifyItemAction(1001));
	}
}
