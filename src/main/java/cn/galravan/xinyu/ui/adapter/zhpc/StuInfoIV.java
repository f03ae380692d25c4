/*
 * Shows a student as a clickable row with avatar, name, number, class and result. bind picks one
 * of two avatar paths: a remote image that opens a photo view when tapped, or a cleared,
 * non-clickable placeholder. A tap on the row is reported to the adapter as action 1001.
 */
package cn.galravan.xinyu.ui.adapter.zhpc;

import android.content.Context;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.model.entity.element.zhcp.StuBean;

import com.facebook.drawee.view.SimpleDraweeView;

public class StuInfoIV extends BaseAdapterItemView4CL<StuBean> {
	@BindView(R.id.sdv_avatar)
	SimpleDraweeView sdvAvatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_stu_number)
	TextView tvStuNumber;
	@BindView(R.id.tv_major)
	TextView tvMajor;
	@BindView(R.id.tv_score)
	TextView tvScore;

	/**
	 * Each row owns one Navigator, which the avatar tap uses to open the photo view.
	 */
	Navigator navigator = new Navigator();

	public StuInfoIV(Context context) {
		super(context);
		setLayoutParams(new ConstraintLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		));

		setBackgroundResource(R.drawable.sel_item_white_gray);
	}

	@Override
	public void bind(StuBean item) {
		// The image address is read from the bean again inside the click listener rather than
		// copied, so the tap opens whatever address the bean holds at that moment.
		if (!StringUtils.isEmpty(item.getStuImg())) {
			FrescoLoader
					.with(sdvAvatar)
					.load(item.getStuImg());

			sdvAvatar.setOnClickListener(v -> {
				navigator.navigateToPhotoView(
						getContext(),
						item.getStuImg(),
						sdvAvatar
				);
			});
		} else {
			// Every piece of the image path is undone here, because a rebound row could still hold
			// the last student's image and click handler. setOnClickListener(null) does not reset
			// clickability by itself, so clickability is turned off on its own line.
			sdvAvatar.setOnClickListener(null);
			sdvAvatar.setClickable(false);
			sdvAvatar.setImageURI((Uri) null);
			FrescoLoader.with(sdvAvatar)
					.placeholder(R.mipmap.ic_sh_placeholder_avatar);
		}

		tvName.setText(item.getStudentName());
		tvStuNumber.setText(item.getStudentNumber());
		tvMajor.setText(item.getStudentClass());
		// The result passes through String.valueOf, so a numeric value shows as text and
		// setText(int) never takes it for a resource id.
		tvScore.setText(String.valueOf(item.getResults()));

		// The row listener is replaced on each bind, so only the current item's action is sent.
		setOnClickListener(view -> notifyItemAction(1001));
	}

	@Override
	public int getLayoutId() {
		return R.layout.zhcp_tec_stu_iv;
	}
}
