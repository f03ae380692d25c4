/*
 * Shows one SkillVideo as a vertical tile of cover and title, and passes code 1001 to
 * dispatchEvent on tap. The cover is expanded by AppViewUtils.buildAppUrl before FrescoLoader
 * loads it, the same step SKAboutVideoIV uses.
 */
package cn.galravan.xinyu.ui.view.adapter.skillup.itemview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class SkVideoCourseIV extends BaseAdapterItemView4LL<SkillVideo> {


    @BindView(R.id.video_cover)
    SimpleDraweeView mVideoCover;
    @BindView(R.id.tv_name)
    TextView mTvName;


    public SkVideoCourseIV(Context context) {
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
    public void bind(SkillVideo item) {

        FrescoLoader.load(mVideoCover).setUri(AppViewUtils.buildAppUrl(item.getCover()));
        mTvName.setText(item.getTitle());
        // A new lambda listener is set on each bind and replaces the previous one on a recycled
        // tile.
        setOnClickListener(v -> {
            dispatchEvent(1001);
        });
    }


}
