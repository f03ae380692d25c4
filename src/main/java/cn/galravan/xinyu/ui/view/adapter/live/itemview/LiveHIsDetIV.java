/*
 * Renders a Relates entry as a vertical item with a cover picture and a title, and reports action
 * 1001 when tapped. bind runs on each reuse, so both views and the click listener are reset every
 * time.
 */
package cn.galravan.xinyu.ui.view.adapter.live.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Relates;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class LiveHIsDetIV extends BaseAdapterItemView4LL<Relates> {
    @BindView(R.id.v_name)
    TextView         mTvName;
    @BindView(R.id.iv_video_cover)
    SimpleDraweeView mVideoCover;

    public LiveHIsDetIV(Context context) {
        super(context);
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.about_video;
    }

    @Override
    public void bind(Relates entity) {
        // The cover path is turned into a full URL by buildAppUrl and handed straight to the
        // drawee view, with no empty check.
        mVideoCover.setImageURI(AppViewUtils.buildAppUrl(entity.getCover()));
        mTvName.setText(entity.getTitle());
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
