/*
 * Holds one record of twenty-five fields: eleven Strings, twelve Objects and two ints, each with a
 * getter and setter and no other behaviour. Values pass through unchecked, so every later reader
 * sees exactly what a caller stored. String and Object fields start null, and the ints start at 0.
 */
package cn.galravan.xinyu.model.entity.element.xy;

public class OrganzationBean {

    /**
     * address is one of twelve fields declared as Object, along with remark, sortNo, postalCode
     * and the operator fields. Their getters return the stored runtime type unchanged, so readers
     * must test with instanceof before casting. For example, casting a Double stored in sortNo to
     * Integer throws ClassCastException.
     */
    private Object address;
    private String code;
    private Object createOperator;
    private String createTime;
    private String editType;
    private Object kafkaStatus;
    /**
     * organizationFatherId, organizationId and organizationIndexId are plain Strings. The class
     * holds no reference to other instances, so relating records through these ids is left
     * entirely to the caller.
     */
    private String organizationFatherId;
    private String organizationId;
    private String organizationIndexId;
    /**
     * organizationLevel and status are primitive ints, so a record whose level or status was never
     * set reports 0, the same as one set to 0 on purpose.
     */
    private int organizationLevel;
    private String organizationName;
    private String organizationType;
    private Object organizationTypeName;
    /**
     * The accessors for pOrganizationName are named getPOrganizationName and setPOrganizationName,
     * with the leading p capitalised, so callers must use that exact form.
     */
    private Object pOrganizationName;
    private Object personLiable;
    /**
     * personLiablePhone is kept as an Object rather than a String, so code that shows it as text
     * must convert it first. For example, String.valueOf does this, but it turns a null into the
     * text "null".
     */
    private Object personLiablePhone;
    private String picUploadAddress;
    private Object postalCode;
    private Object remark;
    private Object schoolYear;
    /**
     * selfCode and code are separate Strings, and no rule ties one to the other.
     */
    private String selfCode;
    private Object sortNo;
    /**
     * setStatus stores any int, negative or large, without a range check.
     */
    private int status;
    private Object updateOperator;
    private String updateTime;

    public Object getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public Object getCreateOperator() {
        return createOperator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEditType() {
        return editType;
    }

    public Object getKafkaStatus() {
        return kafkaStatus;
    }

    public String getOrganizationFatherId() {
        return organizationFatherId;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationIndexId() {
        return organizationIndexId;
    }

    public int getOrganizationLevel() {
        return organizationLevel;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public Object getOrganizationTypeName() {
        return organizationTypeName;
    }

    public Object getPOrganizationName() {
        return pOrganizationName;
    }

    public Object getPersonLiable() {
        return personLiable;
    }

    public Object getPersonLiablePhone() {
        return personLiablePhone;
    }

    public String getPicUploadAddress() {
        return picUploadAddress;
    }

    public Object getPostalCode() {
        return postalCode;
    }

    public Object getRemark() {
        return remark;
    }

    public Object getSchoolYear() {
        return schoolYear;
    }

    public String getSelfCode() {
        return selfCode;
    }

    public Object getSortNo() {
        return sortNo;
    }

    public int getStatus() {
        return status;
    }

    public Object getUpdateOperator() {
        return updateOperator;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateOperator(Object createOperator) {
        this.createOperator = createOperator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEditType(String editType) {
        this.editType = editType;
    }

    public void setKafkaStatus(Object kafkaStatus) {
        this.kafkaStatus = kafkaStatus;
    }

    public void setOrganizationFatherId(String organizationFatherId) {
        this.organizationFatherId = organizationFatherId;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationIndexId(String organizationIndexId) {
        this.organizationIndexId = organizationIndexId;
    }

    public void setOrganizationLevel(int organizationLevel) {
        this.organizationLevel = organizationLevel;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public void setOrganizationTypeName(Object organizationTypeName) {
        this.organizationTypeName = organizationTypeName;
    }

    public void setPOrganizationName(Object pOrganizationName) {
        this.pOrganizationName = pOrganizationName;
    }

    public void setPersonLiable(Object personLiable) {
        this.personLiable = personLiable;
    }

    public void setPersonLiablePhone(Object personLiablePhone) {
        this.personLiablePhone = personLiablePhone;
    }

    public void setPicUploadAddress(String picUploadAddress) {
        this.picUploadAddress = picUploadAddress;
    }

    public void setPostalCode(Object postalCode) {
        this.postalCode = postalCode;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public void setSchoolYear(Object schoolYear) {
        this.schoolYear = schoolYear;
    }

    public void setSelfCode(String selfCode) {
        this.selfCode = selfCode;
    }

    public void setSortNo(Object sortNo) {
        this.sortNo = sortNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateOperator(Object updateOperator) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
