/*
 * Binds a Tec counsellor into a reused list row and sends taps to the adapter with two action
 * codes. The avatar is loaded from the head address when one is present. Otherwise the placeholder
 * is set and the image is cleared, so a recycled row does not keep the previous counsellor's
 * picture.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xljk.Tec;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A counsellor in the students' list: picture, name, title and whether bookable today. The row
 * sends 1001, its book button 1019.
 */
public class ZxTecIV extends BaseAdapterItemView4CL<Tec> {
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_appoint)
    TextView tvAppoint;
    @BindView(R.id.btn_yy)
    Button btnYy;

    public ZxTecIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_zx_tec_iv;
    }

    @Override
    public void bind(Tec data) {
        if (!TextUtils.isEmpty(data.getHeadUrl())) {
            FrescoLoader.with(sdvAvatar).load(data.getHeadUrl());
        } else {
            FrescoLoader.with(sdvAvatar).placeholder(R.mipmap.ic_sh_placeholder_avatar);
            // The String cast selects the setImageURI(String) overload for a null argument.
            sdvAvatar.setImageURI((String) null);
        }
        tvName.setText(data.getPsyName());
        tvZw.setText(data.getPositionalTitle());
        // Only the exact string "1" counts as bookable today. Null or any other value shows the
        // not-bookable text.
        tvAppoint.setText(TextUtils.equals(data.getIsAppoint(), "1") ? "今日可预约" : "今日不可预约");
        setOnClickListener(v -> notifyItemAction(1001));
        // The button is a clickable child that consumes its own tap, so it sends only 1019 and not
        // the row's 1001.
        btnYy.setOnClickListener(v -> notifyItemAction(1019));
    }
}
