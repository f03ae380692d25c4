/*
 * Item view that shows a News entry as a subject, with its name, cover image and relative time,
 * and reports taps to the adapter. NewsIV shows the same model type but uses getTitle and makes
 * the cover optional.
 */
package cn.galravan.xinyu.ui.adapter.newmainpage.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.common.News;

import com.facebook.drawee.view.SimpleDraweeView;

public class SubjectIV
        extends BaseAdapterItemView4CL<News> {

    @BindView(R.id.iv_subject)
    AppCompatImageView ivSubject;
    @BindView(R.id.tv_subject_title)
    AppCompatTextView tvSubjectTitle;
    @BindView(R.id.iv_subject_cover)
    SimpleDraweeView ivSubjectCover;
    @BindView(R.id.tv_subject_time)
    AppCompatTextView tvSubjectTime;


    public SubjectIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white);
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, so the item is full width and as
        // tall as its content.
        setLayoutParams( -1, -2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_news_subject_iv;
    }

    @Override
    public void bind(News model) {
        tvSubjectTitle.setText(model.getName());
        // Unlike NewsIV, the cover is loaded without an empty check and ivSubjectCover is never
        // hidden.
        FrescoLoader
                .with(ivSubjectCover)
                .load(UriUtils.addHostPrefix(model.getCover()));
        tvSubjectTime.setText(TimeUtils.formatPrettyTime(getContext(), model.getInTime()));
        // A tap reports action code 1001, the same code NewsIV uses.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
