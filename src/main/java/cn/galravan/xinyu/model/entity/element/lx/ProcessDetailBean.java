/*
 * Holds the details of one process entry as settable fields with no logic. Compared with
 * MyInfoAndBillBean.ProcessBean, address, itemInfo and relyName are Strings here and opinion is an
 * int. Moving data between the two therefore needs explicit conversion.
 */
package cn.galravan.xinyu.model.entity.element.lx;

public class ProcessDetailBean {

    private String address;
    private int id;
    private String itemInfo;
    /**
     * Primitive int, so an unset opinion reads 0, the same as one set to 0.
     */
    private int opinion;
    private String processName;
    private String relyName;
    private String stuStatus;

    public String getAddress() {
        return address;
    }

    public int getId() {
        return id;
    }

    public String getItemInfo() {
        return itemInfo;
    }

    public int getOpinion() {
        return opinion;
    }

    public String getProcessName() {
        return processName;
    }

    public String getRelyName() {
        return relyName;
    }

    public String getStuStatus() {
        return stuStatus;
    }

    public void setAddress( String address ) {
        this.address = address;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public void setItemInfo( String itemInfo ) {
        this.itemInfo = itemInfo;
    }

    public void setOpinion( int opinion ) {
        this.opinion = opinion;
    }

    public void setProcessName( String processName ) {
        this.processName = processName;
    }

    public void setRelyName( String relyName ) {
        this.relyName = relyName;
    }

    public void setStuStatus( String stuStatus ) {
        this.stuStatus = stuStatus;
    }
}
