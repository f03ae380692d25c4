/*
 * Row showing one student's application: avatar, name, student number, major and class, status and
 * apply date, with each text formatted through a string resource. Status codes from the bean are
 * mapped to labels before display. When an avatar is present, tapping it opens the full photo
 * through the Navigator; a tap anywhere else on the row reports item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.subs;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;

import com.facebook.drawee.view.SimpleDraweeView;

public class Apply4Common2TecIV extends BaseAdapterItemView4CL<CommonBean> {

    /**
     * One Navigator per row view, reused across binds for the avatar tap.
     */
    Navigator navigator = new Navigator();
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_stu_number)
    TextView tvStuNumber;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;

    public Apply4Common2TecIV(Context context) {
        super(context);
        setBackgroundResource(R.drawable.sel_item_white_gray);
        setLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void bind(CommonBean bean) {

        // The thumbnail comes from getStudentCompress, while the tap passes getStudentImg and the
        // avatar view to navigateToPhotoView. Only the compressed field decides which branch runs.
        if (!StringUtils.isEmpty(bean.getStudentCompress())) {
            FrescoLoader.with(sdvAvatar)
                    .load(bean.getStudentCompress());

            sdvAvatar.setOnClickListener(
                    v -> navigator.navigateToPhotoView(getContext(), bean.getStudentImg(), sdvAvatar));
        } else {
            // Without an avatar only a placeholder is set. The click listener from an earlier bind
            // is cleared here, so a recycled row does not open the previous student's photo.
            FrescoLoader.with(sdvAvatar)
                    .placeholder(R.mipmap.ic_sh_placeholder_avatar);
            // A null URI drops the image left from the previous bind of this recycled row.
            sdvAvatar.setImageURI((String) null);
            sdvAvatar.setOnClickListener(null);
        }

        tvName.setText(bean.getName());
        tvStuNumber.setText(getContext().getString(R.string.sh_house_stu_number_tip,
                bean.getStuNumber()));
        tvMajor.setText(getContext().getString(R.string.sh_house_clazz_tip_2,
                bean.getMajorClazz()));

        String status = "";
        // Codes "1" to "4" map to fixed labels, and any other value, such as "5", is shown
        // unchanged. getStatus must not return null, because switching on a null String throws
        // NullPointerException.
        switch (bean.getStatus()) {
            case "1":
                status = "申请中";
                break;
            case "2":
                status = "撤销";
                break;
            case "3":
                status = "通过";
                break;
            case "4":
                status = "驳回";
                break;
            default:
                status = bean.getStatus();
        }
        tvStatus.setText(getContext().getString(R.string.sh_house_status_tip,
                status));
        // String.valueOf inserts the apply date into the format as text, whatever its type.
        tvTime.setText(getContext().getString(R.string.sh_house_time_tip_2,
                String.valueOf(bean.getApplyDate())));

        setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.apply_detail_iv;
    }
}
