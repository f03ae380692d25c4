/*
 * Shows one atlas entry. bindData writes its title and its op count as text, loads the cover image
 * into svAtlas through FrescoLoader from an address built by AppViewUtils, and sends action 1001
 * to the adapter on a tap. 1001 is the same code ArticleItemView sends. The views come from
 * AtlasItemView_ViewBinding.
 */
package cn.galravan.xinyu.ui.view.adapter.original.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4FL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.AtlasList;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class AtlasItemView extends BaseAdapterItemView4FL<AtlasList.Atlas> {
    @BindView(R.id.tv_pics)
    TextView tvPics;
    @BindView(R.id.sv_atlas)
    SimpleDraweeView svAtlas;
    @BindView(R.id.tv_content)
    AppCompatTextView tvContent;

    Context context;

    public AtlasItemView(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.atlas_item_layout;
    }

    @Override
    public void bindData(AtlasList.Atlas model) {
        tvContent.setText(model.getTitle());
        // String.valueOf turns the count into text, so 12 becomes "12"; if getOpNum returns an
        // int, passing it straight to setText would make Android read it as a string resource id.
        tvPics.setText(String.valueOf(model.getOpNum()));

        // The cover value is not loaded as it is; buildAppUrl first turns it into the address that
        // Fresco loads.
        FrescoLoader.with(svAtlas)
                .load(AppViewUtils.buildAppUrl(model.getCover()));

        // Replaced on each bind, as in the article row, so listeners do not pile up on a recycled
        // view.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // report the click to the adapter as action 1001
                notifyItemAction(1001);
            }
        });
    }
}
