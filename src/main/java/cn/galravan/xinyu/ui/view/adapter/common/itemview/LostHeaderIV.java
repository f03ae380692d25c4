/*
 * Renders the header of a lost-item topic: avatar, user name, relative publish time, text, and a
 * vertical list of attachment images. It reuses a sale header layout, hiding its two price fields.
 * The picture list is rebuilt only when the attachment list differs from the one remembered in the
 * RecyclerView's tag. Its adapter maps prefixed URL strings to ImageSingleBigIV2, and any item
 * event opens the photo viewer through the activity's Navigator.
 */
package cn.galravan.xinyu.ui.view.adapter.common.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import java.util.ArrayList;

public class LostHeaderIV extends BaseAdapterItemView4LL<LostTopic> {

    Context context;
    Navigator navigator;

    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUserName;
    @BindView(R.id.tv_pub_time)
    AppCompatTextView tvPubTime;
    @BindView(R.id.tv_my_content)
    AppCompatTextView tvMyContent;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.rl_header_root)
    RelativeLayout rlHeaderRoot;
    @BindView(R.id.originalPrice)
    AppCompatTextView originalPrice;
    @BindView(R.id.presentPrice)
    AppCompatTextView presentPrice;

    public LostHeaderIV(Context context) {
        super(context);
        this.context = context;
        // The context must be a BaseActivity, since the navigator is taken from it; any other
        // context fails this cast.
        navigator = ((BaseActivity) context).navigator;

        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // Layout manager and spacing are set once here rather than in bindData, so rebinding never
        // adds a second 8dp decoration.
        rvPics.setLayoutManager(new LinearLayoutManager(context));
        rvPics.addItemDecoration(new SpacesItemDecoration(context, 8f));
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sale_header_content_item;
    }

    @Override
    public void bindData(LostTopic o) {
        // The layout has price fields for sale topics, which a lost topic does not use.
        originalPrice.setVisibility(GONE);
        presentPrice.setVisibility(GONE);

        // The user icon string is turned into a bitmap, with ic_head_default as the fallback
        // resource.
        civAvatar.setImageBitmap(ImageUtils.stringToBitmap(context,
                R.drawable.ic_head_default,
                o.getUserIcon()));
        tvUserName.setText(o.getUserName());
        // The creation time is shown as a relative, human-readable time, not a raw timestamp.
        tvPubTime.setText(TimeUtils.formatPrettyTime(context, o.getCreateTime()));
        tvMyContent.setText(o.getRemark());

        // The tag holds the attachment list of the last rebuild, so rebinding with a list that
        // ListUtils.isSame treats as equal keeps the current adapter.
        if (!ListUtils.isEmpty(o.getAttas())
                && !ListUtils.isSame((ArrayList) o.getAttas(), (ArrayList) rvPics.getTag())) {

            // The raw list, without prefixes, is stored so the next comparison matches what
            // o.getAttas() returns.
            rvPics.setTag(o.getAttas());
            // Host prefixes are added here because ImageSingleBigIV2 loads its string unchanged.
            SmartAdapter.of(UriUtils.addHostPrefix(o.getAttas()))
                    .map(String.class, ImageSingleBigIV2.class)
                    .listener(new ItemEventListener() {
                        @Override
                        public void onViewEvent(int event,
                                                Object data,
                                                int position,
                                                View clickedView) {
                            // The event code is ignored, so every event from a picture opens the
                            // viewer at that position. The viewer receives the prefixed list and
                            // the list's layout manager.
                            navigator.navigateToPhotoView(context, position,
                                    UriUtils.addHostPrefix(o.getAttas()),
                                    (LinearLayoutManager) rvPics.getLayoutManager());
                        }
                    })
                    .into(rvPics);
        }
    }
}
