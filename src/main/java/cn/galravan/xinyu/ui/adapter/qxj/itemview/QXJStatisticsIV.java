/*
 * Fills one statistics list item: a title plus labelled rows, each a ConstraintLayout holding a
 * tv_name and a tv_value, which are chosen and filled by the item's type. bind writes the title
 * first. It then sets each row's visibility and text through the two setRowText overloads, which
 * differ only in taking the label as a string resource or as plain text.
 * QXJStatisticsIV_ViewBinding sets the row fields, so they must be bound before bind runs. A tap
 * is forwarded as action code 1001 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.adapter.qxj.itemview;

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

public class QXJStatisticsIV extends BaseAdapterItemView4CL<QXJStatistics> {

    /**
     * Holds the university or academy name, despite the tv_academy id.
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


    public QXJStatisticsIV(Context context) {
        super(context);

        // Full width and wrap-content height, so the item grows or shrinks with how many rows are
        // visible, for example when type 2 hides four of them.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.item_sel_white_gray);
    }

    @Override
    public void bind(QXJStatistics qxjStatistics) {
        // Both checks run in order, so a non-empty academy name overwrites the university name:
        // university A with academy B shows B. If both names are empty, tvName is left untouched
        // and keeps its earlier text.
        if (!TextUtils.isEmpty(qxjStatistics.getUniversityName())) {
            tvName.setText(qxjStatistics.getUniversityName());
        }
        if (!TextUtils.isEmpty(qxjStatistics.getAcademyName())) {
            tvName.setText(qxjStatistics.getAcademyName());
        }
        // divider_1 inside the class-name row is hidden on every bind, whatever the type.
        clInCanteen.findViewById(R.id.divider_1).setVisibility(View.GONE);

        // Views are reused between items, so each branch must set every row it shows. Type 2 hides
        // the student, parent, second friends and leave rows, and type 1 has to make them visible again.
        // Any other type skips both branches and keeps the rows from the previous bind.
        switch (qxjStatistics.getType()) {
            case 1:// 教学
                // The type row takes its label from a resource and shows a fixed literal as its
                // value.
                setRowText(clSum, R.string.qxj_check_type, "教学考勤");
                if (!TextUtils.isEmpty(qxjStatistics.getClassName())) {
                    clInCanteen.setVisibility(View.VISIBLE);
                    // The class name goes into the label slot through the String overload, with an
                    // empty value.
                    setRowText(clInCanteen, qxjStatistics.getClassName(), "");
                } else {
                    // Hidden when the item has no class name; shown again above for one that has.
                    clInCanteen.setVisibility(View.GONE);
                }
                clContactStudent.setVisibility(View.VISIBLE);
                clContactParent.setVisibility(View.VISIBLE);
                clMakeFriends2.setVisibility(View.VISIBLE);
                clMakeFriends4.setVisibility(View.VISIBLE);

                // Each count is turned into text with String.valueOf, so a count of 30 shows as
                // "30".
                setRowText(clContactStudent, R.string.qxj_check_all, String.valueOf(qxjStatistics.getShouldBe()));
                setRowText(clContactParent, R.string.qxj_check_real, String.valueOf(qxjStatistics.getTrueTo()));
                setRowText(clMakeFriends, R.string.qxj_check_late, String.valueOf(qxjStatistics.getBeLate()));
                setRowText(clMakeFriends2, R.string.qxj_check_leave_early, String.valueOf(qxjStatistics.getEarlyRetreat()));
                setRowText(clMakeFriends3, R.string.qxj_check_truant, String.valueOf(qxjStatistics.getAbsenteeism()));
                setRowText(clMakeFriends4, R.string.qxj_check_leave, String.valueOf(qxjStatistics.getLeave()));
                break;

            case 2:// 宿舍
                setRowText(clSum, R.string.qxj_check_type, "宿舍考勤");
                if (!TextUtils.isEmpty(qxjStatistics.getClassName())) {
                    clInCanteen.setVisibility(View.VISIBLE);
                    setRowText(clInCanteen, qxjStatistics.getClassName(), "");
                } else {
                    clInCanteen.setVisibility(View.GONE);
                }

                clContactStudent.setVisibility(View.GONE);
                clContactParent.setVisibility(View.GONE);
                clMakeFriends2.setVisibility(View.GONE);
                clMakeFriends4.setVisibility(View.GONE);
                // Type 2 reuses the first and third friends rows with the _2 labels, while the
                // other four counter rows stay hidden.
                setRowText(clMakeFriends, R.string.qxj_check_late_2, String.valueOf(qxjStatistics.getBeLate()));
                setRowText(clMakeFriends3, R.string.qxj_check_truant_2, String.valueOf(qxjStatistics.getAbsenteeism()));
                break;
        }

        // Setting the listener on each bind replaces the previous one rather than adding another.
        setOnClickListener(v -> {
            notifyItemAction(1001);
        });

    }

    /**
     * Looks up tv_name and tv_value inside the given row on every call. A row without either id
     * yields null, and setText then throws.
     */
    private void setRowText(View v, @StringRes int nameId, String value) {
        TextView name = v.findViewById(R.id.tv_name);
        TextView valuet = v.findViewById(R.id.tv_value);
        name.setText(nameId);
        valuet.setText(value);
    }

    /**
     * Same lookup as the resource overload, but nameId here holds literal text, not a resource id.
     */
    private void setRowText(View v, String nameId, String value) {
        TextView name = v.findViewById(R.id.tv_name);
        TextView valuet = v.findViewById(R.id.tv_value);
        name.setText(nameId);
        valuet.setText(value);
    }


    /**
     * Layout resource for this item, which must contain every id bound above plus tv_name and
     * tv_value inside each row.
     */
    @Override
    public int getLayoutId() {
        return R.layout.qxj_statistics_iv;
    }
}
