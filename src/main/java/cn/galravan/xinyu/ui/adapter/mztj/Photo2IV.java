/*
 * Square grid cell for a selectable photo: the image loads at the cell's own size, and the
 * checkbox's checked and visible states mirror the entity's two selection flags. A tap on the cell
 * reports item action 1005.
 */
package cn.galravan.xinyu.ui.adapter.mztj;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.iv.loader.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Photo;

import com.facebook.drawee.view.SimpleDraweeView;

public class Photo2IV extends BaseAdapterItemView4CL<Photo> {
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;
    /**
     * Field initializers run before the constructor body, so iconSize is set by the time
     * setLayoutParams uses it for both sides.
     */
    int iconSize = SizeUtils.calculateSize(this, 40, 4);

    public Photo2IV(Context context) {
        super(context);
        setLayoutParams(iconSize, iconSize);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_photo_iv;
    }

    @Override
    public void bind(Photo entity) {
        FrescoLoader.load(sdvIcon).width(iconSize).height(iconSize).url(entity.getUrl());

        // Both flags are written on every bind, so a recycled cell never shows the previous
        // photo's state.
        if (entity.is_isSelected()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        if (entity.is_isSelectEnable()) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }

        setOnClickListener(view -> notifyItemAction(1005));
    }
}
