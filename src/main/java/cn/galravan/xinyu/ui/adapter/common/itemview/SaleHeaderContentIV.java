/*
 * Renders a SaleTopic as a full-width white header: the seller's avatar and name, relative publish
 * time, remark text, a struck-through original price next to the current price, and a vertical
 * list of attachment images. The constructor prepares the image RecyclerView once. bind fills the
 * text and rebuilds the image adapter only when the attachment list differs from the one stored in
 * the RecyclerView's tag. Tapping an image sends the host-prefixed list, the tapped position and
 * the list's layout manager to the navigator's photo view.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.common.ListUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SaleHeaderContentIV extends BaseAdapterItemView4LL<SaleTopic> {
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView tvUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView tvSchools;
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

    Navigator navigator;

    public SaleHeaderContentIV(Context context) {
        super(context);
        // The context must be a BaseActivity, or this cast throws ClassCastException.
        navigator = ((BaseActivity) context).navigator;

        initLayoutParams(-1, -2);
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // This runs right after super(context), so rvPics must already be bound by then; the
        // manager and the 8f spacing decoration are added once, not on every bind.
        rvPics.setLayoutManager(new LinearLayoutManager(context));
        rvPics.addItemDecoration(new SpacesItemDecoration(context, 8f));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sale_header_content_item;
    }

    @Override
    public void bind(final SaleTopic item) {
        civAvatar.setImageBitmap(ImageUtils.stringToBitmap(getContext(), R.drawable.ic_head_default, item.getUserIcon()));
        tvUserName.setText(item.getUserName());
        // The school line is always hidden for sale topics.
        tvSchools.setVisibility(View.GONE);
        tvPubTime.setText(TimeUtils.formatPrettyTime(getContext(), item.getCreateTime()));

        tvMyContent.setText(item.getRemark());

        // Both prices are shown after a yuan sign, so an original price of 12.5 appears as ￥12.5.
        originalPrice.setText(String.format("￥%s", String.valueOf(item.getOriginalPrice())));
        // setFlags replaces the paint's whole flag set with just the strike-through bit.
        originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        presentPrice.setText(String.format("￥%s", String.valueOf(item.getPresentPrice())));

        // A null or empty attachment list leaves rvPics and its tag unchanged from any earlier
        // bind.
        if (!ListUtils.isEmpty(item.getAttas())) {
            List<String> atts = item.getAttas();
            // The tag holds the last bound raw list. When the same attachments are bound again,
            // the existing adapter stays and no new one is built. The casts require both lists to
            // be ArrayList instances.
            if (!ListUtils.isEqual((ArrayList) atts, (ArrayList) rvPics.getTag())) {
                // The tag stores the list without the host prefix, which is the form the next bind
                // compares against.
                rvPics.setTag(item.getAttas());
                AdapterBuilder.items(UriUtils.addHostPrefix(item.getAttas()))
                        .map(String.class, ImageSingleBigIV2.class)
                        .listener(new ItemClickListener() {
                            @Override
                            public void onViewEvent(int viewType, Object data, int position, View view) {
                                // The list is prefixed again on each tap, and the layout manager
                                // is passed along with the tapped position.
                                navigator.navigateToPhotoView(
                                        getContext(), position, UriUtils.addHostPrefix(item.getAttas()),
                                        ((LinearLayoutManager) rvPics.getLayoutManager()));
                            }
                        })
                        .into(rvPics);
            }
        }
    }
}
