/*
 * Shows one atlas as a swipeable image pager with a description, a page counter, favorite and
 * agree toggles, and a reply button. The atlas arrives as the "atlas" intent extra. onLoadingTask
 * asks the presenter for its details by id, and the response comes back through onInvalidateUI
 * into showAtlasDetail, which builds the pager adapter and fills the header and toggles. Taps on
 * favorite and agree only send presenter requests. The replies come back through onInvalidateView
 * tagged "like" or "agree", which flip the icons and the local counts. The details list and the
 * position field are shared between showAtlasDetail and the page-change listener.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.AtlasDetail;
import cn.galravan.xinyu.model.entity.element.AtlasList;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.presenter.FeedPresenter2;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(FeedPresenter2.class)
public class AtlasDetailPage extends BaseActivity<FeedPresenter2> implements
		ItemEventListener, XCallBack2Paging {

	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.tv_from)
	AppCompatTextView tvFrom;
	@BindView(R.id.tv_school)
	AppCompatTextView tvSchool;
	@BindView(R.id.viewPager)
	ViewPager viewPager;
	@BindView(R.id.tv_look_position)
	AppCompatTextView tvLookPosition;
	@BindView(R.id.tv_content)
	AppCompatTextView tvContent;
	@BindView(R.id.ivb_favorite)
	ImageView ivbFavorite;
	@BindView(R.id.tv_comments)
	AppCompatTextView tvComments;
	@BindView(R.id.tv_likes)
	AppCompatTextView tvLikes;
	@BindView(R.id.iv_reply)
	ImageView ivReply;
	@BindView(R.id.iv_voted)
	ImageView ivbVoted;


	/**
	 * Atlas read from the "atlas" extra; the header, every click handler and the loading task read
	 * it, so the launching intent must carry it. Its collect flag and agree count are changed in
	 * place by onInvalidateView.
	 */
	AtlasList.Atlas atlas;
	/**
	 * Holds "0" or "1" once showAtlasDetail has run; stays null until the detail list first
	 * arrives with at least one entry or an agree reply comes in.
	 */
	String agreeState;

	/**
	 * Entries from the latest non-empty detail response; assigned before the pager adapter is set,
	 * so page-selection callbacks can index it.
	 */
	List<AtlasDetail.AtlasDetails> details;


	@Override
	public void onInvalidateListAndMore(Object data, String tag, int loadType) {
		//noinspection unchecked
		handleListData((DataPattern<AtlasDetail>) data, tag, loadType);
	}

	@Override
	public void onInvalidateUI(Object data, String tag) {
		//noinspection unchecked
		showAtlasDetail((DataPattern<AtlasDetail>) data, tag);
	}

	@Override
	public void onViewEvent(int EventType, Object data, int position, View view) {

	}

	@Override
	protected CharSequence getTitleName() {
		return "";
	}

	/**
	 * Packs the atlas as a Parcelable under "atlas", the same key getIntentData reads back.
	 */
	public static Intent createIntent(Context context, AtlasList.Atlas atlas) {
		Intent intent = new Intent(context, AtlasDetailPage.class);
		intent.putExtra("atlas", atlas);
		return intent;
	}

	@Override
	protected void getIntentData() {
		atlas = getIntent().getParcelableExtra("atlas");
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.altas_detail_layout;
	}

	@Override
	protected void initView() {
		// The comment count comes from the passed atlas itself, so the detail response does not
		// update it.
		tvComments.setText(String.valueOf(atlas.getCommentNum()));
	}

	@Override
	protected void onLoadingTask() {
		// The response is delivered to onInvalidateUI and rendered by showAtlasDetail.
		getPresenter().loadAtlasDetail(atlas.getId());
	}

	/**
	 * Index of the last selected page, 0 before any selection; showAtlasDetail uses it to pick the
	 * description it shows.
	 */
	int position = 0;

	@Override
	protected void setUpListener() {
		viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int pos) {
				// The counter is one-based: selecting index 2 of 5 entries shows 3/5.
				tvLookPosition.setText((pos + 1) + "/" + details.size());
				tvContent.setText(details.get(pos).getDescribe());
				position = pos;
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});

		ivbFavorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The reply arrives in onInvalidateView with tag "like", which flips the favorite
				// icon; nothing changes on the tap itself.
				getPresenter().likeArticle(atlas.getId());
			}
		});

		ivbVoted.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The icon and count change only when the reply arrives tagged "agree", not on the
				// tap.
				getPresenter().agreeArticle(atlas.getId());
			}
		});

		ivReply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				navigator.navigateToNewCommentsPage(AtlasDetailPage.this, "atlas", atlas.getId());
			}
		});

	}

	@Override
	public void onInvalidateView(Object data, Object tag) {
		// String.valueOf turns a null tag into "null", which falls to the default branch instead
		// of throwing.
		switch (String.valueOf(tag)) {
			case "like":
				// Toggles on the atlas's collect flag: "0" becomes "1" with the icon selected, and
				// any other value becomes "0" with the icon cleared.
				if (atlas.getCollect().equals("0")) {
					ivbFavorite.setSelected(true);
					atlas.setCollect("1");
				} else {
					ivbFavorite.setSelected(false);
					atlas.setCollect("0");
				}
				break;
			case "agree":
				// Falls back to the atlas's own agree flag when no detail response has set
				// agreeState yet.
				if (agreeState == null) {
					agreeState = String.valueOf(atlas.getIsAgree());
				}
				// Example: state "0" with 5 agrees gives a selected icon, state "1" and 6 shown; a
				// second reply goes back to "0" and 5. A state other than "0" or "1" changes
				// nothing.
				if (agreeState.equals("0")) {
					ivbVoted.setSelected(true);
					agreeState = "1";
					atlas.setAgreeNum(atlas.getAgreeNum() + 1);
					tvLikes.setText(String.valueOf(atlas.getAgreeNum()));
				} else if (agreeState.equals("1")) {
					ivbVoted.setSelected(false);
					agreeState = "0";
					atlas.setAgreeNum(atlas.getAgreeNum() - 1);
					tvLikes.setText(String.valueOf(atlas.getAgreeNum()));
				}
				break;
			default:
				break;
		}
	}

	public void showAtlasDetail(DataPattern<AtlasDetail> data, String tag) {
		// An empty list leaves the page as it was; details and the adapter are not touched.
		if (data.getData().getList().size() > 0) {
			details = data.getData().getList();
			viewPager.setAdapter(new MyAdapter(this, data.getData().getList()));
			tvFrom.setText("来自" + atlas.getName() + "的投稿");
			tvSchool.setText(atlas.getSchool() + atlas.getMajor());
			// Shows the description at the position field, which is 0 until a page has been
			// selected.
			tvContent.setText(data.getData().getList().get(position).getDescribe());
			tvLikes.setText(String.valueOf(atlas.getAgreeNum()));
			if (atlas.getCollect().equals("0")) {
				ivbFavorite.setSelected(false);
			} else if (atlas.getCollect().equals("1")) {
				ivbFavorite.setSelected(true);
			}
			// Re-read from the atlas on every detail response; the toggles change agreeState and
			// the agree count but not the atlas's agree flag.
			agreeState = String.valueOf(atlas.getIsAgree());
			if (agreeState.equals("0")) {
				ivbVoted.setSelected(false);
			} else if (agreeState.equals("1")) {
				ivbVoted.setSelected(true);
			}
			// The counter starts on the first page of the new adapter, for example 1/4 for four
			// entries.
			tvLookPosition.setText("1/" + data.getData().getList().size());
		}
	}

	public void handleListData(DataPattern<AtlasDetail> data, String tag, int loadType) {

	}

	@Override
	public void onError(Throwable error, int errorFrom) {
		resultErrorHelper.handler(this, null,
				null, errorFrom, error);
	}

	/**
	 * Pager adapter holding one prebuilt image view per detail entry; instantiateItem and
	 * destroyItem only attach and detach those views.
	 */
	public class MyAdapter extends PagerAdapter {

		ImageView[] views;

		List<AtlasDetail.AtlasDetails> details;
		Context context;

		public MyAdapter(Context context, List<AtlasDetail.AtlasDetails> details) {
			this.details = details;
			this.context = context;
			createPageViews();
		}


		/**
		 * Builds every page view up front. Each view gets a placeholder hierarchy, starts loading
		 * its href through buildAppUrl, and on click opens the photo viewer with the same URL and
		 * the pager.
		 */
		private void createPageViews() {
			views = new SimpleDraweeView[details.size()];
			for (int i = 0; i < views.length; i++) {
				GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
						.setPlaceholderImage(R.drawable.ic_placeholder_2)
						.build();
				final SimpleDraweeView view = new SimpleDraweeView(context);
				view.setHierarchy(hierarchy);
				views[i] = view;
				FrescoLoader.load(view).url(AppViewUtils.buildAppUrl(details.get(i).getHref()));
				// Copy of the loop index for the click listener, because an anonymous class can
				// capture only effectively final locals.
				final int finalI = i;
				view.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						navigator.navigateToPhotoView(AtlasDetailPage.this, AppViewUtils.buildAppUrl(details.get(finalI).getHref()), viewPager);
					}
				});

			}
		}

		/**
		 * 返回视图个数
		 */
		@Override
		public int getCount() {
			return details.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// The identity check works because instantiateItem returns the very view it added.
			return view == object;
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			// 后面的情况是避免越界
			Log.e("destroyItem", String.valueOf(position));
			((ViewPager) container).removeView(views[position % views.length]);
		}

		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(views[position % views.length], 0);

			// The returned view is the key that isViewFromObject compares against. Since getCount
			// equals the number of views, position % length equals position.
			return views[position % views.length];
		}

	}

}
