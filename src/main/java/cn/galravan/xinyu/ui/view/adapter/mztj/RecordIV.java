/*
 * Shows one visit record as a full-width list row: three labelled text lines and a four-column
 * grid of thumbnails built from the record's comma-separated image URLs. bind casts each item to
 * Record and passes it to showRecord. showRecord fills the text, builds a new picture adapter and
 * sets up clicks. Tapping a thumbnail opens the photo viewer through the activity's navigator, and
 * tapping the row reports action 1001 to whoever listens for item actions.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.mztj.Record;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import java.util.Arrays;

public class RecordIV extends BaseAdapterItemView4CL {
    Navigator navigator;
    @BindView(R.id.recycler_view)
    RecyclerView mRvPics;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public RecordIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
        // The context must be a BaseActivity or this cast throws; the row uses that activity's
        // navigator for photo clicks.
        this.navigator = ((BaseActivity) context).navigator;
        // mRvPics is used here, so it must already be bound when super(context) returns.
        this.mRvPics.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.mRvPics.addItemDecoration(new PicsItemDecoration(getContext(), 4, 8));
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_record_iv;
    }

    @Override
    public void bind(Object item) {
        showRecord((Record) item);
    }

    public void showRecord(Record item) {
        this.tvTarget.setText(TextUtils.concat("走访对象  ", item.getVisitTarget()));
        this.tvContent.setText(TextUtils.concat("走访内容  ", item.getReadContent()));
        this.tvTime.setText(TextUtils.concat("走访时间  ", item.getVisitTime()));
        // An image string such as "a.jpg,b.jpg" becomes ["a.jpg", "b.jpg"], with one ImageIV2 cell
        // for each; a null or empty string hides the grid instead.
        if (!TextUtils.isEmpty(item.getImageUrl())) {
            SmartAdapter.from(Arrays.asList(item.getImageUrl().split(","))).item(String.class, ImageIV2.class).onAction((actionId, picture, position, view) -> {
                switch (actionId) {
                    case 1005:
                        // Action 1005 from a cell carries that cell's URL string, which is passed
                        // on together with the tapped view.
                        this.navigator.navigateToPhotoView(getContext(), (String) picture, view);
                        break;
                    default:
                        break;
                }
            }).into(this.mRvPics);
            this.mRvPics.setVisibility(View.VISIBLE);
        } else {
            this.mRvPics.setVisibility(View.GONE);
        }
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
