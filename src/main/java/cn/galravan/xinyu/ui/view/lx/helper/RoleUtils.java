package cn.galravan.xinyu.ui.view.lx.helper;

import android.support.constraint.ConstraintLayout;
import android.widget.TextView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.lx.LxUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * What the counsellor's leaving-school pages show of a teacher's roles and counts.
 */
public class RoleUtils {

    /** The names of the educations (levels) a teacher looks after, in their order, for a spinner. */
    public static List<String> getEducationNames(List<LxUserInfo.EducationListBean> educations) {
        // The order is kept, so a spinner position indexes the same education. An empty list gives
        // an empty list.
        List<String> names = new ArrayList<>();
        for (LxUserInfo.EducationListBean education : educations) {
            names.add(education.getEducationName());
        }
        return names;
    }

    /** The same names, of the roles (educations) the counsellor's header offers. */
    public static List<String> getRoleNames(List<LxUserInfo.EducationListBean> roles) {
        // The roles are educations here, so this gives the same list as getEducationNames.
        return getEducationNames(roles);
    }

    /** Fills a count tile (lx_count_item): the count over its label. */
    public static void setCountItem(ConstraintLayout item, String name, String count) {
        ((TextView) item.findViewById(R.id.tv_name)).setText(name);
        ((TextView) item.findViewById(R.id.tv_value)).setText(count);
    }
}
