/*
 * Renders a Situation post as a vertical block with the avatar, nickname, relative time, text,
 * pictures and like and comment counters, and turns taps into item actions. The constructor takes
 * the Navigator from the hosting BaseActivity and sets up the picture grid once, then bind fills
 * the views for each post. With no attachments both picture views are hidden. Exactly one picture
 * shows a single sized image that opens a photo viewer. Two or more pictures fill a three-column
 * grid, whose adapter is rebuilt only when the list changes, tracked through the RecyclerView's
 * tag.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.utils.common.ListUtils;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.adapter.common.itemview.ImageNineGridIV;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class SituationHeaderContentIV extends BaseAdapterItemView4LL<Situation> {

    @BindView(R.id.iv_icon)
    SimpleDraweeView mAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mTvUserName;
    @BindView(R.id.tv_pub_time)
    AppCompatTextView tvPubTime;
    @BindView(R.id.tv_my_content)
    AppCompatTextView mTvContent;
    @BindView(R.id.ll_send_root)
    LinearLayout mLlSend;
    @BindView(R.id.ll_like_root)
    LinearLayout mLlLike;
    @BindView(R.id.ll_comment_root)
    LinearLayout mLlComment;
    @BindView(R.id.iv_one)
    SimpleDraweeView mIvOne;
    @BindView(R.id.list_pics)
    RecyclerView mRvPics;
    @BindView(R.id.iv_reply)
    ImageView mIvComment;
    @BindView(R.id.tv_voted_number)
    AppCompatTextView mTvVotedNumber;
    @BindView(R.id.tv_reply_number)
    AppCompatTextView mTvReplyNumber;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    /**
     * Taken from the activity at construction and used to open the photo viewer from picture taps.
     */
    Navigator navigator;

    public SituationHeaderContentIV(Context context) {
        super(context);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        this.navigator = ((BaseActivity) context).navigator;
        setBackgroundResource(R.drawable.sel_item_white);
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, giving full width and a
        // height that wraps the content.
        initLayoutParams(-1, -2);

        // Relies on the bound views existing once the superclass constructor returns. The layout
        // manager and decoration are added only here, so repeated binds do not stack decorations.
        mRvPics.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvPics.addItemDecoration(new PicsItemDecoration(getContext(), 3, 1));
    }

    @Override
    public void bind(Situation bean) {
        if (bean.getBicon() != null) {
            AsyncTaskUtil.loadBase64Cover(getContext(), mAvatar, bean.getBicon(), item.getId());
        } else {
            FrescoLoader.with(mAvatar).load(ImageUrlUtils.getImageUrl(bean.getIicon()));
        }
        mTvUserName.setText(bean.getNick());

        tvPubTime.setText(TimeUtils.formatPrettyTime(getContext(), bean.getInTime()));
        // The text view is never hidden here, so a post with empty content keeps its slot.
        mTvContent.setText(bean.getContent());

        if (!ListUtils.isEmpty(bean.getAttas())) {
            int picsSize = bean.getAttas().size();
            List<Attas> urls = bean.getAttas();
            // For example, one attachment takes this branch and shows mIvOne, while three
            // attachments take the grid branch below.
            if (picsSize == 1) {
                // Resets mIvOne to wrap-content params for a RelativeLayout parent before loading
                // it at the computed size.
                mIvOne.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                mIvOne.setVisibility(View.VISIBLE);
                mRvPics.setVisibility(View.GONE);

                // whs[0] is the display width and whs[1] the height, both derived from the
                // picture's stored pixel size.
                int[] whs = ImageUrlUtils.calculateImageSize(getContext(), urls.get(0).getImageWidth(), urls.get(0).getImageHeight());
                FrescoLoader.with(mIvOne)
                        .width(whs[0]).height(whs[1]).load(ImageUrlUtils.getImageUrl(urls.get(0).getCompressUrl()));
                mIvOne.setOnClickListener(v -> {
                    // A tap opens the full url, while the row itself shows the compressed one.
                    navigator.navigateToPhotoView(getContext(), ImageUrlUtils.getImageUrl(urls.get(0).getUrl()), v);
                });
            } else {
                // Rebuild the grid only when the picture list differs from the one already shown
                if (!ListUtils.isSame((ArrayList<Attas>) bean.getAttas(), (ArrayList<Attas>) mRvPics.getTag())) {
                    // The tag keeps the list last shown so the next bind can compare against it.
                    // getAttas() must return an ArrayList for the casts above to succeed.
                    mRvPics.setTag(bean.getAttas());
                    mRvPics.setVisibility(View.VISIBLE);
                    mIvOne.setVisibility(View.GONE);

                    AdapterBuilder
                            .items(bean.getAttas())
                            .map(Attas.class, ImageNineGridIV.class)
                            .listener((action, bean1, integer, view) -> {
                                // Only action 1005 from a grid cell is handled, and it passes the
                                // tapped index, every image url and the grid's layout manager to
                                // the photo viewer.
                                if (action == 1005) {
                                    navigator.navigateToPhotoView(getContext(),
                                            integer,
                                            ImageUrlUtils.getImageUrls(bean.getAttas()),
                                            (GridLayoutManager) mRvPics.getLayoutManager());
                                }
                            })
                            .into(mRvPics);
                } else {
                    // The same list is already on screen, so only visibility is restored and the
                    // existing adapter is kept.
                    mRvPics.setVisibility(View.VISIBLE);
                    mIvOne.setVisibility(View.GONE);
                }
            }
        } else {
            // With no attachments both picture views are hidden, so a recycled row shows no stale
            // pictures.
            mIvOne.setVisibility(View.GONE);
            mRvPics.setVisibility(View.GONE);
        }

        // A zero count shows a fixed label instead of the digit 0, and the same rule applies to
        // the reply count below.
        if (Integer.valueOf(bean.getLikeCnt()) != 0) {
            mTvVotedNumber.setText(String.valueOf(bean.getLikeCnt()));
        } else {
            mTvVotedNumber.setText("喜欢");
        }

        if (Integer.valueOf(bean.getCommCnt()) != 0) {
            mTvReplyNumber.setText(String.valueOf(bean.getCommCnt()));
        } else {
            mTvReplyNumber.setText("评论");
        }

        // Any positive liked value selects the like button, and otherwise it is cleared, which
        // resets recycled rows.
        if (bean.getLiked() > 0L) {
            mLlLike.setSelected(true);
        } else {
            mLlLike.setSelected(false);
        }

        // The avatar reports action 1000, send 1017, like 1004, comment 1016 and menu 1002, and
        // the row itself reports 1001. All listeners are replaced on each bind.
        mAvatar.setOnClickListener(v -> {
            notifyItemAction(1000);
        });

        mLlSend.setOnClickListener(v -> {
            notifyItemAction(1017);
        });

        mLlLike.setOnClickListener(v -> {
            notifyItemAction(1004);
        });

        mLlComment.setOnClickListener(v -> {
            notifyItemAction(1016);
        });

        mIvMenu.setOnClickListener(v -> {
            notifyItemAction(1002);
        });

        setOnClickListener(v -> {
            notifyItemAction(1001);
        });
    }

    @Override
    public int getLayoutId() {
        // Its ids must match those looked up in SituationHeaderContentIV_ViewBinding.
        return R.layout.topic_normal_item;
    }

    @Override
    public int getOrientation() {
        // Lays the block's children out top to bottom.
        return LinearLayout.VERTICAL;
    }
}
