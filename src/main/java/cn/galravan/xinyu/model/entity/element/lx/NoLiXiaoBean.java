/*
 * Carries a count, a process id, its name and a ratio as plain settable values. No computation is
 * done. Ratio is text, so it is never derived from count here, and any percent sign or decimal
 * format is kept as supplied.
 */
package cn.galravan.xinyu.model.entity.element.lx;

public class NoLiXiaoBean {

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
