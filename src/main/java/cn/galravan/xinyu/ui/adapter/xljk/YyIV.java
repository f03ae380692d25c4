/*
 * Fills an appointment row from a TecRecord. Name, student number and major are shown through
 * format strings, and the time line's wording follows the status. Status values are compared as
 * exact strings: "2" and "3" choose their own tip, and every other value, including null, uses the
 * booked tip. Confirm and cancel are shown only for status "1".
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
import cn.galravan.xinyu.model.entity.element.xljk.TecRecord;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * An appointment in the counsellor's list: the student, the time and its state (1 booked, 2
 * cancelled, 3 confirmed). A booked one offers confirm (1011) and cancel (1012).
 */
public class YyIV extends BaseAdapterItemView4CL<TecRecord> {
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_stu_number)
    TextView tvStuNumber;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    public YyIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_yy_iv;
    }

    @Override
    public void bind(TecRecord data) {
        FrescoLoader.with(sdvAvatar).placeholder(R.mipmap.ic_sh_placeholder_avatar);
        tvName.setText(data.getStudent_name());
        tvStuNumber.setText(getContext().getString(R.string.sh_house_stu_number_tip,
                data.getStudent_unique()));
        tvMajor.setText(getContext().getString(R.string.sh_house_major_tip,
                data.getStudent_major()));
        // The date and start time are joined with one space, and the result fills the placeholder
        // of whichever tip the status selects.
        String time = data.getApp_date() + " " + data.getStart_time();
        // For example, status "3" selects xljk_yy_sure_tip, while "1", an unknown value or null
        // falls through to xljk_yy_have_tip.
        int tip = TextUtils.equals(data.getStatus(), "2") ? R.string.xljk_yy_cancel_tip
                : TextUtils.equals(data.getStatus(), "3") ? R.string.xljk_yy_sure_tip
                : R.string.xljk_yy_have_tip;
        tvTime.setText(getContext().getString(tip, time));
        // Both buttons share one visibility value, so they always appear or hide together.
        int actions = TextUtils.equals(data.getStatus(), "1") ? VISIBLE : GONE;
        btnAccept.setVisibility(actions);
        btnCancel.setVisibility(actions);
        // Listeners are attached even when the buttons are GONE. A GONE view takes no taps, and a
        // recycled row gets fresh listeners on every bind.
        btnAccept.setOnClickListener(v -> notifyItemAction(1011));
        btnCancel.setOnClickListener(v -> notifyItemAction(1012));
    }
}
