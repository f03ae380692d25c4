/*
 * Shows one student from a violation processing list: avatar, name, dorm, student number, major
 * with class, check date and the student's violations. bind fills every view from a ProcessStudent
 * and clears or hides the views that have no data, so reused rows show nothing left over. A tap on
 * the row reports action 1001.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.ProcessStudent;

import com.facebook.drawee.view.SimpleDraweeView;

public class ProcessViolateIV extends BaseAdapterItemView4CL<ProcessStudent> {
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_stu_no)
    TextView tvStuNo;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_wj)
    TextView tvWj;

    public ProcessViolateIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(ProcessStudent item) {
        // When the image URL is empty the avatar is cleared, so a recycled view does not keep the
        // previous student's picture.
        if (!StringUtils.isEmpty(item.getStuImg())) {
            FrescoLoader.with(sdvAvatar).load(item.getStuImg());
        } else {
            sdvAvatar.setImageURI((String) null);
        }

        tvName.setText(item.getStudentName());

        tvHouse.setText(getContext().getString(R.string.sh_violate_house, item.getDormName()));

        tvStuNo.setText(getContext().getString(R.string.sh_violate_stuno, item.getStudentUnique()));

        // Profession and class are joined before formatting: "Math" and "2" give "Math(2)".
        // setLines(1) fixes the view at one line of height.
        tvMajor.setText(getContext().getString(R.string.sh_violate_major, item.getProfessionName() + "(" + item.getClassName() + ")"));
        tvMajor.setLines(1);

        tvTime.setText(getContext().getString(R.string.sh_violate_check_date, item.getTime()));

        if (!ListUtils.isEmpty(item.getViolations())) {
            // Each violation is given a leading "、", and substring(1) then drops the first one:
            // ["A", "B"] becomes "、A、B" and then "A、B".
            StringBuilder builder = new StringBuilder();
            for (String k : item.getViolations()) {
                builder.append("、")
                        .append(k);
            }

            tvWj.setText(builder.toString().substring(1));
            tvWj.setVisibility(VISIBLE);
        } else {
            // With no violations the view is hidden with GONE, so it takes no space in the row.
            tvWj.setText("");
            tvWj.setVisibility(GONE);
        }

        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        return R.layout.sh_violate_process_iv;
    }
}
