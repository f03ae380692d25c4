/*
 * Shows the head of a topic: avatar, nick, relative publish time, text and, for image topics,
 * either one enlarged picture or a three-column grid of thumbnails. The constructor takes the
 * Navigator from the hosting activity and sets up the grid once. bind picks the avatar source,
 * fills the texts and chooses the picture layout by attachment count. Image taps open the photo
 * viewer with every attachment URL, and an avatar tap sends action code 1000 through
 * performAction.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.iv.loader.util.ScreenUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.adapter.common.itemview.ImageNineGridIV;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import javax.inject.Inject;

public class HeaderContentIV extends BaseAdapterItemView4LL<Situation> {
    /**
     * Number of grid columns, also used to size the single picture.
     */
    private static final int SPAN_COUNT = 3;
    /**
     * Gap between pictures. It is passed to the grid decoration and subtracted as pixels in the
     * single-picture size.
     */
    private final static int ITEM_SPACING = 8;

    @BindView(R.id.exo_player)
    VideoPlayerView videoPlayerView;
    @BindView(R.id.iv_icon)
    SimpleDraweeView mAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView mPubTime;
    @BindView(R.id.tv_my_content)
    AppCompatTextView mContent;
    @BindView(R.id.iv_one)
    SimpleDraweeView ivOne;
    @BindView(R.id.list_pics)
    RecyclerView listPics;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;

    Context context;
    Navigator navigator;
    @Inject
    Config config;

    public HeaderContentIV(Context context) {
        super(context);
        this.context = context;
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        navigator = ((BaseActivity) context).navigator;
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // Configured once here, because adding the decoration in bind would add another one on
        // every rebind.
        listPics.setLayoutManager(new GridLayoutManager(context, SPAN_COUNT));
        listPics.addItemDecoration(new SpacesItemDecoration(context, ITEM_SPACING));
    }

    @Override
    public void bind(final Situation data) {
        mIvMenu.setVisibility(View.GONE);
        // A non-null base64 icon is handed to AsyncTaskUtil together with the topic id. Otherwise
        // the URL built from getIicon is loaded with Fresco.
        if (data.getBicon() != null) {
            AsyncTaskUtil.loadBase64Cover(context, mAvatar, data.getBicon(),data.getId());
        } else {
            FrescoLoader.from(mAvatar).load(ImageUrlUtils.buildUrl(data.getIicon()));
        }

        mUserName.setText(item.getNick());

        mPubTime.setText(TimeUtils.formatPrettyTime(context,item.getInTime()));

        mContent.setText(item.getContent());

        // A switch on a String calls hashCode, so a null type throws NullPointerException here.
        // Video and unknown types set up no media.
        switch (data.getType()) {
            case "image":
                if (!ListUtils.isEmpty(item.getAttas())) {
                    /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
                    *                              为单张图片做适配                            *
                    * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
                    if (data.getAttas().size() == 1) {
                        // With exactly one attachment, the grid is hidden and ivOne shows that
                        // picture's getCompressUrl image at a larger size.
                        listPics.setVisibility(View.GONE);

                        // The side equals two grid cells: screen width minus four gaps, divided by
                        // three, times two. On a 1080-pixel screen, (1080 - 32) / 3 = 349 by
                        // integer division, and times 2 gives 698.
                        int suitableLength = (ScreenUtils.getScreenWidth(context) - 4 * ITEM_SPACING) / SPAN_COUNT * 2;

                        FrescoLoader
                                .from(ivOne)
                                .width(suitableLength)
                                .height(suitableLength)
                                .load(ImageUrlUtils.buildUrl(item.getAttas().get(0).getCompressUrl()));

                        // The viewer gets the URL list built from all attachments and the grid's
                        // layout manager, even though the grid is hidden.
                        ivOne.setOnClickListener(v ->
                                navigator.navigateToPhotoView(
                                        context,
                                        position,
                                        ImageUrlUtils.buildUrls(data.getAttas()),
                                        (GridLayoutManager) listPics.getLayoutManager()
                                ));
                    } else {
                        // With two or more attachments, ivOne is hidden and the grid shows the
                        // pictures.
                        ivOne.setVisibility(View.GONE);
                        // The tag stores the attachment list last given to the grid adapter.
                        // Rebinding the same list keeps the adapter and its loaded thumbnails.
                        if (!ListUtils.isSameList((ArrayList<?>) data.getAttas(), (ArrayList<?>) listPics.getTag())) {
                            listPics.setTag(data.getAttas());
                            AdapterBuilder.with(item.getAttas())
                                    .bind(Attas.class, ImageNineGridIV.class)
                                    .setItemClickListener((type, clicked, position, view) ->
                                            navigator.navigateToPhotoView(
                                                    context,
                                                    position,
                                                    ImageUrlUtils.buildUrls(data.getAttas()),
                                                    (GridLayoutManager) listPics.getLayoutManager()
                                            )
                                    ).into(listPics);
                        }
                    }
                }
                break;
            case "video":
                break;
            default:
                break;
        }

        mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performAction(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_normal_content;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
