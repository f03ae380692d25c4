/*
 * Renders one discussion in a topic list: avatar, name, school, relative time, the
 * #title#-prefixed content, up to three image thumbnails, and vote and reply counts. bindData
 * chooses between a single large image, a three-column grid, or no images, and it uses the grid's
 * tag to avoid rebuilding the grid adapter for an unchanged list. A tap on the avatar opens the
 * profile, a tap on a grid image opens the photo viewer, a tap on the vote icon raises event 1004,
 * and a tap on the row raises event 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.findtopic.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.utils.FrescoSizeUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageNineGridIV;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class TopicDiscuListItemView extends BaseAdapterItemView4LL<DiscussData> {

	@BindView(R.id.civ_avatar)
	CircleImageView mAvatar;
	@BindView(R.id.tv_user_name)
	AppCompatTextView mTvUserName;
	@BindView(R.id.tv_school)
	AppCompatTextView mTvSchool;
	@BindView(R.id.tv_my_content)
	AppCompatTextView mTvContent;
	@BindView(R.id.iv_one)
	SimpleDraweeView mIvOne;
	@BindView(R.id.list_pics)
	RecyclerView mRvPics;
	@BindView(R.id.ivb_favorite)
	ImageView mIvbFavorite;
	@BindView(R.id.iv_voted)
	ImageView mIvbVoted;
	@BindView(R.id.tv_voted_number)
	AppCompatTextView mTvVotedNumber;
	@BindView(R.id.tv_reply_number)
	AppCompatTextView mTvReplyNumber;
	@BindView(R.id.tv_pub_time)
	AppCompatTextView tvPubTime;

	Context context;
	/**
	 * Both fields come from the constructor. navigator requires the context to be a BaseActivity,
	 * otherwise the cast throws.
	 */
	Navigator navigator;

	public TopicDiscuListItemView(Context context) {
		super(context);

		this.context = context;

		navigator = ((BaseActivity) context).navigator;

		setBackgroundResource(R.drawable.sel_item_white);
		setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		// The grid and its decoration are set up once here. Adding the decoration in bindData
		// would add another one on each bind.
		mRvPics.setLayoutManager(new GridLayoutManager(context, 3));
		mRvPics.addItemDecoration(new PicsItemDecoration(context, 3, 1));
	}

	@Override
	public int getOrientation() {
		return android.widget.LinearLayout.VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.topic_list_item;
	}

	@Override
	public void bindData(final DiscussData discussData) {
		mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default, discussData.getUserIcon()));
		mAvatar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				navigator.navigateToUserProfile(getContext(), discussData.getUserId());
			}
		});
		mTvUserName.setText(discussData.getUserName());

		mTvSchool.setText(discussData.getSchool());

		tvPubTime.setText(TimeUtils.formatPrettyTime(context,discussData.getInTime()));

		String discuTitle = "#" + discussData.getTitle() + "#" + discussData.getContent();

		int startTitle = discuTitle.indexOf(discussData.getTitle()) - 1;
		// For title "ab" and content "cd", the text is "#ab#cd". The title is found at 1, so start
		// is 0 and end is 0 + 2 + 2 = 4, which colors "#ab#".
		int endTitle = startTitle + discussData.getTitle().length() + 2;

		SpannableStringBuilder builder = new SpannableStringBuilder(discuTitle);
		// ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
		builder.setSpan(new ForegroundColorSpan(
				                getResources().getColor(R.color.blue_light)),
		                startTitle,
		                endTitle,
		                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

		mTvContent.setText(builder);

		if (!ListUtils.isEmpty(discussData.getAttas())) {

			int pictureNumber = discussData.getAttas().size();
			List<String> pictures = discussData.getAttas();

			// With exactly one picture, the grid is hidden and its tag cleared. A later bind with
			// several pictures therefore always rebuilds the grid adapter.
			if (pictureNumber == 1) {
				// 禁用九宫格图片布局
				mIvOne.setVisibility(View.VISIBLE);
				mRvPics.setVisibility(View.GONE);
				mRvPics.setTag(null);

				// The same computed value is passed as both width and height, so the single image
				// is loaded as a square.
				int displayPx = FrescoSizeUtils.calculateSize(mIvOne, 16);

				FrescoLoader.load(mIvOne).width(displayPx).height(displayPx)
						.url(AppViewUtils.buildAppUrl(pictures.get(0)));

			} else if (!ListUtils.isSame((ArrayList<String>) discussData.getAttas(), (ArrayList<String>) mRvPics.getTag())) {

				// Reached only when the list differs from the tag. An identical list skips this
				// block and keeps the grid, its adapter and the visibilities from the earlier
				// bind.
				mRvPics.setTag(discussData.getAttas());
				mRvPics.setVisibility(View.VISIBLE);

				mIvOne.setVisibility(View.GONE);

				List<String> urls = new ArrayList<>();

				// At most the first three pictures are used: 5 attachments give len 3, and 2 give
				// len 2. Empty strings among them are skipped, so the grid can hold fewer than len
				// cells.
				int len = pictureNumber > 3 ? 3 : pictureNumber;
				for (int i = 0; i < len; i++) {
					if (!TextUtils.isEmpty(pictures.get(i))) {
						urls.add(pictures.get(i));
					}
				}

				SmartAdapter.of(urls)
						.map(String.class, ImageNineGridIV.class)
						.setEventListener(new ItemEventListener() {
							@Override
							public void onViewEvent(int eventType, Object item, int position, View view) {

								// Only event 1005 from a grid cell is handled. Any other code is
								// ignored.
								switch (eventType) {
									case 1005:
										// The viewer receives the full host-prefixed attachment
										// list, not just the thumbnails shown, and starts at the
										// tapped grid position.
										navigator.navigateToPhotoView(
												context,
												position,
												UriUtils.addHostPrefix(discussData.getAttas()),
												((GridLayoutManager) mRvPics.getLayoutManager())
										);
										break;
								}
							}
						})
						.attachTo(mRvPics);
			}
		} else {
			// With no attachments, both image views are hidden and the tag is cleared, so a later
			// non-empty list is never mistaken for the current one.
			mIvOne.setVisibility(View.GONE);
			mRvPics.setVisibility(View.GONE);
			mRvPics.setTag(null);
		}
		mIvbFavorite.setVisibility(View.GONE);

		mTvVotedNumber.setText(String.valueOf(discussData.getAgreeNum()));
		mTvReplyNumber.setText(String.valueOf(discussData.getReplyNum()));

		// The tap only raises 1004. The selected state below comes from getIsAgree() in the data,
		// not from the tap.
		mIvbVoted.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dispatchEvent(1004);
			}
		});

		// Only 0 and 1 are handled. Any other value leaves the icon's selection as it was from an
		// earlier bind of this view.
		switch (discussData.getIsAgree()) {
			case 0:
				mIvbVoted.setSelected(false);
				break;
			case 1:
				mIvbVoted.setSelected(true);
				break;
		}

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dispatchEvent(1001);
			}
		});

	}
}
