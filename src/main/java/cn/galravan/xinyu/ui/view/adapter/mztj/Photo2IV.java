/*
 * Square grid cell for a selectable Photo. Binding loads the picture at the cell's size, ticks the
 * checkbox from the photo's selected flag, shows the checkbox only when selection is enabled, and
 * makes the whole cell raise action 1005 on tap. The cell size is computed once per view and used
 * for both its layout and the image request.
 */
package cn.galravan.xinyu.ui.view.adapter.mztj;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.mztj.Photo;

import com.facebook.drawee.view.SimpleDraweeView;

public class Photo2IV extends BaseAdapterItemView4CL {
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvIcon;
    @BindView(R.id.checkbox)
    AppCompatCheckBox checkbox;

    /**
     * Field initialisers run after super(context) returns and before the rest of the constructor,
     * so imageSize is already set when setLayoutParams uses it.
     */
    int imageSize = SizeUtils.imageSize(this, 40, 4);

    public Photo2IV(Context context) {
        super(context);
        setLayoutParams(imageSize, imageSize);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.mztj_photo_iv;
    }

    @Override
    public void bind(Object data) {
        bindPhoto((Photo) data);
    }

    public void bindPhoto(Photo photo) {
        FrescoLoader.load(sdvIcon)
                .width(imageSize)
                .height(imageSize)
                .url(photo.getUrl());
        // The checked state is written in both branches, so a reused cell never shows the previous
        // photo's tick.
        if (photo.is_isSelected()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
        if (photo.is_isSelectEnable()) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        setOnClickListener(v -> notifyItemAction(1005));
    }
}
