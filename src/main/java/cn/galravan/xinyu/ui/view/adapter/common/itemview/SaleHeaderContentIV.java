/*
 * Shows the header of a SaleTopic: the avatar, user name, publish time, remark, the original price
 * struck through, the present price and a vertical list of pictures. The views are already bound
 * when the base constructor returns. That is why the constructor can set up the picture
 * RecyclerView right after super(). On each bind, the picture adapter is rebuilt only when the
 * attachment list differs from the one stored in the RecyclerView's tag. Tapping a picture opens
 * the photo viewer through the Navigator taken from the hosting BaseActivity.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import java.util.ArrayList;

public class SaleHeaderContentIV extends BaseAdapterItemView4LL<SaleTopic> {
	@BindView(R.id.civ_avatar)	CircleImageView			civAvatar;
	@BindView(R.id.tv_user_name)	AppCompatTextView	tvUserName;
	@BindView(R.id.tv_school)	AppCompatTextView	tvSchools;
	@BindView(R.id.tv_pub_time)	AppCompatTextView	tvPubTime;
	@BindView(R.id.originalPrice)	AppCompatTextView	originalPrice;
	@BindView(R.id.presentPrice)	AppCompatTextView	presentPrice;
	@BindView(R.id.rl_header_root)	RelativeLayout		rlHeaderRoot;
	@BindView(R.id.tv_my_content)	AppCompatTextView	tvMyContent;
	@BindView(R.id.rv_pics)	RecyclerView				rvPics;

	Navigator navigator;


	public SaleHeaderContentIV(Context context) {
		super(context);

		// The context must be a BaseActivity, or this cast throws during construction.
		navigator = ((BaseActivity) context).navigator;

		initLayoutParams(FrameLayout.LayoutParams.MATCH_PARENT , FrameLayout.LayoutParams.WRAP_CONTENT);
		setBackgroundColor(
				ContextCompat.getColor(context , R.color.white));

		// The layout manager and spacing decoration are added once here. Doing it in bindData
		// would stack a new decoration on every bind.
		rvPics.setLayoutManager(new LinearLayoutManager(context));
		rvPics.addItemDecoration(new SpacesItemDecoration(context , 8.0F));


	}

	@Override
	public int getOrientation() {
		return VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.sale_header_content_item;
	}

	@Override
	public void bindData(SaleTopic topic) {
		String uri = topic.getUserIcon();
		civAvatar.setImageBitmap(
				ImageUtils.stringToBitmap(getContext() , R.drawable.ic_head_default , uri));

		tvUserName.setText(topic.getUserName());
		// The school view is always hidden for sale headers.
		tvSchools.setVisibility(View.GONE);
		tvPubTime.setText(TimeUtils.formatPrettyTime(getContext() , topic.getCreateTime()));
		tvMyContent.setText(topic.getRemark());
		// Prices go through String.valueOf and get a yuan sign in front, so a value of 12.5 shows
		// as ￥12.5.
		originalPrice.setText(String.format("￥%s" , String.valueOf(topic.getOriginalPrice())));
		// Draws the original price with a line through it, next to the present price.
		originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		presentPrice.setText(String.format("￥%s" , String.valueOf(topic.getPresentPrice())));

		// the tag holds the pictures already shown, so the same list is not bound twice
		if (!ListUtils.isEmpty(topic.getAttas())
				&& !ListUtils.isEqual((ArrayList) topic.getAttas() , (ArrayList) rvPics.getTag())) {
			// The tag is updated before the adapter is built, so the next bind with an equal list
			// skips the rebuild.
			rvPics.setTag(topic.getAttas());
			// Each attachment path gets the host prefix, and every resulting URL string is shown
			// by an ImageSingleBigIV2 item.
			SmartAdapter.items(UriUtils.addHostPrefix(topic.getAttas()))
			            .map(String.class , ImageSingleBigIV2.class)
			            .listener(new ItemEventListener<String>() {
				            @Override
				            public void onViewEvent(int viewId , String item , int position , View itemView) {
					            navigator.navigateToPhotoView(
							            getContext() ,
							            position ,
							            UriUtils.addHostPrefix(topic.getAttas()) ,
							            (LinearLayoutManager) rvPics.getLayoutManager()
					            );
				            }
			            })
			            .into(rvPics);
		}

	}
}
