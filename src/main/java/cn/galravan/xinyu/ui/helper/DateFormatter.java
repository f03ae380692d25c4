/*
 * Turns leave data into display strings: server times cut to the minute, day counts without a
 * needless ".0", and the list type set on each leave row. The join methods build comma-separated
 * strings with no trailing comma. The array methods keep the list's order, so an index picked in a
 * dialog maps straight back to the source list. Several public methods are alternate names for the
 * same worker.
 */
package cn.galravan.xinyu.ui.helper;

import cn.galravan.xinyu.common.util.TimeUtils;
import cn.galravan.xinyu.model.entity.element.qxj.QJApproveInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QJInfo;
import cn.galravan.xinyu.model.entity.element.qxj.QXJCheckType;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJType;
import cn.galravan.xinyu.model.entity.element.qxj.QXJRoom;
import cn.galravan.xinyu.model.entity.element.qxj.QXJSelectMix;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu2;

import java.util.Date;
import java.util.List;

/**
 * Display values of the leave (qxj) screens: leave times and day counts, the list type of leave
 * rows, joined names and ids (comma separated) and the name arrays of the pickers.
 */
public class DateFormatter {

    /**
     * Private, so the class is only used through its static methods.
     */
    private DateFormatter() {
    }

    /**
     * A server time "yyyy-MM-dd HH:mm:ss" shown to the minute; any other form is shown as sent.
     */
    public static String format(String time) {
        // When parsing with the full pattern gives null, the input is returned unchanged instead
        // of being reformatted.
        Date date = TimeUtils.parse(time, TimeUtils.DEFAULT_DATE_FORMAT);
        return date == null ? time : TimeUtils.getStringByFormat(date, TimeUtils.DEFAULT_DATE_FORMAT2);
    }

    public static String formatTime(String time) {
        return format(time);
    }

    /**
     * A day count as shown: whole values without a decimal part (2.0 as "2"), others as they are
     * (1.5).
     */
    public static String format(double day) {
        // The cast truncates toward zero, so only whole values compare equal: 2.0 becomes 2 and
        // matches, giving "2"; 1.5 becomes 1, does not match, and stays "1.5".
        return day == (long) day ? String.valueOf((long) day) : String.valueOf(day);
    }

    public static String formatDay(double day) {
        // For example, 1.5 gives "1.5天".
        return format(day) + "天";
    }

    /**
     * Sets the list type of each leave row, which decides the row's actions (1 and 2 show them).
     */
    public static void setItemType(List<QJInfo> list, int type) {
        // Changes the rows in place and returns nothing, so the caller's own list carries the new
        // type.
        for (QJInfo info : list) {
            info.set_type(type);
        }
    }

    /**
     * An overload of format that only sets the list type; it formats nothing.
     */
    public static void format(List<QJInfo> list, int type) {
        setItemType(list, type);
    }

    public static void applyPageIndex(List<QJInfo> list, int type) {
        setItemType(list, type);
    }

    public static String joinStudentNames(List<QXJStu> students) {
        // A comma goes only between entries: an empty list gives "", one student gives just the
        // name, and two give "A,B".
        StringBuilder builder = new StringBuilder();
        int size = students.size();
        for (int i = 0; i < size; i++) {
            builder.append(students.get(i).getStudentName());
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * Same order as joinStudentNames, so ids and names line up by position.
     */
    public static String joinStudentIds(List<QXJStu> students) {
        StringBuilder builder = new StringBuilder();
        int size = students.size();
        for (int i = 0; i < size; i++) {
            builder.append(students.get(i).getStudentId());
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * The QXJStu2 rows give their names through getStuName.
     */
    public static String joinNames(List<QXJStu2> students) {
        StringBuilder builder = new StringBuilder();
        int size = students.size();
        for (int i = 0; i < size; i++) {
            builder.append(students.get(i).getStuName());
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    /**
     * The user ids of the approvers, comma separated.
     */
    public static String toUserIds(List<QJApproveInfo> infoList) {
        // The approvers are joined in list order.
        StringBuilder builder = new StringBuilder();
        int size = infoList.size();
        for (int i = 0; i < size; i++) {
            builder.append(infoList.get(i).getUserId());
            if (i != size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    public static String[] toCollegeNames(List<QXJSelectMix> list) {
        // Element i is the name of list.get(i), so a picked index selects the same entry in the
        // list.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getCollegeName();
        }
        return names;
    }

    public static String[] toProfessionNames(List<QXJSelectMix> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getProfessionName();
        }
        return names;
    }

    public static String[] toClassNames(List<QXJSelectMix> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getClassName();
        }
        return names;
    }

    public static String[] toCheckTypeNames(List<QXJCheckType> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getTypeName();
        }
        return names;
    }

    /**
     * Dorm names, one per room.
     */
    public static String[] toNameArray(List<QXJRoom> rooms) {
        String[] names = new String[rooms.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = rooms.get(i).getDormName();
        }
        return names;
    }

    public static String[] getTypeNames(List<QXJQJType> types) {
        String[] names = new String[types.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = types.get(i).getName();
        }
        return names;
    }

    public static String[] toTeacherNames(List<QXJQJTeacher> teachers) {
        String[] names = new String[teachers.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = teachers.get(i).getTeaName();
        }
        return names;
    }

    /**
     * Alias of toTeacherNames.
     */
    public static String[] getTeacherNames(List<QXJQJTeacher> teachers) {
        return toTeacherNames(teachers);
    }

    public static String[] toStringArray(List<QXJQJTeacher> teachers) {
        return toTeacherNames(teachers);
    }
}
