/*
 * Shows one Situation as a feed card with avatar, nickname, relative time, text, attached images,
 * and like and comment counts, and passes taps to onItemEvent as event codes. Images appear in one
 * of three ways: none for an empty list, one scaled image for a single attachment, or a
 * three-column grid filled by a SmartAdapter for more. The grid's tag keeps the list it was last
 * filled from, so the adapter is rebuilt only when the bound list differs. Image taps open a photo
 * viewer through the hosting activity's navigator.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageNineGridIV;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 朋友圈item
 */
public class SituationHeaderContentIV extends BaseAdapterItemView4LL<Situation> {

    @BindView(R.id.iv_icon)
    SimpleDraweeView     mAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView    mTvUserName;
    @BindView(R.id.tv_my_content)
    AppCompatTextView    mTvContent;
    @BindView(R.id.ll_send_root)
    LinearLayout         mLlSend;
    @BindView(R.id.ll_like_root)
    LinearLayout         mLlLike;
    @BindView(R.id.ll_comment_root)
    LinearLayout         mLlComment;
    @BindView(R.id.iv_one)
    SimpleDraweeView     mIvOne;
    @BindView(R.id.list_pics)
    RecyclerView         mRvPics;
    @BindView(R.id.iv_reply)
    ImageView            mIvComment;
    @BindView(R.id.tv_voted_number)
    AppCompatTextView    mTvVotedNumber;
    @BindView(R.id.tv_reply_number)
    AppCompatTextView    mTvReplyNumber;
    @BindView(R.id.iv_menu)
    ImageView            mIvMenu;
    @BindView(R.id.tv_pub_time)
    AppCompatTextView    tvPubTime;

    Navigator navigator;

    public SituationHeaderContentIV(Context context) {
        super(context);
        // The cast requires the context to be a BaseActivity; any other context throws
        // ClassCastException here.
        navigator = ((BaseActivity) context).navigator;
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 初始化九宫格
        mRvPics.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The layout manager and decoration are added once per view, not per bind, because the
        // same RecyclerView is reused for every item it shows.
        mRvPics.addItemDecoration(new PicsItemDecoration(getContext(), 3, 1));
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_normal_item;
    }

    @Override
    public void bindData(Situation data) {


        // A non-null Bicon goes to AsyncTaskUtil.loadBase64Cover with the item id; otherwise the
        // Iicon path is expanded and loaded through Fresco.
        if (data.getBicon() != null) {
            AsyncTaskUtil.loadBase64Cover(getContext(), mAvatar, data.getBicon(), item.getId());
        } else {
            FrescoLoader.load(mAvatar)
                    .url(AppViewUtils.buildAppUrl(data.getIicon()));// 设置头像
        }


        mTvUserName.setText(data.getNick());// 设置名字
        tvPubTime.setText(TimeUtils.formatPrettyTime(getContext(), data.getInTime()));
        mTvContent.setText(data.getContent());// 设置文字内容


        if (!ListUtils.isEmpty(data.getAttas())) {
            int cnt = data.getAttas().size();
            List<Attas> lis = data.getAttas();
            if (cnt == 1) {
                //如果只有一张照片 显示这张照片
                mIvOne.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                mIvOne.setVisibility(VISIBLE);
                mRvPics.setVisibility(GONE);
                // calculateScaledSize turns the stored image width and height into a pixel size,
                // read as [width, height], which sizes the Fresco request.
                int[] size = AppViewUtils.calculateScaledSize(getContext(),
                        lis.get(0).getImageWidth(),
                        lis.get(0).getImageHeight());
                FrescoLoader.load(mIvOne)
                        .width(size[0])
                        .height(size[1])
                        .url(AppViewUtils.buildAppUrl(lis.get(0).getCompressUrl()));
                // Tapping the single image opens the photo viewer on the full URL, while the card
                // itself shows the compressed one.
                mIvOne.setOnClickListener(v -> {
                    navigator.navigateToPhotoView(getContext(),
                            AppViewUtils.buildAppUrl(lis.get(0).getUrl()), v);
                });
            } else {
                // Both the new list and the tag are cast to ArrayList, so getAttas must return
                // one. For example, rebinding an item with the same three attachments finds the
                // lists equal and only restores visibility, keeping the existing adapter.
                if (!ListUtils.isEqual((ArrayList<Attas>) data.getAttas(), (ArrayList<Attas>) mRvPics.getTag())) {
                    mRvPics.setTag(data.getAttas());
                    mRvPics.setVisibility(VISIBLE);
                    mIvOne.setVisibility(GONE);

                    SmartAdapter.with(data.getAttas())
                            .bind(Attas.class, ImageNineGridIV.class)
                            .setOnItemEventListener((event, itemData, position, iv) -> {
                                switch (event) {
                                    // Only event 1005 from an ImageNineGridIV cell is handled: it
                                    // opens the photo viewer at the tapped position with every
                                    // attachment's URL and the grid's layout manager.
                                    case 1005:
                                        navigator.navigateToPhotoView(
                                                getContext(),
                                                position, AppViewUtils.buildAppUrls(data.getAttas()),
                                                (GridLayoutManager) mRvPics.getLayoutManager());
                                        break;
                                }
                            }).into(mRvPics);
                } else {
                    mRvPics.setVisibility(VISIBLE);
                    mIvOne.setVisibility(GONE);
                }
            }
        } else {
            // With no attachments, both image views are hidden, so a recycled card does not keep
            // the previous item's pictures.
            mIvOne.setVisibility(GONE);
            mRvPics.setVisibility(GONE);
        }

        // A zero count shows a label instead of a number: likeCnt 0 shows "喜欢" and likeCnt 7 shows
        // "7". The comment count follows the same rule with "评论".
        if (Integer.valueOf(data.getLikeCnt()) != 0) {
            mTvVotedNumber.setText(String.valueOf(data.getLikeCnt()));
        } else {
            mTvVotedNumber.setText("喜欢");
        }

        if (Integer.valueOf(data.getCommCnt()) != 0) {
            mTvReplyNumber.setText(String.valueOf(data.getCommCnt()));
        } else {
            mTvReplyNumber.setText("评论");
        }

        if (data.getLiked() > 0) {
            mLlLike.setSelected(true);
        } else {
            mLlLike.setSelected(false);
        }

        // Each bind replaces these listeners, which pass codes 1000, 1017, 1004, 1016 and 1002 for
        // avatar, send, like, comment and menu, and 1001 for the card.
        mAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1000);
            }
        });

        mLlSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1017);
            }
        });

        mLlLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1004);
            }
        });

        mLlComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1016);
            }
        });

        mIvMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1002);
            }
        });


        setOnClickListener(v -> {
            onItemEvent(1001);
        });
    }
}
