/*
 * Renders one SaleTopic as a vertical list row. It shows the avatar, name and posting time, a
 * struck-through original price beside the current price, the title, the view and reply counts,
 * and up to three picture thumbnails in a grid. The constructor requires an activity context for
 * its navigator and sets up the thumbnail grid once. bind fills the views, rebuilding the grid's
 * adapter only when the picture list differs from the one stored in the grid's tag. Tapping a
 * thumbnail opens the photo viewer, and row, avatar and long-press events go out through
 * notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.utils.common.ListUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.ui.adapter.common.itemview.ImageNineGridIV;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class LiveSaleIV extends BaseAdapterItemView4LL<SaleTopic> {
	/**
	 * Serves as both the grid's column count and the cap on thumbnails shown.
	 */
	private static final int MAX_PIC_COUNT = 3;

	Navigator navigator;
	Context   context;

	@BindView(R.id.civ_avatar) CircleImageView     civAvatar;
	@BindView(R.id.life_username) AppCompatTextView life_username;
	@BindView(R.id.sale_put_time) AppCompatTextView sale_put_time;
	@BindView(R.id.sale_money_b) AppCompatTextView  oldPrice;
	@BindView(R.id.sale_money) AppCompatTextView    normalPrice;
	@BindView(R.id.desc_tv) AppCompatTextView       tvSaleTip;
	@BindView(R.id.list_pics) RecyclerView          listPics;
	@BindView(R.id.tv_comment) AppCompatTextView    tvComment;
	@BindView(R.id.tv_look_number) AppCompatTextView tvLookNumber;

	public LiveSaleIV(Context context) {
		super(context);
		this.context = context;
		// The context must be a BaseActivity, otherwise this cast throws ClassCastException; its
		// navigator opens the photo viewer when a thumbnail is tapped.
		navigator = ((BaseActivity) context).navigator;
		setBackgroundResource(R.drawable.sel_item_white);
		setItemLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// The layout manager and decoration are set once here rather than in bind, because
		// addItemDecoration adds another decoration on each call.
		listPics.setLayoutManager(new GridLayoutManager(context, MAX_PIC_COUNT));
		listPics.addItemDecoration(new PicsItemDecoration(context, MAX_PIC_COUNT, OrientationHelper.VERTICAL));
	}


	@Override
	public int getOrientation() {
		return OrientationHelper.VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.live_sale_item;
	}

	@Override
	public void bind(SaleTopic topic) {
		civAvatar.setImageBitmap(
				ImageUtils.stringToBitmap(
						context,
						R.drawable.ic_head_default,
						topic.getUserIcon()));

		life_username.setText(topic.getUserName());

		try {
			sale_put_time.setText(
					TimeUtils.formatPrettyTime(
							context,
							topic.getCreateTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The price passes through String.valueOf before the ¥ sign is prepended, so a price of
		// 12.5 would read ¥12.5.
		oldPrice.setText(String.format("¥%s", String.valueOf(topic.getOriginalPrice())));
		// setFlags replaces the paint's flags with the strike-through flag alone rather than
		// adding it to the existing ones.
		oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		normalPrice.setText(String.format("¥%s", String.valueOf(topic.getPresentPrice())));

		if (!ListUtils.isEmpty(topic.getAttas())) {
			int pic_count = topic.getAttas().size();
			final List<String> origins = topic.getAttas();


			// rebuild the thumbnails only when the picture list differs from the one already shown
			if (!ListUtils.isSameList((ArrayList<String>) topic.getAttas(), (ArrayList<String>) listPics.getTag())) {
				listPics.setTag(topic.getAttas());

				List<String> thumbs = new ArrayList<>();
				// With 5 pictures, pic_count becomes 3 and indexes 0 to 2 are scanned; any empty
				// entry among them is skipped, so fewer than 3 thumbnails may appear.
				pic_count = pic_count > MAX_PIC_COUNT ? MAX_PIC_COUNT : pic_count;
				for (int i = 0; i < pic_count; i++) {
					if (TextUtils.isEmpty(origins.get(i))) {
						continue;
					}
					thumbs.add(origins.get(i));
				}
				// A new adapter maps each thumbnail string to an ImageNineGridIV cell and replaces
				// the grid's previous adapter.
				AdapterBuilder.items(thumbs)
						.map(String.class, ImageNineGridIV.class)
						.listener(new ItemClickListener() {
							@Override
							public void onItemEvent(int category, Object item, int position, View view) {
								// Only category 1005 opens the viewer, at the tapped index; it
								// receives the full picture list with host prefixes added, not the
								// trimmed thumbnail list.
								if (category == 1005) {
									navigator.navigateToPhotoView(context, position,
											UriUtils.addHostPrefix(topic.getAttas()),
											(GridLayoutManager) listPics.getLayoutManager());
								}
							}
						})
						.into(listPics);
			}

		} else {
			// Clearing the tag as well as the adapter ensures the next topic with pictures fails
			// the same-list check and rebuilds the grid.
			listPics.setTag(null);
			listPics.setAdapter(null);
		}

		tvSaleTip.setText(topic.getTitle());
		tvLookNumber.setText(String.valueOf(topic.getLookNum()));
		int replyNum = topic.getReplyNum();
		// A reply count of zero clears the label.
		if (replyNum != 0) {
			tvComment.setText(String.valueOf(replyNum));
		} else {
			// Unlike the play row, which shows "0", a zero count here leaves the label blank.
			tvComment.setText("");
		}

		civAvatar.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyItemAction(1000);
			}
		});

		this.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				notifyItemAction(1001);
			}
		});

		this.setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Code 1007 reports the long press, and returning true keeps a normal click from
				// following it.
				notifyItemAction(1007);
				return true;
			}
		});
	}
}
