/*
 * Carries one content record as twenty-two plain fields, with a getter and setter each and no
 * other behaviour. Its fields match BaseValue's minus childCode, childDesc and name, but the two
 * are separate classes with no shared supertype. Converting between them therefore means copying
 * each field by hand, and a field added to one does not appear in the other.
 */
package cn.galravan.xinyu.model.entity.element.xy;

public class OtherDetailBean {

    /**
     * alumniName, baseDataId, contributionType, fileSource, imgName and numberOfSessions are typed
     * Object, so each getter returns whatever was stored. For example, numberOfSessions could hold
     * an Integer or a String, so a caller must check with instanceof before casting.
     */
    private Object alumniName;
    private Object baseDataId;
    /**
     * content and summary are separate Strings, and nothing keeps summary derived from or
     * consistent with content.
     */
    private String content;
    private Object contributionType;
    private String createBy;
    private String createTime;
    private String faceImg;
    private Object fileSource;
    /**
     * headSort, headStatus, publishStatus, type and viewCount are ints that read 0 until set. A
     * fresh instance therefore looks like a record with all five explicitly set to 0.
     */
    private int headSort;
    private int headStatus;
    private String id;
    private Object imgName;
    private Object numberOfSessions;
    private int publishStatus;
    /**
     * publishTime and the other time fields are unparsed Strings. Comparing two of them with
     * compareTo orders them correctly only if both use the same fixed-width format.
     */
    private String publishTime;
    private String summary;
    private String title;
    private int type;
    private String university;
    private String updateBy;
    private String updateTime;
    private int viewCount;

    public Object getAlumniName() {
        return alumniName;
    }

    public Object getBaseDataId() {
        return baseDataId;
    }

    public String getContent() {
        return content;
    }

    public Object getContributionType() {
        return contributionType;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFaceImg() {
        return faceImg;
    }

    public Object getFileSource() {
        return fileSource;
    }

    public int getHeadSort() {
        return headSort;
    }

    public int getHeadStatus() {
        return headStatus;
    }

    public String getId() {
        return id;
    }

    public Object getImgName() {
        return imgName;
    }

    public Object getNumberOfSessions() {
        return numberOfSessions;
    }

    public int getPublishStatus() {
        return publishStatus;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUniversity() {
        return university;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setAlumniName(Object alumniName) {
        this.alumniName = alumniName;
    }

    public void setBaseDataId(Object baseDataId) {
        this.baseDataId = baseDataId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContributionType(Object contributionType) {
        this.contributionType = contributionType;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFaceImg(String faceImg) {
        this.faceImg = faceImg;
    }

    public void setFileSource(Object fileSource) {
        this.fileSource = fileSource;
    }

    public void setHeadSort(int headSort) {
        this.headSort = headSort;
    }

    public void setHeadStatus(int headStatus) {
        this.headStatus = headStatus;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgName(Object imgName) {
        this.imgName = imgName;
    }

    public void setNumberOfSessions(Object numberOfSessions) {
        this.numberOfSessions = numberOfSessions;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * setType accepts any int, because no set of allowed type values is enforced here.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setUniversity(String university) {
        this.university = university;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }
}
