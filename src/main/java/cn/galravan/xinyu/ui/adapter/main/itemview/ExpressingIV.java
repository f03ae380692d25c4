/*
 * Draws one row for a SituationData: avatar bitmap, "from" and "to" labels in white built from
 * string resources, the text, a relative publish time, one cover image loaded through Fresco, and
 * a reply count. Optional values clear their view when absent, so a recycled row does not keep the
 * previous item's time, cover or count. Tapping the text sends action code 1001 through
 * performAction.
 */
package cn.galravan.xinyu.ui.adapter.main.itemview;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.helper.image.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element2list.SituationData;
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
    /**
     * Despite the tv_school id, this label shows the recipient.
     */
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
    public void bind(SituationData data) {
        mAvatar.setImageBitmap(ImageUtils.stringToBitmap(context,R.drawable.ic_head_default,item.getIcon()));
        // The nick is inserted into the fromUser string resource, and the recipient goes into
        // toUser the same way.
        mTvUserName.setText(context.getString(R.string.fromUser, data.getNick()));
        mTvUserName.setTextColor(ContextCompat.getColor(context, R.color.white));
        mTvContent.setText(data.getContent());
        mTvToUser.setText(context.getString(R.string.toUser, data.getToUser()));
        mTvToUser.setTextColor(ContextCompat.getColor(context, R.color.white));
        // When there is no time, the label is cleared.
        if (!TextUtils.isEmpty(data.getInTime())) {
            // The stored time must match yyyy-MM-dd HH:mm:ss. It is parsed in the default time
            // zone, and PrettyTime turns it into a relative phrase in the current locale.
            Locale locale = getResources().getConfiguration().locale;
            PrettyTime prettyTime = new PrettyTime(locale);
            String times = data.getInTime();
            SimpleDateFormat timesFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A time that fails to parse only prints the stack trace. The label keeps whatever
            // text it had, which on a recycled row is the previous item's time.
            try {
                String format = prettyTime.format(timesFormat.parse(times));
                mTvPublishTime.setText(format);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            mTvPublishTime.setText("");
        }
        // With no cover, the image view is cleared.
        if (!TextUtils.isEmpty(data.getCover())) {
            // The cover path goes through ImageUrlUtils.buildUrl before Fresco loads it.
            FrescoLoader.from(mIvOne)
                    .load(ImageUrlUtils.buildUrl(data.getCover()));
        } else {
            // A null URI clears the image, so a recycled row does not keep an old cover.
            mIvOne.setImageURI((Uri) null);
        }
        // Zero replies show an empty label instead of "0".
        if (data.getComment() != 0) {
            mTvReplyNumber.setText(String.valueOf(data.getComment()));
        } else {
            mTvReplyNumber.setText("");
        }

        mTvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performAction(1001);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_expressing_item;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
