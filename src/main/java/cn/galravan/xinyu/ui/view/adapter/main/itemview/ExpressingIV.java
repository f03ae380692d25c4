/*
 * Renders one list row for a SituationData entry: avatar, sender and recipient lines in white, a
 * relative publish time, the text, an optional cover image and a reply count. An empty time, a
 * missing cover and zero replies are reset to blank, so a recycled row drops those values from the
 * previous entry. Tapping the text raises item action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.main.itemview;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.entity.element2list.SituationData;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.widget.neo.CircleImageView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ocpsoft.pretty.time.PrettyTime;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ExpressingIV extends BaseAdapterItemView4LL<SituationData> {
    @BindView(R.id.civ_avatar)
    CircleImageView mAvatar;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mTvUserName;
    @BindView(R.id.tv_school)
    AppCompatTextView mTvToUser;
    @BindView(R.id.tv_time)
    AppCompatTextView mTvPublishTime;
    @BindView(R.id.tv_my_content)
    AppCompatTextView mTvContent;

    @BindView(R.id.iv_one)
    SimpleDraweeView mIvOne;

    @BindView(R.id.tv_reply_number)
    AppCompatTextView mTvReplyNumber;

    Context context;

    public ExpressingIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_expressing_item;
    }

    @Override
    public void bindData(SituationData item) {

        // The avatar reads its icon through the inherited item field, with ic_head_default passed
        // as the default image.
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context,R.drawable.ic_head_default,this.item.getIcon()));
        // The nickname and the recipient are inserted into the fromUser and toUser string
        // resources.
        mTvUserName.setText(context.getString(R.string.fromUser, item.getNick()));
        mTvUserName.setTextColor(ContextCompat.getColor(context, R.color.white));
        mTvContent.setText(item.getContent());
        mTvToUser.setText(context.getString(R.string.toUser, item.getToUser()));
        mTvToUser.setTextColor(ContextCompat.getColor(context, R.color.white));
        if (!TextUtils.isEmpty(item.getInTime())) {
            Locale locale = getResources().getConfiguration().locale;
            PrettyTime prettyTime = new PrettyTime(locale);
            String timeStr = item.getInTime();
            // The time string must match yyyy-MM-dd HH:mm:ss; PrettyTime then renders it relative
            // to now in the device locale.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                String time = prettyTime.format(simpleDateFormat.parse(timeStr));
                mTvPublishTime.setText(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mTvPublishTime.setText("");
        }

        // With no cover the previous image is cleared.
        if (!TextUtils.isEmpty(item.getCover())) {
            FrescoLoader.load(mIvOne).url(AppViewUtils.buildAppUrl(item.getCover()));
        } else {
            mIvOne.setImageURI((Uri) null);
        }
        // Zero replies show blank text rather than 0.
        if (item.getComment() != 0) {
            mTvReplyNumber.setText(String.valueOf(item.getComment()));
        } else {
            mTvReplyNumber.setText("");
        }


        // Only the text view is clickable here, and it raises item action 1001.
        mTvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        });
    }
}
