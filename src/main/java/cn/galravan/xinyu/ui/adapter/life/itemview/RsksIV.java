/*
 * Shows one job entry as a full-width row with an optional image, the title, a relative time and
 * the job's corp text. bind relies on the views set by RsksIV_ViewBinding and reports a tap to the
 * adapter as action code 1001.
 */
package cn.galravan.xinyu.ui.adapter.life.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.ui.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Job;

import com.facebook.drawee.view.SimpleDraweeView;

public class RsksIV extends BaseAdapterItemView4CL<Job> {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.simpleDraweeView)
    SimpleDraweeView simpleDraweeView;


    public RsksIV(Context context) {
        super(context);
        // The row is as wide as its parent and as tall as its content; the selectable background
        // is set once, here rather than in bind.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(Job item) {
        // A null or empty image string hides the image with GONE, which also frees its space in
        // the row. Otherwise the value goes through ImageUrlUtils.toImageUrl and is loaded with
        // Fresco.
        if (!TextUtils.isEmpty(item.getImage())) {
            FrescoLoader.with(simpleDraweeView).load(ImageUrlUtils.toImageUrl(item.getImage()));
            simpleDraweeView.setVisibility(View.VISIBLE);
        } else {
            simpleDraweeView.setVisibility(View.GONE);
        }
        tvTitle.setText(item.getJobTitle());
        // Unlike the comment rows, an exception from time formatting is not caught here and
        // propagates out of bind.
        tvTime.setText(TimeUtils.formatPrettyTime(getContext(), item.getInTime()));
        tvFrom.setText(item.getJobCorp());

        // Setting the listener on every bind replaces the previous one.
        setOnClickListener(view -> notifyItemAction(1001));

    }

    @Override
    public int getLayoutId() {
        return R.layout.job_rsks;
    }
}
