/*
 * Declares paired realmGet$ and realmSet$ accessors, one pair for each field, through which Realm
 * reads and writes a class-time record. The fields are an int id plus string startTime, endTime,
 * weekTime, weeks, site, courseId and userId values.
 */
package io.realm;

public interface RealmClassTimeRealmProxyInterface {
    public String realmGet$endTime();

    public String realmGet$site();

    public String realmGet$weeks();

    public void realmSet$id(int value);

    public void realmSet$weekTime(String value);

    public String realmGet$weekTime();

    public String realmGet$courseId();

    public String realmGet$startTime();

    public int realmGet$id();

    public void realmSet$endTime(String value);

    public void realmSet$userId(String value);

    public void realmSet$site(String value);

    public void realmSet$weeks(String value);

    public String realmGet$userId();

    public void realmSet$courseId(String value);

    public void realmSet$startTime(String value);
}
