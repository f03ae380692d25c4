/*
 * Has the same four fields and accessors as NoLiXiaoBean but is a separate type, so one cannot be
 * assigned to the other without copying field by field. Count and processId read 0 until set,
 * while processName and ratio read null.
 */
package cn.galravan.xinyu.model.entity.element.lx;

public class NoStatisticsBean {

    private int count;
    private int processId;
    private String processName;
    private String ratio;

    public int getCount() {
        return count;
    }

    public int getProcessId() {
        return processId;
    }

    public String getProcessName() {
        return processName;
    }

    public String getRatio() {
        return ratio;
    }

    public void setCount( int count ) {
        this.count = count;
    }

    public void setProcessId( int processId ) {
        this.processId = processId;
    }

    public void setProcessName( String processName ) {
        this.processName = processName;
    }

    public void setRatio( String ratio ) {
        this.ratio = ratio;
    }
}
