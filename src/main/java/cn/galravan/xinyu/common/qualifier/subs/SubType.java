/*
 * Limits @SubType-annotated Strings to the seven subs_-prefixed constants below, and lint reports
 * any value not named in @StringDef.
 */
package cn.galravan.xinyu.common.qualifier.subs;

import android.support.annotation.StringDef;

/**
 * Each constant must appear in this list to be accepted.
 */
@StringDef(value = {SubType.NAME,
        SubType.UNIQUE,
        SubType.NUMBER,
        SubType.ROLE,
        SubType.COLLEGE,
        SubType.PROFESSION,
        SubType.CLAZZ})
public @interface SubType {
    String NAME = "subs_name";
    String UNIQUE = "subs_unique";
    String NUMBER = "subs_number";
    String ROLE = "subs_role";
    String COLLEGE = "subs_college";
    String PROFESSION = "subs_profession";
    String CLAZZ = "subs_clazz";
}
