/*
 * Binds a visit record into a row of three labelled text lines and a four-column photo grid built
 * from a comma-separated URL string. Each bind builds a fresh nested adapter for the grid. Tapping
 * a photo opens it through the host activity's navigator, while a tap on the row reports item
 * action 1001.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.mztj.Record;
import cn.galravan.xinyu.ui.adapter.three21.itemview.ImageIV2;

import java.util.Arrays;

public class RecordIV extends BaseAdapterItemView4CL<Record> {

    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycler_view)
    RecyclerView mRvPics;
    Navigator navigator;

    public RecordIV(Context context) {
        super(context);
        setLayoutParams(-1, -2);
        setBackgroundResource(R.drawable.item_sel_white_gray);
        // The cast needs a BaseActivity context; any other context throws ClassCastException.
        navigator = ((BaseActivity) context).navigator;
        // mRvPics must already be bound when super(context) returns. The layout manager and
        // decoration are added once here, so repeated binds never stack decorations.
        mRvPics.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mRvPics.addItemDecoration(new PicsItemDecoration(getContext(), 4, 8));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_record_iv;
    }

    @Override
    public void bind(Record entity) {

        tvTarget.setText(TextUtils.concat("走访对象  ", entity.getVisitTarget()));
        tvContent.setText(TextUtils.concat("走访内容  ", entity.getReadContent()));
        tvTime.setText(TextUtils.concat("走访时间  ", entity.getVisitTime()));
        // A null or empty string hides the grid; otherwise "a.jpg,b.jpg" becomes two items, each
        // drawn by ImageIV2.
        if (!TextUtils.isEmpty(entity.getImageUrl())) {
            AdapterBuilder.from(Arrays.asList(entity.getImageUrl().split(",")))
                    .map(String.class, ImageIV2.class)
                    .onItemAction((type, item, position, view) -> {
                        // Only action 1005 is handled; the item is the URL string, passed on with
                        // the tapped view.
                        if (type == 1005) {
                            navigator.navigateToPhotoView(getContext(), (String) item, view);
                        }
                    }).into(mRvPics);
            mRvPics.setVisibility(View.VISIBLE);
        } else {
            mRvPics.setVisibility(View.GONE);
        }

        setOnClickListener(view -> notifyItemAction(1001));

    }
}
