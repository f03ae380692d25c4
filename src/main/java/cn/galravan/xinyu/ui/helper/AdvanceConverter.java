/*
 * Turns the server entities of the grants pages into what their views show, using static methods
 * that keep no state. Spinner choices are built on choices(), so the input item at index i sits at
 * position i + 1. Teacher rows all pass through the private bean method, which sets every
 * CommonBean field and formats times with formatTime. The remaining methods only write a title
 * into tv_name or set a row's selected state.
 */
package cn.galravan.xinyu.ui.helper;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.subs.Apply4PK;
import cn.galravan.xinyu.model.entity.element.subs.ApplyRecord;
import cn.galravan.xinyu.model.entity.element.subs.ApproveBean;
import cn.galravan.xinyu.model.entity.element.subs.ApproveCount;
import cn.galravan.xinyu.model.entity.element.subs.Job;
import cn.galravan.xinyu.model.entity.element.subs.JxjInfo;
import cn.galravan.xinyu.model.entity.element.subs.Subs;
import cn.galravan.xinyu.model.entity.element.subs.Term;
import cn.galravan.xinyu.model.entity.element.subs.ZxjType;
import cn.galravan.xinyu.model.entity.element.subs.apply.Bcdc2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.model.entity.element.subs.apply.Glbz2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Jmxf2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Qgzx2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Xjgr2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Xjjt2Tec;
import cn.galravan.xinyu.model.entity.element.subs.apply.Zxdk2Tec;
import cn.galravan.xinyu.model.entity.element.subs.data.JxjDetailData;
import cn.galravan.xinyu.model.entity.element.subs.data.OtherInfoData;
import cn.galravan.xinyu.model.entity.element.subs.data.ZxjDetailData;

/**
 * What the grants and scholarships (资助管理) pages turn their answers into: the choices of a
 * form's spinners (a leading "请选择" row, then one row per item), a teacher's list rows
 * (CommonBean) and approval count rows (ApproveBean), a record's kind, the approval form's pass and
 * reject rows (selected or not) and tip rows (their title, tv_name), and times.
 */
public class AdvanceConverter {

    /** The first row of every choice: nothing chosen. */
    public static final String CHOOSE = "请选择";

    // ---- the choices of a form's spinners

    public static List<String> termLabels(List<Term> terms) {
        // For terms [A, B] the result is [请选择, A, B]. An empty list gives only the first row, and
        // a null list throws NullPointerException in the loop.
        List<String> labels = choices();
        for (Term term : terms) labels.add(term.getTerm());
        return labels;
    }

    public static List<String> subsLabels(List<Subs> subs) {
        // Same pattern using each Subs's subName; duplicates are kept, so two equal names give two
        // rows.
        List<String> labels = choices();
        for (Subs s : subs) labels.add(s.getSubName());
        return labels;
    }

    public static List<String> jobLabels(List<Job> jobs) {
        List<String> labels = choices();
        // Each job adds its wsName, in the order of the input.
        for (Job job : jobs) labels.add(job.getWsName());
        return labels;
    }

    public static List<String> zxjTypeLabels(List<ZxjType> types) {
        List<String> labels = choices();
        // Each row carries only the type's agName.
        for (ZxjType type : types) labels.add(type.getAgName());
        return labels;
    }

    public static List<String> convertJxj(List<JxjInfo> infos) {
        List<String> labels = choices();
        for (JxjInfo info : infos) labels.add(info.getType());
        return labels;
    }

    public static List<String> convertOtherInfo(List<OtherInfoData> infos) {
        List<String> labels = choices();
        for (OtherInfoData info : infos) labels.add(info.getName());
        return labels;
    }

    /**
     * Returns a new mutable ArrayList on each call, so callers can append to it freely and no list
     * is shared.
     */
    static List<String> choices() {
        List<String> labels = new ArrayList<>();
        labels.add(CHOOSE);
        return labels;
    }

    // ---- a student's records

    /** Marks each record with the list it is shown in (1 finished, 2 in progress). */
    public static void convert(List<ApplyRecord> records, int applyType) {
        // Changes the records in place and returns nothing; an empty list does nothing.
        for (ApplyRecord record : records) record.set_type(applyType);
    }

    // ---- a teacher's approvals

    /** One row per kind of application, with the kind's number as ApproveListPage opens it. */
    public static List<ApproveBean> convertApproveCount(ApproveCount count) {
        // The first ApproveBean argument is the kind's number. Rows come in the order they are
        // added (4, 3, 1, 8 and so on), not sorted by number, and each count is passed as its
        // getter returns it.
        List<ApproveBean> beans = new ArrayList<>();
        beans.add(new ApproveBean(4, R.mipmap.ic_subs_pks, "贫困生认定", count.getNeedyStudents()));
        beans.add(new ApproveBean(3, R.mipmap.ic_subs_xj, "先进集体/个人", count.getAdvanced()));
        beans.add(new ApproveBean(1, R.mipmap.ic_subs_jxj, "奖学金", count.getScholarship()));
        beans.add(new ApproveBean(8, R.mipmap.ic_subs_zxj, "助学金", count.getAgrant()));
        beans.add(new ApproveBean(9, R.mipmap.ic_subs_qgzx, "勤工助学", count.getWorkStudy()));
        beans.add(new ApproveBean(10, R.mipmap.ic_subs_zxdk, "助学贷款", count.getStudentLoan()));
        beans.add(new ApproveBean(11, R.mipmap.ic_subs_jmxf, "减免学费", count.getTuitionWaiver()));
        beans.add(new ApproveBean(12, R.mipmap.ic_subs_glbz, "各类补助", count.getSubsidy()));
        beans.add(new ApproveBean(13, R.mipmap.ic_subs_bcdc, "补偿代偿", count.getCompensation()));
        return beans;
    }

    public static List<CommonBean> convertPovertyCert(List<Apply4PK> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (Apply4PK a : list) {
            // Type "1" here differs from the 4 that convertApproveCount uses for the same kind.
            // Poverty rows pass null for stuNumber and profession, so the class alone fills
            // majorClazz, and the nine-argument bean sets no image.
            beans.add(bean(a.getNs_id(), "1", "贫困生认定", a.getStudentName(), null, null,
                    a.getClassX(), String.valueOf(a.getCreate_time()), a.getNs_status()));
        }
        return beans;
    }

    public static List<CommonBean> convertCollectiveHonor(List<Xjjt2Tec> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (Xjjt2Tec a : list) {
            // Collective rows use type "2" and carry the student's image; the class comes from
            // getAg_class.
            beans.add(bean(a.getAg_id(), "2", "先进集体", a.getStudentName(), a.getStudentStuid(),
                    a.getProfession(), a.getAg_class(), a.getCreateTime(), a.getAg_status(), a.getStudentImg()));
        }
        return beans;
    }

    public static List<CommonBean> convertIndividualHonor(List<Xjgr2Tec> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (Xjgr2Tec a : list) {
            // Individual rows use type "3"; the class comes from getStudentClass.
            beans.add(bean(a.getAi_id(), "3", "先进个人", a.getStudentName(), a.getStudentStuid(),
                    a.getProfession(), a.getStudentClass(), a.getCreateTime(), a.getAi_status(), a.getStudentImg()));
        }
        return beans;
    }

    public static List<CommonBean> convertScholarship(List<JxjDetailData> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (JxjDetailData a : list) {
            // Scholarship rows pass no student number or image, so those CommonBean fields stay
            // null.
            beans.add(bean(a.getSsId(), "4", "奖学金", a.getName(), null, a.getProfession(),
                    a.getClassName(), a.getTime(), a.getSsState()));
        }
        return beans;
    }

    public static List<CommonBean> convertSubsidy(List<Glbz2Tec> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (Glbz2Tec a : list) {
            // String.valueOf turns create_time, whatever its type, into text for formatTime. A
            // 13-digit value is then formatted as milliseconds; any other text is kept as it is.
            beans.add(bean(a.getSu_id(), "5", "各类补助", a.getStudent_name(), a.getStudentStuid(),
                    a.getProfession(), a.getClassX(), String.valueOf(a.getCreate_time()), a.getSu_state(),
                    a.getStudentImg()));
        }
        return beans;
    }

    public static List<CommonBean> convertGrant(List<ZxjDetailData> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (ZxjDetailData a : list) {
            // Grant rows use create as the apply date.
            beans.add(bean(a.getAsId(), "6", "助学金", a.getAsStudentName(), a.getStudentStuid(),
                    a.getProfession(), a.getClassName(), a.getCreate(), a.getAsStatus(), a.getStudentImg()));
        }
        return beans;
    }

    public static List<CommonBean> convertStudentLoan(List<Zxdk2Tec> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (Zxdk2Tec a : list) {
            beans.add(bean(a.getSl_id(), "7", "助学贷款", a.getStudent_name(), a.getStudentStuid(),
                    a.getProfession(), a.getClazz(), String.valueOf(a.getCreate_time()), a.getSl_state(),
                    a.getStudentImg()));
        }
        return beans;
    }

    public static List<CommonBean> convertTuitionRelief(List<Jmxf2Tec> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (Jmxf2Tec a : list) {
            beans.add(bean(a.getTw_id(), "8", "减免学费", a.getStudent_name(), a.getStudentStuid(),
                    a.getProfession(), a.getClassX(), String.valueOf(a.getCreate_time()), a.getTw_state(),
                    a.getStudentImg()));
        }
        return beans;
    }

    public static List<CommonBean> convertCompensation(List<Bcdc2Tec> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (Bcdc2Tec a : list) {
            // Compensation rows use type "9", while convertApproveCount numbers the same kind 13.
            beans.add(bean(a.getCo_id(), "9", "补偿代偿", a.getStudent_name(), a.getStudentStuid(),
                    a.getProfession(), a.getClassX(), String.valueOf(a.getCreate_time()), a.getCo_state(),
                    a.getStudentImg()));
        }
        return beans;
    }

    public static List<CommonBean> convertWorkStudy(List<Qgzx2Tec> list) {
        List<CommonBean> beans = new ArrayList<>();
        for (Qgzx2Tec a : list) {
            // This is the only id converted with String.valueOf, and work-study takes the highest
            // type, "10".
            beans.add(bean(String.valueOf(a.getId()), "10", "勤工助学", a.getStudentName(), a.getStudentStuid(),
                    a.getProfession(), a.getClassName(), a.getCreateTime(), a.getWspStatus(), a.getStudentImg()));
        }
        return beans;
    }

    private static CommonBean bean(String id, String type, String typeValue, String name, String stuNumber,
                                   String profession, String clazz, String applyDate, Object status) {
        // Delegates with img null, which leaves studentImg and studentCompress null.
        return bean(id, type, typeValue, name, stuNumber, profession, clazz, applyDate, status, null);
    }

    /** A teacher's row: the student, "major(class)", the date applied and the status ("1" to "4"). */
    private static CommonBean bean(String id, String type, String typeValue, String name, String stuNumber,
                                   String profession, String clazz, String applyDate, Object status,
                                   String img) {
        CommonBean bean = new CommonBean();
        bean.setId(id);
        bean.setType(type);
        bean.setTypeValue(typeValue);
        bean.setName(name);
        bean.setStuNumber(stuNumber);
        // With profession "Math" and clazz "3" this gives "Math(3)"; with profession null it gives
        // clazz alone.
        bean.setMajorClazz(profession == null ? clazz : profession + "(" + clazz + ")");
        // The date passes through formatTime, so both millisecond strings and ready-made text are
        // accepted.
        bean.setApplyDate(formatTime(applyDate));
        // String.valueOf keeps the text of any status object: Integer 2 becomes "2", and a null
        // status becomes "null".
        bean.setStatus(String.valueOf(status));
        bean.setStudentImg(img);
        // The same image string fills both fields; no compressed copy is made here.
        bean.setStudentCompress(img);
        return bean;
    }

    // ---- times

    /** A time as the server sends it: milliseconds are shown as "yyyy-MM-dd HH:mm", a date as it is. */
    public static String formatTime(String time) {
        // matches requires the whole string to be ten or more digits: "1600000000000" is parsed,
        // text with a dash is returned unchanged, and null skips the check and is returned. More
        // than 19 digits makes Long.parseLong throw NumberFormatException.
        if (time != null && time.matches("\\d{10,}")) {
            // A new formatter is created on each call, so no SimpleDateFormat instance is shared.
            // It uses the device's default time zone and Locale.CHINA.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(Long.parseLong(time)));
        }
        return time;
    }

    // ---- the application's kind on the flow page

    public static void showTypeTip(View tip, String typeValue) {
        ((TextView) tip.findViewById(R.id.tv_name)).setText(typeValue);
    }

    // ---- the approval form: the title of a tip row, the pass and reject rows

    public static void setLabel(View tip, String title) {
        ((TextView) tip.findViewById(R.id.tv_name)).setText(title);
    }

    /**
     * setTip, setTipText, setTipTitle and setTitle all forward to setLabel, so each writes the
     * title into the row's tv_name.
     */
    public static void setTip(View tip, String title) {
        setLabel(tip, title);
    }

    public static void setTipText(View tip, String title) {
        setLabel(tip, title);
    }

    public static void setTipTitle(View tip, String title) {
        setLabel(tip, title);
    }

    public static void setTitle(View tip, String title) {
        setLabel(tip, title);
    }

    /** The row (pass or reject) shown chosen: its mark is drawn by its selected state. */
    public static void select(View row) {
        // On a ViewGroup, View.setSelected also passes the state to its children, so a mark inside
        // the row that reacts to selection changes with it.
        row.setSelected(true);
    }

    public static void unselect(View row) {
        // Same path with false, so the row's children lose the selected state too.
        row.setSelected(false);
    }

    /**
     * selectPass, selectReject, checkPass, checkReject and check all call select on the one row
     * given. None of them unselects another row, so a caller choosing pass must unselect the
     * reject row itself.
     */
    public static void selectPass(View row) {
        select(row);
    }

    public static void selectReject(View row) {
        select(row);
    }

    public static void checkPass(View row) {
        select(row);
    }

    public static void checkReject(View row) {
        select(row);
    }

    public static void check(View row) {
        select(row);
    }

    /**
     * Every un-, de- and clear- method from here on only calls unselect on the row given.
     */
    public static void unselectPass(View row) {
        unselect(row);
    }

    public static void unselectReject(View row) {
        unselect(row);
    }

    public static void deselect(View row) {
        unselect(row);
    }

    public static void deselectPass(View row) {
        unselect(row);
    }

    public static void deselectReject(View row) {
        unselect(row);
    }

    public static void uncheck(View row) {
        unselect(row);
    }

    public static void uncheckPass(View row) {
        unselect(row);
    }

    public static void uncheckReject(View row) {
        unselect(row);
    }

    public static void clearPass(View row) {
        unselect(row);
    }

    public static void clearReject(View row) {
        // A row that was never selected stays as it was.
        unselect(row);
    }
}
