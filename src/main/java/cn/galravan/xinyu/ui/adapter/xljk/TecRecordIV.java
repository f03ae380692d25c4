/*
 * Renders one TecRecord as a full-width list row, with its fields filled in by
 * TecRecordIV_ViewBinding. bind copies the name and title text, then turns the string codes
 * is_appoint and status into display text. Among the status codes "1", "2" and "3", the action
 * button shows only for "1" or "3" when is_quxiao is "1". A press of that button is sent to the
 * adapter as item action 1012.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xljk.TecRecord;

import com.facebook.drawee.view.SimpleDraweeView;

public class TecRecordIV extends BaseAdapterItemView4CL<TecRecord> {

    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_appoint)
    TextView tvAppoint;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_yy)
    Button btnYy;

    public TecRecordIV(Context context) {
        super(context);

        // Width MATCH_PARENT with height WRAP_CONTENT makes the row span its parent and grow with
        // its text.
        setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));

        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_zx_tec_record_iv;
    }

    @Override
    public void bind(TecRecord data) {
        tvName.setText(data.getPsy_name());
        tvZw.setText(data.getPositional_title());

        // Only "1" and "2" set the text. Any other code leaves whatever text an earlier bind of
        // this view put there.
        if (TextUtils.equals(data.getIs_appoint(), "1")) {//是否可预约
            tvAppoint.setText("今日可预约");
        } else if (TextUtils.equals(data.getIs_appoint(), "2")) {
            tvAppoint.setText("今日不可预约");
        }

        // The time text joins app_date and start_time with one space, so a date and "09:00" become
        // "<date> 09:00", which fills the format string picked by status. A status other than "1",
        // "2" or "3" leaves tvTime and the button visibility as they were.
        if (TextUtils.equals(data.getStatus(), "1")) {//预约状态
            tvTime.setText(getContext().getString(R.string.xljk_yy_have_tip,
                    data.getApp_date() + " " + data.getStart_time()));
            if (TextUtils.equals(data.getIs_quxiao(), "1")) {
                btnYy.setVisibility(VISIBLE);
            } else {
                btnYy.setVisibility(GONE);
            }
        } else if (TextUtils.equals(data.getStatus(), "2")) {
            tvTime.setText(getContext().getString(R.string.xljk_yy_cancel_tip,
                    data.getApp_date() + " " + data.getStart_time()));
            btnYy.setVisibility(GONE);
        } else if (TextUtils.equals(data.getStatus(), "3")) {
            tvTime.setText(getContext().getString(R.string.xljk_yy_sure_tip,
                    data.getApp_date() + " " + data.getStart_time()));
            if (TextUtils.equals(data.getIs_quxiao(), "1")) {
                btnYy.setVisibility(VISIBLE);
            } else {
                btnYy.setVisibility(GONE);
            }
        }

        // The listener is replaced on every bind, and the click passes only the code 1012, not the
        // record itself.
        btnYy.setOnClickListener(v -> notifyItemAction(1012));
    }
}
