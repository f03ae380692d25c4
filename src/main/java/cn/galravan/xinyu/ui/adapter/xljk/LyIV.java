/*
 * Fills a reused row view from one Ly4Tec message and reports taps to the adapter through
 * notifyItemAction. The answered state comes only from the reply id: a non-empty id shows 已回复 in
 * black_opacity_40, and a null or empty one shows 未回复 in blue_200. Name, content and time are
 * shown exactly as the server sent them, with no formatting.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xljk.Ly4Tec;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A student's message in the counsellor's list: the student, the message, its time and whether it
 * has been answered. A tap sends 1001 (the reply page).
 */
public class LyIV extends BaseAdapterItemView4CL<Ly4Tec> {
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_status)
    TextView tvStatus;

    public LyIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_ly_iv;
    }

    @Override
    public void bind(Ly4Tec data) {
        // Only the placeholder is set and no address is loaded, so every row shows the default
        // avatar.
        FrescoLoader.with(sdvAvatar).placeholder(R.mipmap.ic_sh_placeholder_avatar);
        tvName.setText(data.getStudent_name());
        tvContent.setText(data.getMes_content());
        tvTime.setText(data.getCreate_time());
        // For example, a reply id of "12" marks the row as answered, while null or "" marks it as
        // unanswered.
        boolean replied = !TextUtils.isEmpty(data.getReply_id());
        tvStatus.setText(replied ? "已回复" : "未回复");
        tvStatus.setTextColor(ContextCompat.getColor(getContext(),
                replied ? R.color.black_opacity_40 : R.color.blue_200));
        // Set again on every bind, so a recycled row reports for the item it shows now.
        setOnClickListener(v -> notifyItemAction(1001));
    }
}
