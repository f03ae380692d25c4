/*
 * Shows one entry with an optional image, a title and a description. Tapping the row reports
 * action code 1001 through notifyItemAction. When an image path is present, tapping the image
 * opens a photo viewer through Navigator. The row is full width with a selector background, and
 * JkzsIV_ViewBinding fills its fields.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.model.entity.element.xljk.Jkzs;

import com.facebook.drawee.view.SimpleDraweeView;

public class JkzsIV extends BaseAdapterItemView4CL<Jkzs>{


    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;

    Navigator navigator = new Navigator();


    public JkzsIV(Context context) {

        super(context);

        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_knowledge_iv;
    }

    @Override
    public void bind(final Jkzs data) {
        // The image path decides both what the avatar shows and whether it reacts to taps, so each
        // branch sets the avatar's listener.
        if (!StringUtils.isEmpty(data.getImg_path())) {
            FrescoLoader.with(sdvAvatar)
                    .load(data.getImg_path());
            // The lambda captures data, so a tap opens the path from the most recent bind call.
            sdvAvatar.setOnClickListener(v -> navigator.navigateToPhotoView(getContext(), data.getImg_path(), sdvAvatar));
        } else {
            // A recycled row may still hold an earlier image and listener, so both are cleared here.
            FrescoLoader.with(sdvAvatar)
                    .placeholder(R.mipmap.ic_placeholder);
            sdvAvatar.setImageURI((String) null);
            sdvAvatar.setOnClickListener(null);
        }

        tvName.setText(data.getTrend_title());

        tvContent.setText(data.getTrend_desc());

        // Setting the row listener on every bind replaces the earlier one instead of stacking
        // listeners.
        setOnClickListener(v -> {
            notifyItemAction(1001);
        });
    }
}
