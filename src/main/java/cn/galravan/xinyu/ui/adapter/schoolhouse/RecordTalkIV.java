/*
 * Shows one student talk record in a list: avatar, name, student number, major with class, talk
 * date and the reasons for the talk. bind fills these views from a RecordTalk each time the row is
 * shown, and hides the reason line when there is nothing to list. A tap on the row reports action
 * 1001.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.RecordTalk;

import com.facebook.drawee.view.SimpleDraweeView;

public class RecordTalkIV extends BaseAdapterItemView4CL<RecordTalk> {
    @BindView(R.id.sdv_icon)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_stu_no)
    TextView tvStuNo;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_wj)
    TextView tvWj;

    public RecordTalkIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override
    public void bind(RecordTalk item) {
        // The avatar loads only when a URL is present; otherwise the image is cleared.
        if (!StringUtils.isEmpty(item.getStuImg())) {
            FrescoLoader.with(sdvAvatar).load(item.getStuImg());
        } else {
            sdvAvatar.setImageURI((String) null);
        }

        tvName.setText(item.getStudentName());

        // This row formats the number with sh_violate_stuno_2, not with the sh_violate_stuno
        // format that ProcessViolateIV uses.
        tvStuNo.setText(getContext().getString(R.string.sh_violate_stuno_2, item.getStudentUnique()));

        // Profession "Math" and class "2" give "Math(2)". setLines(1) keeps the view at one line
        // of height.
        tvMajor.setText(getContext().getString(R.string.sh_violate_major, item.getProfessionName() + "(" + item.getClassName() + ")"));
        tvMajor.setLines(1);

        tvTime.setText(getContext().getString(R.string.sh_violate_talk_date, item.getTime()));

        // The text is built from getViolations() when violationRules is set, and shown only
        // when the joined text is not empty.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getViolationRules())) {
            // getViolations() must not be null whenever getViolationRules() is non-empty, since it
            // is iterated here without a check.
            for (String k : item.getViolations()) {
                builder.append("、")
                        .append(k);
            }
        }
        if (builder.length() > 0) {
            // substring(1) drops the leading separator, so ["A", "B"] gives "A、B", which is then
            // placed in the sh_violate_reason format.
            tvWj.setText(getContext().getString(R.string.sh_violate_reason, builder.toString().substring(1)));
            tvWj.setVisibility(VISIBLE);
        } else {
            tvWj.setText("");
            tvWj.setVisibility(GONE);
        }

        setOnClickListener(view -> notifyItemAction(1001));
    }

    @Override
    public int getLayoutId() {
        // This layout must hold every id that RecordTalkIV_ViewBinding looks up, tv_teacher
        // included, or binding fails.
        return R.layout.sh_violate_record_iv;
    }
}
