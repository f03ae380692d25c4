/*
 * Renders the top content block of a Situation entry: avatar, nickname, relative time and text,
 * followed by media chosen by the entry type. An image entry with one attachment uses a single
 * square image. Several attachments use a three-column grid built with SmartAdapter and cached
 * through the RecyclerView tag. A video entry sets up the video player once per URL, which is
 * remembered in the player's tag. Taps on pictures open the photo viewer via the navigator from
 * the hosting activity, and a tap on the avatar raises item action 1000.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import cn.jzvd.JZVideoPlayerStandard;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.utils.ScreenUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageNineGridIV;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class HeaderContentIV extends BaseAdapterItemView4LL<Situation> {
    @BindView(R.id.iv_icon)
    SimpleDraweeView mAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView mPubTime;
    @BindView(R.id.tv_my_content)
    AppCompatTextView mContent;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;

    @BindView(R.id.list_pics)
    RecyclerView listPics;

    @BindView(R.id.iv_one)
    SimpleDraweeView ivOne;

    @BindView(R.id.m_jc_video)
    JZVideoPlayerStandard mMJcVideo;

    Context context;
    Navigator navigator;
    Config config;

    /**
     * The context must be a BaseActivity for the navigator cast. The grid manager and the spacing
     * decoration are added once here, so binds do not stack decorations.
     */
    public HeaderContentIV(Context context) {
        super(context);
        this.context = context;
        navigator = ((BaseActivity) context).navigator;
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        listPics.setLayoutManager(new GridLayoutManager(context, 3));
        listPics.addItemDecoration(new SpacesItemDecoration(context, 8.0F));
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_normal_content;
    }

    @Override
    public void bindData(Situation item) {
        mIvMenu.setVisibility(View.GONE);

        // A non-null base64 icon is loaded through AsyncTaskUtil with the entry id passed along;
        // otherwise the icon URL is loaded through Fresco.
        if (item.getBicon() != null) {
            AsyncTaskUtil.loadBase64Cover(context, mAvatar, item.getBicon(), item.getId());
        } else {
            FrescoLoader.load(mAvatar).url(AppViewUtils.buildAppUrl(item.getIicon()));
        }
        mUserName.setText(this.item.getNick());
        mPubTime.setText(TimeUtils.formatPrettyTime(context, this.item.getInTime()));

        mContent.setText(this.item.getContent());
        // The type must be non-null, since a switch on a null string throws. Types other than
        // image and video leave the media views untouched.
        switch (item.getType()) {
            case "image":
                if (!ListUtils.isEmpty(this.item.getAttas())) {
                    if (item.getAttas().size() == 1) {
                        listPics.setVisibility(View.GONE);
                        // a single picture is shown at two thirds of the usable screen width
                        int ivWidth = (ScreenUtils.getScreenWidth(context) - 32) / 3 * 2;
                        // For a screen width of 1080: (1080 - 32) / 3 = 349 after integer
                        // division, times 2 = 698, used for both width and height.
                        FrescoLoader.load(ivOne)
                                .width(ivWidth)
                                .height(ivWidth)
                                .url(AppViewUtils.buildAppUrl(this.item.getAttas().get(0).getCompressUrl()));
                        // The viewer receives all attachment URLs, the inherited position field
                        // and the grid's layout manager.
                        ivOne.setOnClickListener(v -> {
                            navigator.navigateToPhotoView(context, position, AppViewUtils.buildAppUrls(item.getAttas()), (GridLayoutManager) listPics.getLayoutManager());
                        });
                    } else {
                        ivOne.setVisibility(View.GONE);
                        // rebuild the grid only when the attachments changed
                        if (!ListUtils.isEqual((ArrayList) item.getAttas(), (ArrayList) listPics.getTag())) {
                            // The tag keeps the list that built the grid, for the comparison on
                            // the next bind.
                            listPics.setTag(item.getAttas());
                            SmartAdapter.of(this.item.getAttas())
                                    .map(Attas.class, ImageNineGridIV.class)
                                    .listener((eventType, object, position, view) -> navigator.navigateToPhotoView(
                                            context,
                                            position,
                                            AppViewUtils.buildAppUrls(item.getAttas()),
                                            (GridLayoutManager) listPics.getLayoutManager()
                                    ))
                                    .into(listPics);
                        }
                    }
                }


                break;
            case "video":
                // A video entry needs at least one attachment, since get(0) is read without a
                // check.
                mMJcVideo.setVisibility(View.VISIBLE);
                // The tag holds the raw attachment URL, not the built resource URL, so the
                // comparison uses the raw value. Setup and thumbnail loading run only when that
                // value changes.
                if (!StringUtils.isEqual((String) mMJcVideo.getTag(), this.item.getAttas().get(0).getUrl())) {
                    String s = AppViewUtils.buildResourceUrl(this.item.getAttas().get(0).getUrl());
                    // The player is set up with the resource URL, mode value 1 and an empty title.
                    mMJcVideo.setUp(s, 1, "");
                    AsyncTaskUtil.loadingThumbnails(
                            mMJcVideo.thumbImageView,
                            s);
                    mMJcVideo.setTag(this.item.getAttas().get(0).getUrl());
                }
                break;
        }

        // The avatar listener is attached for every type, after the media branch.
        mAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1000);
            }
        });
    }
}
