/*
 * Shows the footer of a post: the view count, a horizontal strip of viewer avatars, a sign-up
 * count and a comment label. The constructor sets the strip's horizontal layout manager once. bind
 * then builds a fresh adapter over the item's look persons on every call and attaches it to the
 * same RecyclerView.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.LiveLooksComment;
import cn.galravan.xinyu.model.entity.element.LookPerson;

public class LiveLooksCommentIV extends BaseAdapterItemView4RL<LiveLooksComment> {

    @BindView(R.id.tv_look_number)
    AppCompatTextView tvLookNumber;

    @BindView(R.id.rv_looks)
    RecyclerView rvLooks;

    @BindView(R.id.tv_sign_number)
    AppCompatTextView tvSignNumber;

    @BindView(R.id.tv_comment_number)
    AppCompatTextView tvCommentNumber;

    /**
     * This field is reassigned on each bind and holds the adapter attached most recently.
     */
    RecyclerMultiAdapter adapter;

    public LiveLooksCommentIV(Context context) {
        super(context);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // This needs super(context) to have bound rvLooks already.
        rvLooks.setLayoutManager(manager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_looks_footer;
    }

    @Override
    public void bind(LiveLooksComment liveLooksComment) {
        tvLookNumber.setText(String.valueOf(liveLooksComment.getLooks()));

        // With 3 comments the label reads 留言(3); with 0 it reads 留言 with no count.
        int commentCount = liveLooksComment.getComments();
        if (commentCount != 0) {
            tvCommentNumber.setText("留言" + "(" + commentCount + ")");
        } else {
            tvCommentNumber.setText("留言");
        }

        int joinPeopleCount = liveLooksComment.getJoins();
        // The sign-up count is hidden when it is zero, so a recycled view does not keep a count
        // from an earlier item.
        if (joinPeopleCount != 0) {
            tvSignNumber.setVisibility(VISIBLE);
            tvSignNumber.setText(getContext()
                    .getString(R.string.play_join_number, String.valueOf(joinPeopleCount)));
        } else {
            tvSignNumber.setVisibility(GONE);
        }

        // Each bind builds a new adapter into rvLooks, so the strip matches this item's list, and
        // each LookPerson is shown as a CommonLookPersonIV.
        adapter = SmartAdapter.items(liveLooksComment.getLookPersons())
                .map(LookPerson.class, CommonLookPersonIV.class)
                .into(rvLooks);
    }
}
