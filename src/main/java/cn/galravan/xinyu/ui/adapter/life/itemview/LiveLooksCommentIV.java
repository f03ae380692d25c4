/*
 * Fills a white, full-width footer row from a LiveLooksComment: view count, comment label, an
 * optional joins line and a horizontal strip of viewer avatars. The strip's layout manager is set
 * once in the constructor, while each bind builds a new adapter from the item's look persons,
 * mapping every LookPerson to a CommonLookPersonIV.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.LiveLooksComment;
import cn.galravan.xinyu.model.entity.element.LookPerson;

public class LiveLooksCommentIV extends BaseAdapterItemView4RL<LiveLooksComment> {

	@BindView( R.id.tv_look_number )
	AppCompatTextView tvLookNumber;
	@BindView( R.id.rv_looks )
	RecyclerView rvLooks;
	@BindView( R.id.tv_sign_number )
	AppCompatTextView tvSignNumber;
	@BindView( R.id.tv_comment_number )
	AppCompatTextView tvCommentNumber;
	RecyclerMultiAdapter adapter;

	public LiveLooksCommentIV( Context context ) {
		super(context);
		setBackgroundColor(ContextCompat.getColor(context, R.color.white));
		setSize(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		LinearLayoutManager layoutManager = new LinearLayoutManager(context);
		layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		// rvLooks is touched just after super(context), so the base constructor must have bound
		// the views already.
		rvLooks.setLayoutManager(layoutManager);
	}

	@Override
	public void bind( LiveLooksComment item ) {
		tvLookNumber.setText(String.valueOf(item.getLooks()));

		int comments = item.getComments();
		// A zero count shows the bare label; any other count is appended in parentheses, so 5
		// gives the label followed by (5).
		if ( comments != 0 )
			tvCommentNumber.setText("留言(" + comments + ")");
		else
			tvCommentNumber.setText("留言");
		int joins = item.getJoins();
		// tvSignNumber is hidden when joins is zero, so a recycled row does not keep the
		// previous count visible.
		if ( joins != 0 ) {
			tvSignNumber.setVisibility(View.VISIBLE);
			// The count is formatted through the play_join_number string resource, passed in as
			// text.
			tvSignNumber.setText(getContext()
					.getString(
							R.string.play_join_number,
							String.valueOf(joins)
					)
			);
		} else {
			tvSignNumber.setVisibility(View.GONE);
		}
		// Each bind attaches a fresh adapter holding this item's look persons.
		adapter = AdapterBuilder.from(item.getLookPersons())
				.map(LookPerson.class, CommonLookPersonIV.class)
				.into(rvLooks);
	}

	@Override
	public int getLayoutId() {
		return R.layout.common_looks_footer;
	}

}
