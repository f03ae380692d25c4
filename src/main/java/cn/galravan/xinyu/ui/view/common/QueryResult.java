package cn.galravan.xinyu.ui.view.common;

/**
 * A score query's answer as FoursixPage shows it: its code ("00" found, "01" an error) and the
 * scores.
 */
public class QueryResult {
    private String code;
    private String name;
    private String school;
    private String total;
    private String listening;
    private String reading;
    private String writing;

    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        // One field per line for the result dialog; a field the answer lacks shows as "null".
        return "姓名：" + name + "\n学校：" + school + "\n总分：" + total
                + "\n听力：" + listening + "\n阅读：" + reading + "\n写作：" + writing;
    }
}
