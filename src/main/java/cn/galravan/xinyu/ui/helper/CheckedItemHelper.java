/*
 * Reads and fills rows of form-like item views. It extracts display names from entity lists, scans
 * a container's child rows for checked state, tagged ids and input values, and joins
 * user-connection fields into strings. Row scanning assumes each direct child is a
 * ConstraintLayout (an IsSelectStateLayer for the collect methods) that holds views at fixed ids
 * and stores the row's id string as a tag under R.id.id. Input values are read through
 * ItemViewHelper, which looks up et_target and tv_value inside each sub-layout.
 */
package cn.galravan.xinyu.ui.helper;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melvavio.support.layer.IsSelectStateLayer;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.ActTheme;
import cn.galravan.xinyu.model.entity.element.three21.ActType;
import cn.galravan.xinyu.model.entity.element.three21.CountStatisticsBean;
import cn.galravan.xinyu.model.entity.element.three21.StuFamily;
import cn.galravan.xinyu.model.entity.element.three21.TermScore;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.ActTargetData;

import java.util.ArrayList;
import java.util.List;

public class CheckedItemHelper {

    /**
     * Shows the phone number, or empty text for a null or empty number, and returns the call
     * button so the caller attaches its own click handler.
     */
    public static ImageButton bindPhoneCall(View itemView,
                                            String phone) {

        final TextView mPhoneTv = itemView.findViewById(R.id.tv_phone);
        mPhoneTv.setText(TextUtils.isEmpty(phone) ? "" : phone);
        return itemView.findViewById(R.id.btn_callphone);
    }

    /**
     * Each name getter returns a new list in the source order and of the same length, so an index
     * picked from the names maps back to the same entity.
     */
    public static ArrayList<String> getActTypeNames(ArrayList<ActType> list) {

        ArrayList<String> strings = new ArrayList<>();

        for (ActType actType : list) {
            strings.add(actType.getTypeName());
        }

        return strings;
    }

    public static ArrayList<String> getActThemeNames(ArrayList<ActTheme> list) {

        ArrayList<String> strings = new ArrayList<>();

        for (ActTheme actTheme : list) {
            strings.add(actTheme.getThemeName());
        }

        return strings;
    }

    public static ArrayList<String> getHouseholdNames(ArrayList<ActTargetData.HouseholdesBean> list) {

        ArrayList<String> strings = new ArrayList<>();

        for (ActTargetData.HouseholdesBean bean : list) {
            strings.add(bean.getName());
        }

        return strings;
    }

    public static ArrayList<String> getCanteenNames(ArrayList<ActTargetData.CanteensBean> list) {

        ArrayList<String> strings = new ArrayList<>();

        for (ActTargetData.CanteensBean bean : list) {
            strings.add(bean.getName());
        }

        return strings;
    }

    /**
     * Accepts any List, unlike the ArrayList-only name getters above.
     */
    public static ArrayList<String> getCountNames(List<CountStatisticsBean> list) {

        ArrayList<String> strings = new ArrayList<>();

        for (CountStatisticsBean bean : list) {
            strings.add(bean.getName());
        }

        return strings;
    }

    /**
     * Returns true at the first row whose select image is visible or whose checkbox is checked,
     * and false if none match or the container is empty. Rows lacking both views are passed over,
     * but every child must still be a ConstraintLayout for the cast to succeed.
     */
    public static boolean hasCheckedChild(ViewGroup itemView) {

        final int childCount = itemView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ConstraintLayout child = (ConstraintLayout) itemView.getChildAt(i);
            CheckBox checkBox = child.findViewById(R.id.cb_select);
            ImageView imageView = child.findViewById(R.id.iv_select);
            if (imageView != null && imageView.getVisibility() == View.VISIBLE) {
                return true;

            } else if (checkBox != null && checkBox.isChecked()) {
                return true;
            }
        }

        return false;
    }

    /**
     * Collects the tagged ids of checked rows as a comma-separated string: rows tagged "3" and "7"
     * that are checked give "3,7", and no checked rows give an empty string. Unlike
     * hasCheckedChild, every row here must contain a cb_select view.
     */
    public static String getCheckedIds(ViewGroup itemView) {

        StringBuilder mStringBuilder = new StringBuilder();
        final int childCount = itemView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ConstraintLayout child = (ConstraintLayout) itemView.getChildAt(i);

            CheckBox checkBox = child.findViewById(R.id.cb_select);
            // Checked rows without an id tag are left out instead of adding an empty slot.
            if (checkBox.isChecked() && child.getTag(R.id.id) != null) {
                mStringBuilder.append((String) child.getTag(R.id.id))
                        .append(",");
            }

        }

        // Removes the comma appended after the last id.
        if (mStringBuilder.length() != 0) {
            mStringBuilder.deleteCharAt(mStringBuilder.length() - 1);
        }

        return mStringBuilder.toString();
    }

    /**
     * Produces one StuFamily per row in child order, including rows left blank; a missing id tag
     * becomes an empty id.
     */
    public static List<StuFamily> collectFamilyMembers(ViewGroup itemView) {

        List<StuFamily> mFamilyList = new ArrayList<>();
        final int childCount = itemView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            IsSelectStateLayer child
                    = (IsSelectStateLayer) itemView.getChildAt(i);

            ConstraintLayout mConstraintLayout1 =
                    child.findViewById(R.id.cl_name);
            ConstraintLayout mConstraintLayout2 =
                    child.findViewById(R.id.cl_xb);
            ConstraintLayout mConstraintLayout3 =
                    child.findViewById(R.id.cl_nl);
            ConstraintLayout mConstraintLayout4 =
                    child.findViewById(R.id.cl_job);
            ConstraintLayout mConstraintLayout5 =
                    child.findViewById(R.id.cl_phone);

            StuFamily family = new StuFamily();
            family.setHshId(child.getTag(R.id.id) == null ? "" : (String) child.getTag(R.id.id));
            family.setHshName(ItemViewHelper.getInputText(mConstraintLayout1));
            family.setAge(ItemViewHelper.getInputText(mConstraintLayout3));
            // Sex comes from the tv_value text of the cl_xb sub-row, while the other fields come
            // from et_target inputs.
            family.setSex(ItemViewHelper.getValueText(mConstraintLayout2));
            family.setWork(ItemViewHelper.getInputText(mConstraintLayout4));
            family.setHshPhone(ItemViewHelper.getInputText(mConstraintLayout5));

            mFamilyList.add(family);

        }

        return mFamilyList;
    }

    /**
     * Produces one TermScore per row in child order, with an empty id when the row has no tag.
     */
    public static List<TermScore> collectTermScores(ViewGroup itemView) {

        List<TermScore> mScoreList = new ArrayList<>();
        final int childCount = itemView.getChildCount();

        for (int i = 0; i < childCount; i++) {
            IsSelectStateLayer child
                    = (IsSelectStateLayer) itemView.getChildAt(i);

            ConstraintLayout mConstraintLayout1 =
                    child.findViewById(R.id.cl_name);
            ConstraintLayout mConstraintLayout2 =
                    child.findViewById(R.id.cl_score);

            TermScore score = new TermScore();
            score.setId(child.getTag(R.id.id) == null ? "" : (String) child.getTag(R.id.id));
            score.setScore(ItemViewHelper.getInputText(mConstraintLayout2));
            // The subject id is read from the text typed into the cl_name sub-row.
            score.setSubjectId(ItemViewHelper.getInputText(mConstraintLayout1));

            mScoreList.add(score);

        }

        return mScoreList;
    }

    /**
     * Joins three lines with newline separators; "a", "b", "c" gives "a\nb\nc".
     */
    public static String joinLines(String l1, String l2, String l3) {
        return TextUtils.concat(l1, "\n", l2, "\n", l3).toString();
    }

    /**
     * Joins student uniques with commas and no trailing separator; an empty list gives an empty
     * string because the loop never runs.
     */
    public static String joinStudentUniques(List<UserConnect> userConnects) {
        StringBuilder mBuilder = new StringBuilder();
        int lastIndex = userConnects.size() - 1;
        for (int i = 0; i < userConnects.size(); i++) {
            mBuilder.append(userConnects.get(i).getStudentUnique());
            if (i != lastIndex) {
                mBuilder.append(",");
            }
        }
        return mBuilder.toString();
    }

    /**
     * Same join as joinStudentUniques, but over student names with a two-space separator.
     */
    public static String joinStudentNames(List<UserConnect> userConnects) {
        StringBuilder mBuilder = new StringBuilder();
        int lastIndex = userConnects.size() - 1;
        for (int i = 0; i < userConnects.size(); i++) {
            mBuilder.append(userConnects.get(i).getStudentName());
            if (i != lastIndex) {
                mBuilder.append("  ");
            }
        }
        return mBuilder.toString();
    }
}
