/*
 * Plain data holder for one message and its reply: message and reply ids and texts, names and ids
 * for both sides, a deletion flag, and create and update times. It has no logic, and unlike
 * several classes beside it, it does not implement Parcelable, so it cannot be written into a
 * Parcel as it stands. Each setter stores what it is given, including null, and each getter
 * returns that same value.
 */
package cn.galravan.xinyu.model.entity.element.xljk;

public class LyDetail {

    private String answerName;
    private String answer_psy_id;
    /**
     * Times are kept as raw strings. Nothing parses or compares them, so their format is whatever
     * the setter received.
     */
    private String create_time;
    /**
     * The only primitive field, so it reads 0 when never set. The code gives no meaning to any
     * particular value.
     */
    private int is_del;
    private String mes_content;
    private String mes_id;
    private String psy_uniq;
    private String reply_content;
    private String reply_id;
    private String student_name;
    private String student_unique;
    private String univ_id;
    private String update_time;
    /**
     * Set separately from answerName and answer_psy_id; nothing keeps these names in step with the
     * ids.
     */
    private String zdName;

    public LyDetail() {
    }

    public String getAnswerName() {
        return answerName;
    }

    public String getAnswer_psy_id() {
        return answer_psy_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIs_del() {
        return is_del;
    }

    public String getMes_content() {
        return mes_content;
    }

    public String getMes_id() {
        return mes_id;
    }

    public String getPsy_uniq() {
        return psy_uniq;
    }

    public String getReply_content() {
        return reply_content;
    }

    public String getReply_id() {
        return reply_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public String getStudent_unique() {
        return student_unique;
    }

    public String getUniv_id() {
        return univ_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getZdName() {
        return zdName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public void setAnswer_psy_id(String answer_psy_id) {
        this.answer_psy_id = answer_psy_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIs_del(int is_del) {
        this.is_del = is_del;
    }

    public void setMes_content(String mes_content) {
        this.mes_content = mes_content;
    }

    public void setMes_id(String mes_id) {
        this.mes_id = mes_id;
    }

    public void setPsy_uniq(String psy_uniq) {
        this.psy_uniq = psy_uniq;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public void setReply_id(String reply_id) {
        this.reply_id = reply_id;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public void setStudent_unique(String student_unique) {
        this.student_unique = student_unique;
    }

    public void setUniv_id(String univ_id) {
        this.univ_id = univ_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setZdName(String zdName) {
        this.zdName = zdName;
    }
}
