/*
 * Displays one discussion post in detail: the author's avatar and name, the post time, the content
 * prefixed by the topic title wrapped in # and colored, and a vertical list of attached images.
 * Tapping the avatar opens the author's profile, and tapping an image opens a photo viewer at that
 * position over the full host-prefixed list. The image list's tag holds the attachment list last
 * bound, so bindData can skip rebuilding the adapter when the same list arrives again.
 */
package cn.galravan.xinyu.ui.view.adapter.findtopic.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageSingleBigIV2;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class TopicDiscuDetailView extends BaseAdapterItemView4LL<DiscussData> {

	@BindView(R.id.civ_avatar) CircleImageView civAvatar;
	@BindView(R.id.tv_user_name) AppCompatTextView tvUserName;
	@BindView(R.id.tv_school) AppCompatTextView tvPubTime;
	@BindView(R.id.tv_my_content) AppCompatTextView tvMyContent;
	@BindView(R.id.iv_one) SimpleDraweeView ivOne;
	@BindView(R.id.list_pics) RecyclerView listPics;

	/**
	 * Taken from the hosting activity. Constructing this view with a context that is not a
	 * BaseActivity throws ClassCastException.
	 */
	Navigator navigator;

	public TopicDiscuDetailView(Context context) {
		super(context);
		navigator = ((BaseActivity) context).navigator;

		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// listPics is used right after super(context), so this relies on the base constructor
		// having already inflated the layout and bound the fields. The layout manager and spacing
		// are added once here, not per bind, so repeated binds do not stack decorations.
		listPics.setLayoutManager(new LinearLayoutManager(context));
		listPics.addItemDecoration(new SpacesItemDecoration(context, 8));
		listPics.clearFocus();

	}

	@Override
	public int getOrientation() {
		return android.widget.LinearLayout.VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.topic_detail_list_item;
	}

	@Override
	public void bindData(final DiscussData discussData) {

		// 设置用户的头像
		civAvatar.setImageBitmap(ImageUtils.stringToBitmap(getContext(),
				R.drawable.ic_head_default,
				discussData.getUserIcon()));
		civAvatar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				navigator.navigateToUserProfile(getContext(), discussData.getUserId());
			}
		});

		// 设置用户的姓名
		tvUserName.setText(discussData.getUserName());
		// 设置发布时间
		tvPubTime.setText(discussData.getInTime());
		// 前后有#包裹的标题
		String discuTitle = "#" + discussData.getTitle() + "#" + discussData.getContent();
		// 两个"#"的位置
		int startTitle = discuTitle.indexOf(discussData.getTitle()) - 1;
		// For title "abc" and content "xyz", the text is "#abc#xyz". indexOf finds the title at 1,
		// so start is 0 and end is 0 + 3 + 2 = 5, which colors exactly "#abc#".
		int endTitle = startTitle + discussData.getTitle().length() + 2;

		// 给标题设置颜色
		SpannableStringBuilder builder = new SpannableStringBuilder(discuTitle);
		builder.setSpan(new ForegroundColorSpan(
						getResources().getColor(R.color.blue_light)),
				startTitle,
				endTitle,
				Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		tvMyContent.setText(builder);

		// The single-image view is never used in this layout. The list is shown even with no
		// attachments and holds no adapter in that case.
		ivOne.setVisibility(View.GONE);
		listPics.setVisibility(View.VISIBLE);

		if (!ListUtils.isEmpty(discussData.getAttas())) {
			// 这里是为了防止列表一直在刷新
			if (ListUtils.isSame((ArrayList<String>) discussData.getAttas(), (ArrayList<String>) listPics.getTag())) {
				// Returning here keeps the current adapter. The avatar, name, time and content
				// above were already updated for this item.
				return;
			}
			// The tag is set before the adapter is built, so the next bind with an identical list
			// takes the early return.
			listPics.setTag(discussData.getAttas());

			SmartAdapter.of(UriUtils.addHostPrefix(discussData.getAttas()))
					.map(String.class, ImageSingleBigIV2.class)
					.setEventListener(new ItemEventListener() {
						@Override
						public void onViewEvent(int eventType, Object item, int position, View view) {
							// All attachments are shown and none are filtered, so the tapped
							// position indexes the same picture in the rebuilt host-prefixed list.
							navigator.navigateToPhotoView(getContext(), position,
									UriUtils.addHostPrefix(discussData.getAttas()),
									((LinearLayoutManager) listPics.getLayoutManager()));
						}
					})
					.attachTo(listPics);

		} else {
			// Clearing both the adapter and the tag means a later bind with attachments always
			// rebuilds, even if its list matches an older one.
			listPics.setAdapter(null);
			listPics.setTag(null);
		}
	}
}
