/*
 * Shows one LostTopic as a vertical, tappable list row: author avatar, name and relative creation
 * time, title, look and reply counts, and its attached pictures. One attachment goes to a single
 * large image; several go to a three-column grid whose adapter is rebuilt each bind and opens a
 * photo viewer when a picture reports action 1005. Clicks on the avatar, clicks on the row and
 * long presses are passed on through dispatchAction with codes 1000, 1001 and 1007. The
 * constructor needs an activity context for the navigator.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.list.ListUtils;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.ui.adapter.common.itemview.ImageNineGridIV;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveLostIV extends BaseAdapterItemView4LL<LostTopic> {

	/**
	 * Column count of the picture grid, shared by its layout manager and its item decoration so
	 * both agree on the layout.
	 */
	private static final int SPAN_COUNT = 3;

	@BindView( R.id.iv_one )
	SimpleDraweeView simpleDraweeView;
	@BindView( R.id.list_pics )
	RecyclerView listPics;
	@BindView( R.id.desc_tv )
	AppCompatTextView sale_ps;
	@BindView( R.id.life_username )
	AppCompatTextView life_username;
	@BindView( R.id.sale_put_time )
	AppCompatTextView sale_put_time;
	@BindView( R.id.civ_avatar )
	CircleImageView civAvatar;
	@BindView( R.id.tv_comment )
	AppCompatTextView tvComment;
	@BindView( R.id.tv_look_number )
	AppCompatTextView tvLookNumber;

	Navigator navigator;
	Context context;

	public LiveLostIV( Context context ) {
		super(context);
		this.context = context;
		// The context must be a BaseActivity; any other context makes this cast throw
		// ClassCastException.
		this.navigator = ((BaseActivity) context).navigator;
		setBackgroundResource(R.drawable.sel_item_white);
		setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Grid and decoration are set up once here; bind only replaces the adapter.
		listPics.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
		listPics.addItemDecoration(new PicsItemDecoration(context, SPAN_COUNT, 1));
	}

	@Override
	public void bind( final LostTopic item ) {
		civAvatar.setImageBitmap(ImageUtils.stringToBitmap(context,
				R.drawable.ic_head_default,
				item.getUserIcon()));
		life_username.setText(item.getUserName());

		try {
			// Any exception from formatting the creation time is printed and bind carries on with
			// the rest of the row.
			sale_put_time.setText(TimeUtils.formatPrettyTime(context, item.getCreateTime()));
		} catch ( Exception e ) {
			e.printStackTrace();
		}

		// With no attachments both image views are hidden, so a recycled row shows no old
		// pictures.
		if ( !ListUtils.isEmpty(item.getAttas()) ) {
			int size = item.getAttas().size();
			List<String> attas = item.getAttas();
			// a single picture is shown large, several go into the grid
			if ( size == 1 ) {
				simpleDraweeView.setVisibility(View.VISIBLE);
				listPics.setVisibility(View.GONE);
				FrescoLoader.with(simpleDraweeView)
						.load(ImageUrlUtils.toImageUrl(attas.get(0)));
			} else {
				listPics.setVisibility(View.VISIBLE);
				simpleDraweeView.setVisibility(View.GONE);

				// A new adapter is built on every bind with more than one picture, mapping each
				// attachment string to an ImageNineGridIV.
				AdapterBuilder
						.from(item.getAttas())
						.map(String.class, ImageNineGridIV.class)
						.setItemClickListener(new ItemClickListener() {
							@Override
							public void onItemClick( int action, Object data, int position, View view ) {
								switch ( action ) {
									case 1005:
										// The tapped position and the full attachment list with
										// host prefixes added are passed, along with the grid's
										// layout manager cast from listPics.
										navigator.navigateToPhotoView(context,
												position,
												UriUtils.addHostPrefix(item.getAttas()),
												(GridLayoutManager) listPics.getLayoutManager());
										break;
								}
							}
						})
						.into(listPics);
			}

		} else {
			simpleDraweeView.setVisibility(View.GONE);
			listPics.setVisibility(View.GONE);
		}

		sale_ps.setText(item.getTitle());
		tvLookNumber.setText(String.valueOf(item.getLookNum()));
		tvComment.setText(String.valueOf(item.getReplyNum()));

		civAvatar.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View view ) {
				dispatchAction(1000);
			}
		});

		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick( View view ) {
				dispatchAction(1001);
			}
		});
		setOnLongClickListener(new OnLongClickListener() {
			@Override
			public boolean onLongClick( View view ) {
				dispatchAction(1007);
				// Returning true consumes the long press, so it does not also produce an ordinary
				// click.
				return true;
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.live_lost_item;
	}

	@Override
	public int getOrientation() {
		return LinearLayoutCompat.VERTICAL;
	}
}
