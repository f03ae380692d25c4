/*
 * Header row for an AudioAlbumDetail. It shows the cover, name and summary, and hides the
 * publish-time and menu views of its layout.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.helper.util.EndpointUrls;
import cn.galravan.xinyu.model.entity.element.AudioAlbumDetail;

import com.facebook.drawee.view.SimpleDraweeView;

public class AudioDetailHeaderIV extends BaseAdapterItemView4RL<AudioAlbumDetail> {
    @BindView(R.id.iv_icon)
    SimpleDraweeView     mIvIcon;
    @BindView(R.id.tv_user_name)
    AppCompatTextView mTvAnchorName;
    @BindView(R.id.tv_school)
    AppCompatTextView mTvAnchorSummary;
    @BindView(R.id.tv_pub_time)
    AppCompatTextView mTvPubTime;
    @BindView(R.id.iv_menu)
    ImageView            mMenu;

    /**
     * Read from the hosting BaseActivity at construction, so the context must be a BaseActivity or
     * the constructor throws ClassCastException.
     */
    Config config;

    public AudioDetailHeaderIV(Context context) {
        super(context);
        config = ((BaseActivity) context).config;
    }

    @Override
    public void bind(AudioAlbumDetail audioAlbumDetail) {
        // Both views are hidden on every bind, so a reused view never shows them.
        mTvPubTime.setVisibility(View.GONE);
        mMenu.setVisibility(View.GONE);
        // The cover is a relative path, and it is joined to the configured endpoint to form the
        // image URI.
        mIvIcon.setImageURI(EndpointUrls.join(config.endpoint(), audioAlbumDetail.getCover()));
        // mTvAnchorName, bound to tv_user_name, receives the album name, and mTvAnchorSummary,
        // bound to tv_school, receives the summary.
        mTvAnchorName.setText(audioAlbumDetail.getName());
        mTvAnchorSummary.setText(audioAlbumDetail.getSummary());
    }

    @Override
    public int getLayoutId() {
        return R.layout.audio_detail_header;
    }
}
