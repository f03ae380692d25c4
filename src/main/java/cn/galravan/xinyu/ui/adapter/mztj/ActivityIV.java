/*
 * Renders one activity entry with a title, a time, the text and an optional first image, and
 * reports action 1001 to the adapter when the row is tapped.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.support.constraint.Constraints;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Activity;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityIV extends BaseAdapterItemView4CL<Activity> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.sdv_one)
    SimpleDraweeView sdvOne;

    public ActivityIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        // Full parent width and content height, given as -1 and -2 on a ConstraintLayout params
        // object.
        setLayoutParams(new Constraints.LayoutParams(-1, -2));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_main_activities_iv;
    }

    @Override
    public void bind(Activity item) {

        // The image field holds comma-separated URLs and only the first is loaded, so
        // "a.jpg,b.jpg" shows a.jpg; an empty or null value hides the image view so a reused row
        // does not keep an old picture.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            String[] imgUrlList = item.getImageUrl().split(",");
            FrescoLoader.with(sdvOne).load(imgUrlList[0]);
            sdvOne.setVisibility(View.VISIBLE);
        } else {
            sdvOne.setVisibility(View.GONE);
        }

        tvTitle.setText(item.getVisitTarget());
        tvTime.setText(item.getCreateTime());
        tvContent.setText(item.getReadContent());

        setOnClickListener(v -> notifyItemAction(1001));
    }
}
