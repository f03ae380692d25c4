/*
 * Row view for an Activity item. Binding fills a title, a time and a content text plus an optional
 * picture, and makes the whole row raise action 1001 when tapped. The picture view shows only when
 * the item has an image URL; otherwise it is removed from the layout.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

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

public class ActivityIV extends BaseAdapterItemView4CL {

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
        setLayoutParams(new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_PARENT, Constraints.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_main_activities_iv;
    }

    @Override
    public void bind(Object data) {
        bindActivity((Activity) data);
    }

    public void bindActivity(Activity activity) {
        // TextUtils.isEmpty is true for both null and "", so either case hides the picture instead
        // of loading nothing.
        if (! TextUtils.isEmpty(activity.getImageUrl())) {
            // The URL field can hold several addresses joined by commas, and only the first is
            // loaded; for example "a.jpg,b.jpg" loads a.jpg.
            String[] split = activity.getImageUrl().split(",");
            FrescoLoader.load(sdvOne).url(split[0]);
            // Visibility is set in both branches because the row may be reused for another item;
            // without this, a picture hidden for an earlier item would stay hidden.
            sdvOne.setVisibility(View.VISIBLE);
        } else {
            sdvOne.setVisibility(View.GONE);
        }
        tvTitle.setText(activity.getVisitTarget());
        tvTime.setText(activity.getCreateTime());
        tvContent.setText(activity.getReadContent());
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
