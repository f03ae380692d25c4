/*
 * Records one node of a processing flow for a student: the bill it belongs to, the node's id,
 * name, order and status, a remark and two timestamps. Every field is a bare value with its own
 * getter and setter. The class parses, orders and checks nothing itself.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class BaoDaoProcessBean {
    private String bill_id;// 办理唯一标识
    private String create_time;//创建时间
    private int id;// 序号id
    private String nodeName;// 节点名称
    private String node_id;// 节点 id
    /**
     * This is kept as a String, so ordering by it compares text rather than numbers: "10" sorts
     * before "9" unless the caller converts it first.
     */
    private String node_sort;// 节点排序
    /**
     * As an int it reads 0 until set, so a status of 0 cannot be told apart from a missing value.
     */
    private int node_status;// 节点状态
    private String remark;// 备注
    private String student_idcard;// 学生身份证号
    /**
     * Both timestamps stay unparsed strings, so any date arithmetic needs conversion by the
     * caller.
     */
    private String update_time;//修改时间

    public String getBill_id() {
        return bill_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getId() {
        return id;
    }

    public String getNodeName() {
        return nodeName;
    }

    public String getNode_id() {
        return node_id;
    }

    public String getNode_sort() {
        return node_sort;
    }

    public int getNode_status() {
        return node_status;
    }

    public String getRemark() {
        return remark;
    }

    public String getStudent_idcard() {
        return student_idcard;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setBill_id(String bill_id) {
        this.bill_id = bill_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public void setNode_id(String node_id) {
        this.node_id = node_id;
    }

    public void setNode_sort(String node_sort) {
        this.node_sort = node_sort;
    }

    public void setNode_status(int node_status) {
        this.node_status = node_status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStudent_idcard(String student_idcard) {
        this.student_idcard = student_idcard;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
