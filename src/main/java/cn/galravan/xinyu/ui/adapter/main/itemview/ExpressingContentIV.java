/*
 * Renders the body of an expressing post: avatar, nick, relative publish time, recipient, indented
 * text, a vertical list of attached images and the getComments count. The constructor takes the
 * Navigator from the hosting activity and sets up the image list once. bind fills every view and
 * rebuilds the image adapter only when the attachment list differs from the one last shown.
 * Tapping an image opens the photo viewer at that index.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.ui.adapter.common.itemview.ImageSingleBigIV2;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import java.util.ArrayList;

public class ExpressingContentIV extends BaseAdapterItemView4LL<ExpressingData> {
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mUserName;
    /**
     * Despite the tv_school id, this label shows the formatted publish time.
     */
    @BindView(R.id.tv_school)
    AppCompatTextView mPubTime;
    @BindView(R.id.tv_who)
    AppCompatTextView mWho;
    @BindView(R.id.tv_my_content)
    AppCompatTextView mContent;
    @BindView(R.id.rl_pics_root)
    PercentRelativeLayout mPicsRoot;
    @BindView(R.id.list_pics)
    RecyclerView listPics;
    @BindView(R.id.tv_bless_number)
    AppCompatTextView mBlessNumber;

    Context context;
    Navigator navigator;

    public ExpressingContentIV(Context context) {
        super(context);
        this.context = context;
        // The context must be a BaseActivity, or this cast throws ClassCastException. The
        // navigator is read once here and reused by every image click.
        navigator = ((BaseActivity) context).navigator;
        // These are set once here rather than in bind, so rebinding a recycled view does not stack
        // another spacing decoration.
        listPics.setLayoutManager(new LinearLayoutManager(context));
        listPics.addItemDecoration(new SpacesItemDecoration(context, ITEM_SPACING));
    }

    private static final int ITEM_SPACING = 8;

    @Override
    public void bind(final ExpressingData data) {
        // The icon string is turned into a bitmap, and ic_head_default is passed along as the
        // default head image.
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context,R.drawable.ic_head_default,data.getIcon()));
        mUserName.setText(data.getNick());
        mPubTime.setText(TimeUtils.formatPrettyTime(context,data.getInTime()));
        mWho.setText(data.getToUser() + ":");
        // Four leading spaces indent the first line of the text.
        mContent.setText("    " + data.getContent());

        /* * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * *
        *                              Adapter for images                             *
        * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * * */
        data.getAttas().remove(data.getCover());
        // The cover was just removed from the attachment list itself, so the data object stays
        // changed. remove(Object) drops only the first matching entry. If the cover was the only
        // attachment, the list is empty here and the else branch runs.
        if (!ListUtils.isEmpty(data.getAttas())) {
            // The tag holds the list last given to the adapter. Binding the same list again keeps
            // the existing adapter and its loaded images instead of building a new one.
            if (!ListUtils.isSameList((ArrayList<?>) data.getAttas(), (ArrayList<?>) listPics.getTag())) {
                listPics.setTag(data.getAttas());
                AdapterBuilder.with(UriUtils.addHostPrefix(data.getAttas()))
                        .bind(String.class, ImageSingleBigIV2.class)
                        .setItemClickListener(new ItemClickListener() {
                            @Override
                            public void onItemClick(int type, Object item, int i, View view) {
                                // 1005: an image in the list was clicked
                                if (type == 1005) {
                                    // The viewer receives the clicked index, the host-prefixed URL
                                    // list rebuilt on each click, and the list's layout manager.
                                    navigator.navigateToPhotoView(
                                            context,
                                            i,
                                            UriUtils.addHostPrefix(data.getAttas()),
                                            (LinearLayoutManager) listPics.getLayoutManager()
                                    );
                                }
                            }
                        }).into(listPics);
            }
        } else {
            // Clearing both the tag and the adapter stops a recycled view from showing the
            // previous item's images. It also makes the next non-empty list count as new.
            listPics.setTag(null);
            listPics.setAdapter(null);
        }

        // Unlike the count labels in the other item views, zero is shown here as "0".
        mBlessNumber.setText(String.valueOf(data.getComments()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_expressing_content;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
