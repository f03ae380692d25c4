/*
 * Renders one attendance-statistics list item: a heading with the academy or university name, a
 * type row, an optional class-name row, and up to six count rows. Each row is a ConstraintLayout
 * whose own tv_name and tv_value children hold its label and value. bind casts the adapter object
 * to QXJStatistics and passes it to bindStatistics. bindStatistics picks rows and labels by the
 * type field and fills them through the two setRow helpers. A click on the item reports action
 * code 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.qxj.itemview;

import android.content.Context;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStatistics;

/**
 * 考勤统计
 */
public class QXJStatisticsIV extends BaseAdapterItemView4CL {
    /**
     * Bound to the tv_academy heading; the tv_name views that the row helpers look up are separate
     * labels inside each row.
     */
    @BindView(R.id.tv_academy)
    TextView tvName;
    @BindView(R.id.cl_sum)
    ConstraintLayout clSum;
    @BindView(R.id.cl_in_canteen)
    ConstraintLayout clInCanteen;
    @BindView(R.id.cl_contact_student)
    ConstraintLayout clContactStudent;
    @BindView(R.id.cl_contact_parent)
    ConstraintLayout clContactParent;
    @BindView(R.id.cl_make_friends)
    ConstraintLayout clMakeFriends;
    @BindView(R.id.cl_make_friends2)
    ConstraintLayout clMakeFriends2;
    @BindView(R.id.cl_make_friends3)
    ConstraintLayout clMakeFriends3;
    @BindView(R.id.cl_make_friends4)
    ConstraintLayout clMakeFriends4;

    @Override
    public void bind(Object o) {
        // The cast throws ClassCastException if the adapter passes any other type.
        bindStatistics((QXJStatistics) o);
    }

    public QXJStatisticsIV(Context context) {
        super(context);
        // Full width, with a height that wraps the rows, so the item shrinks when rows are set to
        // GONE.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public int getLayoutId() {
        return R.layout.qxj_statistics_iv;
    }

    public void bindStatistics(QXJStatistics qxjStatistics) {
        // The academy name is set after the university name, so the academy wins when both are
        // non-empty; when both are empty, setText is not called and the heading keeps its previous
        // text.
        if (!TextUtils.isEmpty(qxjStatistics.getUniversityName())) {
            tvName.setText(qxjStatistics.getUniversityName());
        }
        if (!TextUtils.isEmpty(qxjStatistics.getAcademyName())) {
            tvName.setText(qxjStatistics.getAcademyName());
        }
        // Hides the divider inside the class-name row on every bind, whatever the type.
        clInCanteen.findViewById(R.id.divider_1).setVisibility(GONE);

        // Types other than 1 and 2 match no case, so row texts and visibility stay as an earlier
        // bind left them; the heading and click listener are still updated.
        switch (qxjStatistics.getType()) {
            case 1: // 教学考勤
                setRowWithResource(clSum, R.string.qxj_check_type, "教学考勤");
                if (!TextUtils.isEmpty(qxjStatistics.getClassName())) {
                    // The class row appears only when the class name is non-empty; its label is
                    // the class name and its value is left empty.
                    clInCanteen.setVisibility(VISIBLE);
                    setRowWithText(clInCanteen, qxjStatistics.getClassName(), "");
                } else {
                    clInCanteen.setVisibility(GONE);
                }
                // Case 2 hides these four rows, so they are made visible again here in case this
                // instance was last bound to a dormitory item.
                clContactStudent.setVisibility(VISIBLE);
                clContactParent.setVisibility(VISIBLE);
                clMakeFriends2.setVisibility(VISIBLE);
                clMakeFriends4.setVisibility(VISIBLE);

                // Each count goes through String.valueOf, so a count of 0 shows as "0" instead of
                // hiding its row.
                setRowWithResource(clContactStudent, R.string.qxj_check_all,
                        String.valueOf(qxjStatistics.getShouldBe()));
                setRowWithResource(clContactParent, R.string.qxj_check_real,
                        String.valueOf(qxjStatistics.getTrueTo()));
                setRowWithResource(clMakeFriends, R.string.qxj_check_late,
                        String.valueOf(qxjStatistics.getBeLate()));
                setRowWithResource(clMakeFriends2, R.string.qxj_check_leave_early,
                        String.valueOf(qxjStatistics.getEarlyRetreat()));
                setRowWithResource(clMakeFriends3, R.string.qxj_check_truant,
                        String.valueOf(qxjStatistics.getAbsenteeism()));
                setRowWithResource(clMakeFriends4, R.string.qxj_check_leave,
                        String.valueOf(qxjStatistics.getLeave()));
                break;
            case 2:// 宿舍考勤
                setRowWithResource(clSum, R.string.qxj_check_type, "宿舍考勤");
                if (!TextUtils.isEmpty(qxjStatistics.getClassName())) {
                    clInCanteen.setVisibility(VISIBLE);
                    setRowWithText(clInCanteen, qxjStatistics.getClassName(), "");
                } else {
                    clInCanteen.setVisibility(GONE);
                }
                // Dormitory attendance has no total, present, leave-early or leave rows, so they
                // are hidden.
                clContactStudent.setVisibility(GONE);
                clContactParent.setVisibility(GONE);
                clMakeFriends2.setVisibility(GONE);
                clMakeFriends4.setVisibility(GONE);

                // Only the late and truant rows remain for dormitories, and they use the _2 label
                // strings instead of the teaching ones.
                setRowWithResource(clMakeFriends, R.string.qxj_check_late_2,
                        String.valueOf(qxjStatistics.getBeLate()));
                setRowWithResource(clMakeFriends3, R.string.qxj_check_truant_2,
                        String.valueOf(qxjStatistics.getAbsenteeism()));

                break;
        }

        // Each bind installs a new listener that replaces the previous one; it passes only the
        // action code 1001, not the item.
        setOnClickListener(view -> {
            notifyItemAction(1001);
        });
    }

    /**
     * Looks up tv_name and tv_value inside the given row, so the same ids used in every row
     * resolve to that row's own views; name is a string resource id, loaded by
     * TextView.setText(int).
     */
    private void setRowWithResource(View view, @StringRes int name, String value) {
        // This local shadows the heading field tvName, so the helper never touches the heading.
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvValue = view.findViewById(R.id.tv_value);
        tvName.setText(name);
        tvValue.setText(value);
    }

    /**
     * Does the same lookup as setRowWithResource, but takes a literal label; it is used for the
     * class-name row.
     */
    private void setRowWithText(View view, String name, String value) {
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvValue = view.findViewById(R.id.tv_value);
        tvName.setText(name);
        tvValue.setText(value);
    }
}
