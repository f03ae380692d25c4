/*
 * Binds one LostTopic into a vertical list row: avatar, user name, relative post time, title, view
 * and reply counts, and the topic's pictures. The constructor sets up the picture grid once, and
 * bindData then runs for each topic shown. It picks a single large image or a three-column grid by
 * picture count. Avatar taps, row taps, long presses and grid-tile taps are passed on as item
 * event codes. Only the tile code 1005 is handled here: it opens the photo viewer through the
 * Navigator of the hosting BaseActivity.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageNineGridIV;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LiveLostIV extends BaseAdapterItemView4LL<LostTopic> {

    /**
     * Context kept for avatar decoding, time formatting and navigation in bindData.
     */
    Context context;
    /**
     * Navigator of the hosting activity, used by the grid tile listener to open the photo viewer.
     */
    Navigator navigator;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.life_username)
    AppCompatTextView life_username;
    @BindView(R.id.sale_put_time)
    AppCompatTextView sale_put_time;
    @BindView(R.id.iv_one)
    SimpleDraweeView simpleDraweeView;
    @BindView(R.id.desc_tv)
    AppCompatTextView sale_ps;
    @BindView(R.id.list_pics)
    RecyclerView listPics;
    @BindView(R.id.tv_comment)
    AppCompatTextView tvComment;
    @BindView(R.id.tv_look_number)
    AppCompatTextView tvLookNumber;

    public LiveLostIV(Context context) {
        super(context);
        this.context = context;
        // The context must be a BaseActivity; any other context throws ClassCastException here.
        navigator = ((BaseActivity) context).navigator;
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // listPics is used right after super(context), so the views must already be bound when the
        // base constructor returns. The layout manager and decoration are set once per view here;
        // in bindData each rebind would add one more decoration.
        listPics.setLayoutManager(new GridLayoutManager(context, 3));
        listPics.addItemDecoration(new PicsItemDecoration(context, 3, 1));
    }

    @Override
    public int getOrientation() {
        return LinearLayoutManager.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_lost_item;
    }

    @Override
    public void bindData(LostTopic topic) {
        civAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default, topic.getUserIcon()));
        life_username.setText(topic.getUserName());
        try {
            sale_put_time.setText(TimeUtils.formatPrettyTime(context, topic.getCreateTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With no pictures, both picture views are hidden.
        if (!ListUtils.isEmpty(topic.getAttas())) {
            // Only the count picks the mode: one picture gives the single image, two or more give
            // the grid.
            int pictureSize = topic.getAttas().size();

            List<String> attas = topic.getAttas();
            if (pictureSize == 1) {
                simpleDraweeView.setVisibility(View.VISIBLE);
                listPics.setVisibility(View.GONE);
                // The single picture's path goes through AppViewUtils.buildAppUrl before Fresco
                // loads it.
                FrescoLoader.with(simpleDraweeView)
                        .load(AppViewUtils.buildAppUrl(attas.get(0)));

            } else {
                listPics.setVisibility(View.VISIBLE);
                simpleDraweeView.setVisibility(View.GONE);
                // A fresh adapter over the full picture list is built on every bind, so the grid
                // matches the current topic.
                SmartAdapter.with(topic.getAttas())
                        .map(String.class, ImageNineGridIV.class)
                        .listener(new ItemEventListener() {
                            @Override
                            public void onViewEvent(int eventType, Object item, int position, View view) {
                                // Tile events other than 1005 are ignored. The viewer gets the
                                // tapped position, the whole list with host prefixes added, and
                                // the grid's layout manager.
                                switch (eventType) {
                                    case 1005:
                                        navigator.navigateToPhotoView(context,
                                                position,
                                                UriUtils.addHostPrefix(topic.getAttas()),
                                                ((GridLayoutManager) listPics.getLayoutManager()));
                                        break;
                                }
                            }
                        })
                        .into(listPics);

            }
        } else {
            simpleDraweeView.setVisibility(View.GONE);
            listPics.setVisibility(View.GONE);
        }


        sale_ps.setText(topic.getTitle());

        tvLookNumber.setText(String.valueOf(topic.getLookNum()));
        tvComment.setText(String.valueOf(topic.getReplyNum()));

        // Listeners are set again on every bind; each setter replaces the earlier listener rather
        // than adding another.
        civAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1000);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemEvent(1001);
            }
        });

        // Returning true consumes the long press, so the row's click listener does not also fire.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemEvent(1007);
                return true;
            }
        });
    }
}
