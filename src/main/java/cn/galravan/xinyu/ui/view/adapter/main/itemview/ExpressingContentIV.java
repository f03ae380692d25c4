/*
 * Shows one ExpressingData entry in full: avatar, nickname, relative publish time, the addressed
 * user, indented text, an optional vertical list of attachment pictures and a count. The picture
 * list is built with SmartAdapter and cached by keeping the attachment list in the RecyclerView's
 * tag, so binding an entry with an equal list leaves the existing adapter in place. Tapping a
 * picture opens the photo viewer through the navigator taken from the hosting activity.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.support.percent.PercentRelativeLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.ui.view.adapter.common.itemview.ImageSingleBigIV2;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import java.util.ArrayList;

public class ExpressingContentIV extends BaseAdapterItemView4LL<ExpressingData> {
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mUserName;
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

    /**
     * The context must be a BaseActivity, since its navigator is read by cast. listPics is used
     * right after super, so the views are already bound when the base constructor returns.
     */
    public ExpressingContentIV(Context context) {
        super(context);
        this.context = context;
        navigator = ((BaseActivity) context).navigator;

        // The manager and decoration are set once per view, not per bind, so repeated binds do not
        // stack extra item decorations.
        listPics.setLayoutManager(new LinearLayoutManager(context));
        listPics.addItemDecoration(new SpacesItemDecoration(context, 8.0F));
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_expressing_content;
    }

    @Override
    public void bindData(ExpressingData data) {

        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context,R.drawable.ic_head_default,data.getIcon()));
        mUserName.setText(data.getNick());
        mPubTime.setText(TimeUtils.formatPrettyTime(context, data.getInTime()));
        mWho.setText(data.getToUser() + ":");

        // Four leading spaces indent the first line of the text.
        mContent.setText("    " + data.getContent());

        // The cover is removed from the entry's own attachment list in place, so the pictures
        // below exclude it. A later bind of the same entry finds it already gone, and the removal
        // changes nothing.
        data.getAttas().remove(data.getCover());
        if (!ListUtils.isEmpty(data.getAttas())) {
            mPicsRoot.setVisibility(View.VISIBLE);
            // rebuild the picture list only when the attachments changed
            if (!ListUtils.isEqual((ArrayList) data.getAttas(), (ArrayList) listPics.getTag())) {
                // The tag stores the list that built the current adapter, for comparison on the
                // next bind. Because the adapter is kept while the lists compare equal, the click
                // listener may hold an earlier entry's data, whose attachments equal the current
                // ones.
                listPics.setTag(data.getAttas());
                // Each attachment string gets the host prefix and is shown by an ImageSingleBigIV2
                // row.
                SmartAdapter.of(UriUtils.addHostPrefix(data.getAttas()))
                        .map(String.class, ImageSingleBigIV2.class)
                        .listener(new ItemEventListener() {
                            @Override
                            public void onViewEvent(int eventType, Object object, int position, View view) {
                                switch (eventType) {
                                    // Event 1005 comes from ImageSingleBigIV2; it opens the photo
                                    // viewer at the tapped position with host-prefixed URLs.
                                    case 1005:
                                        navigator.navigateToPhotoView(
                                                context,
                                                position,
                                                UriUtils.addHostPrefix(data.getAttas()),
                                                (LinearLayoutManager) listPics.getLayoutManager()
                                        );
                                        break;
                                    default:
                                        break;
                                }
                            }
                        })
                        .into(listPics);
            }
        } else {
            mPicsRoot.setVisibility(View.GONE);
            // Clearing the tag makes the next entry with pictures rebuild the adapter, even if its
            // list equals one shown earlier.
            listPics.setTag(null);
        }

        mBlessNumber.setText(String.valueOf(data.getComments()));
    }

}
