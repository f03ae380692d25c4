/*
 * Shows one SkillVideo as a tile in the nested list built by SkCommendVideoIV, with cover, title
 * and watch count. It passes code 1001 to dispatchEvent on tap. The cover path gets a host prefix
 * from UriUtils.addHostPrefix before FrescoLoader loads it.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.SkillVideo;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkVideoIV2 extends BaseAdapterItemView4FL<SkillVideo> {

    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;

    public SkVideoIV2(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sk_up_video_iv_2;
    }

    @Override
    public void bind(SkillVideo item) {
        FrescoLoader.load(sdvCover)
                .setUri(UriUtils.addHostPrefix(item.getCover()));
        tvName.setText(item.getTitle());
        // String.valueOf is needed because an int given directly to setText would be treated as a
        // resource id.
        tvPlayTime.setText(String.valueOf(item.getWatchTime()));

        // The listener is replaced on every bind, so a recycled tile never keeps an older one.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatchEvent(1001);
            }
        });

    }
}
