/*
 * Renders one ExpressingData as a vertical card: a square cover image, recipient and message text,
 * the author's avatar, nickname and time, and a horizontal strip of lookers. The constructor
 * prepares the strip once, with an adapter that maps each LookPerson4Expr to a LookPerson2IV, and
 * every bind only swaps the adapter's items. The strip's tag remembers the list last handed to the
 * adapter. Tapping the card dispatches action 1001.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.list.ListUtils;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.iv.loader.util.ScreenUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4PLL;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.LookPerson4Expr;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class ExpressingCardIV extends BaseAdapterItemView4PLL<ExpressingData> {

	@BindView( R.id.sdv_cover )
	SimpleDraweeView sdvCover;

	@BindView( R.id.tv_to )
	TextView tvTo;
	@BindView( R.id.tv_my_content )
	TextView tvContent;
	@BindView( R.id.civ_avatar )
	CircleImageView mAvatar;
	@BindView( R.id.tv_user_name )
	AppCompatTextView tvUsername;
	@BindView( R.id.tv_school )
	AppCompatTextView tvPubTime;
	@BindView( R.id.rv_looks )
	RecyclerView rvLookers;
	/**
	 * Created once in the constructor and fed new items by each bind.
	 */
	RecyclerMultiAdapter adapter;
	Context context;

	public ExpressingCardIV( Context context ) {
		super(context);
		this.context = context;
		setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		setGravity(Gravity.CENTER);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		// rvLookers is used right after super(context), so its view must already be bound when the
		// base constructor returns.
		rvLookers.setLayoutManager(layoutManager);

		adapter = AdapterBuilder
				.create()
				.map(LookPerson4Expr.class, LookPerson2IV.class)
				.into(rvLookers);
	}

	@Override
	public void bind( ExpressingData item ) {

		// With an empty cover sdvCover is cleared, so a recycled view shows no earlier image.
		if ( !TextUtils.isEmpty(item.getCover()) ) {
			// Width and height are both the screen width minus 32, so a 1080-wide screen requests
			// a 1048 by 1048 cover.
			FrescoLoader
					.with(sdvCover)
					.width(ScreenUtils.getScreenWidth(getContext()) - 2 * 16)
					.height(ScreenUtils.getScreenWidth(getContext()) - 2 * 16)
					.load(ImageUrlUtils.toImageUrl(item.getCover()));
		} else {
			sdvCover.setController(null);
		}
		tvTo.setText(item.getToUser());
		tvContent.setText(item.getContent());

		mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context,
				R.drawable.ic_head_default,
				item.getIcon()));
		tvUsername.setText(item.getNick());
		tvPubTime.setText(item.getInTime());

		// An empty or missing list clears the lookers from an earlier bind.
		if ( !ListUtils.isEmpty(item.getWlist()) ) {

			// Copying into a fresh list leaves item.getWlist() itself unchanged and gives the tag
			// a list of its own to compare next time.
			ArrayList<LookPerson4Expr> temp = new ArrayList<>();

			// null entries are replaced by empty placeholders
			for ( LookPerson4Expr expr : item.getWlist() ) {
				if ( null == expr ) {
					// A placeholder keeps the slot, so a list of three with one null still shows
					// three lookers.
					temp.add(new LookPerson4Expr());
				} else {
					temp.add(expr);
				}
			}
			// only refresh the adapter when the list differs from the last one shown
			if ( !ListUtils.isEqual(temp, (ArrayList<LookPerson4Expr>) rvLookers.getTag()) ) {
				rvLookers.setTag(temp);
				adapter.setItems(temp);
			}
		} else {
			// Clearing the tag drops the remembered list along with the items.
			rvLookers.setTag(null);
			adapter.setItems(new ArrayList<LookPerson4Expr>());
		}

		// The listener is set on every bind; each setOnClickListener call replaces the previous
		// one.
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				dispatchAction(1001);
			}
		});
	}

	@Override
	public int getOrientation() {
		return LinearLayoutCompat.VERTICAL;
	}

	@Override
	public int getLayoutId() {
		return R.layout.live_expressing_item;
	}

}
