/*
 * Mutable record of eleven fields, each with one getter and one setter and no other behaviour; it
 * does not implement Parcelable, so it cannot be written to a Parcel as it stands.
 */
package cn.galravan.xinyu.model.entity.element.three21;

public class SignLocationDetail {

    private String activityTarget;
    private String activityThemeId;
    private String activityTypeId;
    /**
     * countDown and signTime are raw text; no parsing or unit conversion happens in this class.
     */
    private String countDown;
    /**
     * The only numeric field; as a primitive int it reads 0 when never set.
     */
    private int signDetailsId;
    /**
     * Coordinates here are Strings, unlike the double latitude and longitude in LocationPoi, so a
     * caller needing numbers must parse them and cope with null or malformed text; signInLocation
     * sits between them as separate text.
     */
    private String signInLatitude;
    private String signInLocation;
    private String signInLongitude;
    private String signTime;
    /**
     * Set and returned unchanged like every field; the class keeps no link between teaId and
     * universityId.
     */
    private String teaId;
    private String universityId;

    public String getActivityTarget() {
        return activityTarget;
    }

    public String getActivityThemeId() {
        return activityThemeId;
    }

    public String getActivityTypeId() {
        return activityTypeId;
    }

    public String getCountDown() {
        return countDown;
    }

    public int getSignDetailsId() {
        return signDetailsId;
    }

    public String getSignInLatitude() {
        return signInLatitude;
    }

    public String getSignInLocation() {
        return signInLocation;
    }

    public String getSignInLongitude() {
        return signInLongitude;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getTeaId() {
        return teaId;
    }

    public String getUniversityId() {
        return universityId;
    }

    public void setActivityTarget(String activityTarget) {
        this.activityTarget = activityTarget;
    }

    public void setActivityThemeId(String activityThemeId) {
        this.activityThemeId = activityThemeId;
    }

    public void setActivityTypeId(String activityTypeId) {
        this.activityTypeId = activityTypeId;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setSignDetailsId(int signDetailsId) {
        this.signDetailsId = signDetailsId;
    }

    public void setSignInLatitude(String signInLatitude) {
        this.signInLatitude = signInLatitude;
    }

    public void setSignInLocation(String signInLocation) {
        this.signInLocation = signInLocation;
    }

    public void setSignInLongitude(String signInLongitude) {
        this.signInLongitude = signInLongitude;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public void setTeaId(String teaId) {
        this.teaId = teaId;
    }

    public void setUniversityId(String universityId) {
        this.universityId = universityId;
    }
}
