/*
 * Declares paired realmGet$ and realmSet$ accessors, one pair for each field, through which Realm
 * reads and writes a course record. The fields are an int id and string name, syllabusId, userId,
 * inTime and lecturer values.
 */
package io.realm;

import cn.galravan.xinyu.model.entity.realm.RealmClassTime;

public interface RealmClassCourseRealmProxyInterface {
    public String realmGet$inTime();

    public String realmGet$lecturer();

    public int realmGet$id();

    public void realmSet$id(int value);

    public String realmGet$name();

    public void realmSet$name(String value);

    public String realmGet$syllabusId();

    public void realmSet$syllabusId(String value);

    public String realmGet$userId();

    public void realmSet$userId(String value);

    public void realmSet$inTime(String value);

    public void realmSet$lecturer(String value);

    /**
     * info is a RealmList, so it holds a to-many link to RealmClassTime objects rather than copied
     * values.
     */
    public RealmList<RealmClassTime> realmGet$info();

    public void realmSet$info(RealmList<RealmClassTime> value);
}
