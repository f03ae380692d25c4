/*
 * Binds one SaleTopic into a vertical list row. It fills in avatar, user name, relative post time,
 * struck-through original price, current price, title, view and reply counts, and a three-column
 * grid of at most three pictures. The grid's adapter is cached through the grid's tag and rebuilt
 * only when the topic's picture list differs; it is cleared when there are no pictures. Avatar
 * taps, row taps and long presses raise item events 1000, 1001 and 1007. A tile tap (event 1005)
 * opens the photo viewer through the hosting BaseActivity's Navigator.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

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
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageNineGridIV;
import cn.galravan.xinyu.widget.neo.CircleImageView;


import java.util.ArrayList;
import java.util.List;

/**
 * 服务-生活-蓝圈-go秒杀
 */
public class LiveSaleIV extends BaseAdapterItemView4LL<SaleTopic> {

    Context context;
    /**
     * Navigator of the hosting activity, used when a grid tile is tapped.
     */
    Navigator navigator;
    @BindView(R.id.civ_avatar)
    CircleImageView civAvatar;
    @BindView(R.id.life_username)
    AppCompatTextView life_username;
    @BindView(R.id.sale_put_time)
    AppCompatTextView sale_put_time;
    @BindView(R.id.sale_money_b)
    AppCompatTextView oldPrice;
    @BindView(R.id.sale_money)
    AppCompatTextView normalPrice;
    @BindView(R.id.desc_tv)
    AppCompatTextView tvSaleTip;
    @BindView(R.id.list_pics)
    RecyclerView listPics;
    @BindView(R.id.tv_comment)
    AppCompatTextView tvComment;
    @BindView(R.id.tv_look_number)
    AppCompatTextView tvLookNumber;

    public LiveSaleIV(Context context) {
        super(context);
        this.context = context;
        // Throws ClassCastException unless the context is a BaseActivity.
        navigator = ((BaseActivity) context).navigator;
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // listPics is used right after super(context), so the views are already bound here. Grid
        // setup happens once per view; doing it in bindData would stack a new decoration on every
        // rebind.
        listPics.setLayoutManager(new GridLayoutManager(context, 3));
        listPics.addItemDecoration(new PicsItemDecoration(context, 3, 1));
    }

    @Override
    public int getOrientation() {
        return LinearLayoutManager.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.live_sale_item;
    }

    @Override
    public void bindData(SaleTopic topic) {
        civAvatar.setImageBitmap(ImageUtils.stringToBitmap(context, R.drawable.ic_head_default, topic.getUserIcon()));
        life_username.setText(topic.getUserName());
        try {
            sale_put_time.setText(TimeUtils.formatPrettyTime(context, topic.getCreateTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each price is written as ¥ followed by its String.valueOf text, so a price of 99 shows
        // as "¥99".
        oldPrice.setText(String.format("¥%s", String.valueOf(topic.getOriginalPrice())));
        oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
        normalPrice.setText(String.format("¥%s", String.valueOf(topic.getPresentPrice()))); //现价

        // When the list is empty, the grid's adapter and tag are cleared.
        if (!ListUtils.isEmpty(topic.getAttas())) {
            int pictureSize = topic.getAttas().size();
            if (pictureSize > 3) {//值显示三项
                pictureSize = 3;
            }

            List<String> attas = topic.getAttas();
            // The tag holds the last list that was bound. The adapter is rebuilt only when the
            // list has changed, so a recycled row showing the same pictures keeps its grid. The
            // cast throws if the tag is not an ArrayList.
            if (!ListUtils.isSameList(
                    topic.getAttas(),
                    (ArrayList<String>) listPics.getTag())) {
                // The tag stores the topic's full list, not the trimmed one, so the next
                // comparison is against the topic's own list.
                listPics.setTag(topic.getAttas());
                List<String> tastList = new ArrayList<>();

                // Only the first pictureSize entries are checked, and empty paths are dropped.
                // Five pictures with the second one empty give two tiles, from indices 0 and 2.
                for (int i = 0; i < pictureSize; i++) {
                    if (!TextUtils.isEmpty(attas.get(i))) {
                        tastList.add(attas.get(i));
                    }
                }


                SmartAdapter.with(tastList)
                        .map(String.class, ImageNineGridIV.class)
                        .listener(new ItemEventListener() {
                            @Override
                            public void onViewEvent(int eventType, Object item, int position, View view) {
                                switch (eventType) {
                                    case 1005:
                                        // The viewer receives the tapped position, the topic's
                                        // whole picture list with host prefixes added, and the
                                        // grid's layout manager.
                                        navigator.navigateToPhotoView(context, position,
                                                UriUtils.addHostPrefix(topic.getAttas()),
                                                ((GridLayoutManager) listPics.getLayoutManager()));
                                        break;
                                }
                            }
                        })
                        .into(listPics);

            }
        } else {
            // Clearing the tag makes the next non-empty list compare as changed, so its adapter is
            // always rebuilt; removing the adapter empties the grid.
            listPics.setTag(null);
            listPics.setAdapter(null);
        }

        tvSaleTip.setText(topic.getTitle());

        tvLookNumber.setText(String.valueOf(topic.getLookNum()));
        int replyNum = topic.getReplyNum();
        // A reply count of 0 clears the comment text.
        if (replyNum != 0) {
            tvComment.setText(String.valueOf(replyNum));
        } else {
            tvComment.setText("");
        }


        // Each listener setter replaces the one from the previous bind instead of adding another.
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

        // Returning true consumes the long press, so no click event follows.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemEvent(1007);
                return true;
            }
        });
    }
}
