/*
 * Frame-based adapter item view that loads one image URL into a Fresco drawee and offers a remove
 * button. It uses the same layout and events as ImageNativeIV2 and differs only in the arguments
 * passed to SizeUtils. A tap on the picture sends event 1005 and a tap on the remove button sends
 * event 1006, both through the inherited notifyEvent.
 */
package cn.galravan.xinyu.ui.adapter.common.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class ImageNativeItemView extends BaseAdapterItemView4FL<String>
{
    /**
     * Stored from the constructor argument; the shown bind uses only the drawee and the button.
     */
    Context  context;
    @BindView(R.id.sdv_pic)     SimpleDraweeView    mSdvPic;
    @BindView(R.id.iv_remove)   AppCompatImageView  mIvRemove;

    public ImageNativeItemView(Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public void bind(String url)
    {
        // Side length of the square request, derived from the drawee with arguments 18 and 3;
        // width and height both take it.
        int size = SizeUtils.getSize(mSdvPic, 18, 3);
        FrescoLoader.with(mSdvPic)
                .width(size)
                .height(size)
                .load(url);
        // Listeners are set on every bind and each replaces the previous one, so a recycled view
        // keeps exactly one handler per control.
        mSdvPic.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyEvent(1005);
            }
        });
        mIvRemove.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyEvent(1006);
            }
        });
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.view_image_percent100_2;
    }

}
