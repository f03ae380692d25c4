/*
 * Header item for a LostTopic that shows the poster's avatar, name, relative creation time and
 * remark, followed by a vertical list of its attachment images. It reuses a layout that also holds
 * two price views, and hides both on every bind. The image list goes into a RecyclerView that maps
 * each host-prefixed URL to ImageSingleBigIV2. Tapping an image opens the photo viewer through the
 * activity's Navigator at that position. The RecyclerView tag remembers the last list bound, so an
 * unchanged list does not rebuild the adapter.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.builder.AdapterBuilder;
import cn.melvavio.support.builder.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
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
    /**
     * Passed to SpacesItemDecoration as the gap between stacked images.
     */
    private static final int SPACING = 8;
    Context context;
    Navigator navigator;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUserName;
    @BindView(R.id.tv_pub_time)
    AppCompatTextView tvPubTime;
    @BindView(R.id.originalPrice)
    AppCompatTextView originalPrice;
    @BindView(R.id.presentPrice)
    AppCompatTextView presentPrice;
    @BindView(R.id.rl_header_root)
    RelativeLayout rlHeaderRoot;
    @BindView(R.id.tv_my_content)
    AppCompatTextView tvMyContent;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    public LostHeaderIV(Context context) {
        super(context);
        this.context = context;
        // Casting the context means the view must be created with a BaseActivity, or construction
        // throws ClassCastException.
        navigator = ((BaseActivity) context).navigator;
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // rvPics is used before any bind, so its binding must already be in place once
        // super(context) returns. The layout manager and decoration are added once here, because
        // adding a decoration on each bind would stack the gaps.
        rvPics.setLayoutManager(new LinearLayoutManager(context));
        rvPics.addItemDecoration(new SpacesItemDecoration(context, SPACING));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sale_header_content_item;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public void bind(final LostTopic lostTopic) {
        // These price views belong to the shared layout and are hidden on each bind, so a recycled
        // view never shows them.
        originalPrice.setVisibility(GONE);
        presentPrice.setVisibility(GONE);
        // Loads the avatar from the topic's user icon with ImageUtils, passing
        // R.drawable.ic_head_default as its other argument.
        civAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default,
                lostTopic.getUserIcon()));
        tvUserName.setText(lostTopic.getUserName());
        tvPubTime.setText(TimeUtils.formatPrettyTime(context, lostTopic.getCreateTime()));
        tvMyContent.setText(lostTopic.getRemark());

        // 图片列表未变化时不重新绑定
        if (!ListUtils.isEmpty(lostTopic.getAttas()) &&
                !ListUtils.isEqual((ArrayList) lostTopic.getAttas(), (ArrayList) rvPics.getTag())) {

            // Stores the raw list, not the prefixed one, so the comparison above compares like
            // with like on the next bind.
            rvPics.setTag(lostTopic.getAttas());
            // The adapter receives host-prefixed copies of the attachment URLs because
            // ImageSingleBigIV2 loads strings without adding a prefix.
            AdapterBuilder.from(UriUtils.addHostPrefix(lostTopic.getAttas()))
                    .map(String.class, ImageSingleBigIV2.class)
                    .setItemClickListener(new ItemClickListener(){
                        @Override
                        public void onItemClick(int type, Object o, int position, View v) {
                            // Rebuilds the prefixed list on each tap and passes the layout
                            // manager, with the tapped position indexing into that same list.
                            navigator.navigateToPhotoView(context,position, UriUtils.addHostPrefix(
                                    lostTopic.getAttas()),
                                    (LinearLayoutManager) rvPics.getLayoutManager());
                        }
                    })
                    .into(rvPics);
        }
    }
}
