/*
 * Shows one Situation as a feed card built around a video player, with avatar, nickname, relative
 * time, text, like and comment counts, and action buttons. bindData fills every view from the item
 * and re-registers click listeners that pass fixed event codes to onItemEvent. The player's tag
 * remembers which attachment path the thumbnail was requested for, so rebinding to the same video
 * skips that request. When the window stops being visible, the player is released.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class ShortVideoItem extends BaseAdapterItemView4RL<Situation> {

    @BindView(R.id.m_jc_video)
    JZVideoPlayerStandard mJcVideo;

    @BindView(R.id.ll_send_root)
    LinearLayout mLlSend;

    @BindView(R.id.iv_voted)
    ImageView mIvbVoted;

    @BindView(R.id.tv_voted_number)
    AppCompatTextView mTvVotedNumber;

    @BindView(R.id.ll_like_root)
    LinearLayout mLlLike;

    @BindView(R.id.iv_reply)
    ImageView mIvReply;

    @BindView(R.id.tv_reply_number)
    AppCompatTextView mTvReplyNumber;

    @BindView(R.id.ll_comment_root)
    LinearLayout mLlComment;
    @BindView(R.id.iv_icon)
    SimpleDraweeView mIvIcon;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mTvUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView mTvSchool;
    @BindView(R.id.tv_pub_time)
    AppCompatTextView mTvPubTime;
    @BindView(R.id.tv_content)
    TextView           mTvContent;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;

    Context context;


    public ShortVideoItem(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.short_video;
    }

    @Override
    public void bindData(Situation data) {

        mTvSchool.setText(TimeUtils.formatPrettyTime(context, data.getInTime()));
        // A non-null Bicon is passed with the item id to AsyncTaskUtil.loadBase64Cover; only when
        // it is null is the Iicon path expanded into a URL and loaded through Fresco.
        if (data.getBicon() != null) {
            AsyncTaskUtil.loadBase64Cover(context, mIvIcon, data.getBicon(), data.getId());
        } else {
            FrescoLoader.load(mIvIcon).url(AppViewUtils.buildAppUrl(data.getIicon()));// 设置头像
        }

        mIvIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1000);
            }
        });

        // Any positive Liked value selects the like button and anything else clears it, so a
        // recycled view never keeps an earlier item's state.
        if (data.getLiked() > 0) {
            mLlLike.setSelected(true);
        } else {
            mLlLike.setSelected(false);
        }
        // A zero count shows a label instead of a number: likeCnt 0 shows "喜欢", while likeCnt 12
        // shows "12".
        if (Integer.valueOf(data.getLikeCnt()) != 0) {
            mTvVotedNumber.setText(String.valueOf(data.getLikeCnt()));
        } else {
            mTvVotedNumber.setText("喜欢");
        }
        mTvUserName.setText(data.getNick());
        if (!StringUtils.isEmpty(data.getContent())) {
            mTvContent.setVisibility(View.VISIBLE);
            mTvContent.setText(data.getContent());
        } else {
            mTvContent.setVisibility(View.GONE);
        }
        // Comments follow the same rule, with a zero count showing "评论".
        if (Integer.valueOf(data.getCommCnt()) != 0) {
            mTvReplyNumber.setText(data.getCommCnt());
        } else {
            mTvReplyNumber.setText("评论");
        }


        // Only the first attachment is used, so the list must hold at least one element; its path
        // is expanded to a full resource URL before the player is set up.
        String url = AppViewUtils.buildResourceUrl(data.getAttas().get(0).getUrl());
        mJcVideo.setUp(url, 1, "");

        // The tag holds the raw path whose thumbnail was last requested. On a first bind the tag
        // is null, so the thumbnail loads and the path is stored; a later bind with the same path
        // skips the request, while setUp above still runs on every bind.
        if (!StringUtils.isEqual((String) mJcVideo.getTag(), data.getAttas().get(0).getUrl())) {
            AsyncTaskUtil.loadingThumbnails(mJcVideo.thumbImageView, url);// 缩出图
            mJcVideo.setTag(data.getAttas().get(0).getUrl());
        }

        // Listeners are replaced on every bind, so clicks report for the item currently shown.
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


        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1001);
            }
        });
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);

        // The player is released only when the window visibility becomes INVISIBLE or GONE;
        // VISIBLE leaves it playing.
        if (!StringUtils.isEmpty(String.valueOf(visibility))) {
            if (visibility != View.VISIBLE) {
                if (visibility == View.INVISIBLE || visibility == View.GONE) {
                    mJcVideo.release();
                }
            }
        }
    }
}
