/*
 * Fills one StudentInfo row: an avatar image, a flag icon picked by the type code, an optional
 * reason line for type "8", and five labelled text lines. bind sets or hides every view it touches
 * on each call, so a recycled row keeps nothing from the previous item. The only navigation is the
 * avatar tap, which goes through the row's Navigator.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.schoolhouse.StudentInfo;

import com.facebook.drawee.view.SimpleDraweeView;

public class StudentInfoIV extends BaseAdapterItemView4CL<StudentInfo> {
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.iv_flag)
    ImageView        ivFlag;
    @BindView(R.id.tv_name)
    TextView         tvName;
    @BindView(R.id.tv_stu_number)
    TextView         tvStuNumber;
    @BindView(R.id.tv_academy)
    TextView         tvAcademy;
    @BindView(R.id.tv_major)
    TextView         tvMajor;
    @BindView(R.id.tv_clazz)
    TextView         tvClazz;
    @BindView(R.id.tv_reason)
    TextView         tvReason;

    Navigator navigator=new Navigator();
    public StudentInfoIV(Context context) {
        super(context);

        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.sh_person_iv;
    }

    @Override
    public void bind(StudentInfo iInfo) {
        // The small image is loaded into the row, and the larger one opens on tap. With no small
        // image the placeholder is shown and any earlier tap listener is cleared in this branch.
        if(!StringUtils.isEmpty(iInfo.getStudCompress())) {
            FrescoLoader.with(sdvAvatar).url(iInfo.getStudCompress());
            sdvAvatar.setOnClickListener(view -> navigator.navigateToPhotoView(getContext(),iInfo.getStudImg(),sdvAvatar));
        }
        else {
            FrescoLoader.with(sdvAvatar).resource(R.mipmap.ic_sh_placeholder_avatar);
            sdvAvatar.setOnClickListener(null);
        }

        // Each listed type code sets its own flag image and shows the flag. Any other code hides
        // the flag, which leaves its old image in place but not shown.
        switch (iInfo.getTypeId()){
            case "1": ivFlag.setImageResource(R.mipmap.ic_sh_qj); ivFlag.setVisibility(View.VISIBLE);break;
            case "4": ivFlag.setImageResource(R.mipmap.ic_sh_jhs); ivFlag.setVisibility(View.VISIBLE);break;
            case "3": ivFlag.setImageResource(R.mipmap.ic_sh_ks); ivFlag.setVisibility(View.VISIBLE);break;
            case "5": ivFlag.setImageResource(R.mipmap.ic_sh_lhpy); ivFlag.setVisibility(View.VISIBLE);break;
            case "6": ivFlag.setImageResource(R.mipmap.ic_sh_qxxxs); ivFlag.setVisibility(View.VISIBLE);break;
            case "2": ivFlag.setImageResource(R.mipmap.ic_sh_xx); ivFlag.setVisibility(View.VISIBLE);break;
            case "8": ivFlag.setImageResource(R.mipmap.ic_sh_wj); ivFlag.setVisibility(View.VISIBLE);break;
            case "9": ivFlag.setImageResource(R.mipmap.ic_sh_cy); ivFlag.setVisibility(View.VISIBLE);break;
            case "10": ivFlag.setImageResource(R.mipmap.ic_sh_hj); ivFlag.setVisibility(View.VISIBLE);break;
            case "13": ivFlag.setImageResource(R.mipmap.ic_sh_sx); ivFlag.setVisibility(View.VISIBLE);break;
            default:ivFlag.setVisibility(View.GONE);
        }

        // Only type code "8" shows the reason line; TextUtils.equals compares by value and accepts
        // null.
        if(TextUtils.equals(iInfo.getTypeId(),"8")){
            tvReason.setVisibility(View.VISIBLE);
            StringBuilder sb=new StringBuilder();
            // Every entry gets a leading "、" separator, and the first character is cut off below.
            // For ["a","b"] the builder holds "、a、b" and the text becomes "a、b". An empty list
            // gives an empty string rather than calling substring on an empty builder.
            for(String s:iInfo.getDiscipline()){
                sb.append("、").append(s);
            }
            // The fixed label and the joined entries take separate color resources,
            // black_opacity_38 and red, so the two parts render in different colors.
            tvReason.setText(TextProUtils.addTxtColor4Two2(getContext(),
            "违纪原因：",R.color.black_opacity_38,
            sb.length() > 0 ? sb.toString().substring(1) : "",R.color.red));
        }else {
            tvReason.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a recycled row does not carry the last
            // item's reasons.
            tvReason.setText("");
        }

        // Each of these five lines formats its value into a string resource. The label wording
        // lives in the resources, and only the value comes from the item.
        tvName.setText(getContext().getString(R.string.sh_house_name_tip,iInfo.getStudentName()));
        tvStuNumber.setText(getContext().getString(R.string.sh_house_stu_number_tip,iInfo.getStudentUnique()));
        tvAcademy.setText(getContext().getString(R.string.sh_house_academy_tip,iInfo.getDepartments()));
        tvMajor.setText(getContext().getString(R.string.sh_house_major_tip,iInfo.getProfession()));
        tvClazz.setText(getContext().getString(R.string.sh_house_clazz_tip,iInfo.getClassX()));

    }




}
