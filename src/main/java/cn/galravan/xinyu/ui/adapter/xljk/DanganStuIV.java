/*
 * Shows one student record row: the name, the formatted student number and major/class, and a
 * score rendered as coloured HTML. A tap anywhere on the row reports action code 1001 through
 * notifyItemAction. The constructor makes the row full width, sized to its content and white, and
 * DanganStuIV_ViewBinding fills the fields that bind reads.
 */
package cn.galravan.xinyu.ui.adapter.xljk;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.util.TextProUtils;
import cn.galravan.xinyu.model.entity.element.xljk.DanganStu;

import com.facebook.drawee.view.SimpleDraweeView;

public class DanganStuIV extends BaseAdapterItemView4CL<DanganStu> {

    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_stu_number)
    TextView tvStuNumber;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_score)
    TextView tvScore;
    Navigator navigator = new Navigator();

    public DanganStuIV(Context context) {
        super(context);
        // The width matches the parent while the height wraps the content, so the row spans the
        // list and grows with its text.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundColor(ContextCompat.getColor(getContext(),
                R.color.white));
    }

    @Override
    public int getLayoutId() {
        return R.layout.xljk_dangan_stu_iv;
    }

    @Override
    public void bind(DanganStu data) {
        tvName.setText(data.getStudentName());
        // The format resources take the raw value as their argument, so the label wording comes
        // from string resources and not from this code.
        tvStuNumber.setText(getContext().getString(R.string.sh_house_stu_number_tip,
                data.getStudentUnique()));
        tvMajor.setText(getContext().getString(R.string.sh_house_majorclazz_tip,
                data.getMajorClass()));
        // The score is turned into text with String.valueOf and wrapped by
        // TextProUtils.addTxtColorAndSizeBig with the colour #F44336. The result is appended after
        // the label and the combined string is parsed by Html.fromHtml. For example, a score of 85
        // shows the label followed by 85 in that colour.
        tvScore.setText(Html.fromHtml(TextUtils.concat("测试得分:",
                TextProUtils.addTxtColorAndSizeBig(String.valueOf(data.getScore()), "#F44336")).toString()));

        setOnClickListener(v ->{
            notifyItemAction(1001);
        });
    }
}
