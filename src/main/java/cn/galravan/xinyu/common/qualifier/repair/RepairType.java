/*
 * Limits @RepairType-annotated Strings to these three constants, and lint checks them against the
 * @StringDef list.
 */
package cn.galravan.xinyu.common.qualifier.repair;

import android.support.annotation.StringDef;

@StringDef(value = {RepairType.NAME,
        RepairType.UNIQUE,
        RepairType.ROLE})
public @interface RepairType {
    String NAME = "repair_name";
    String UNIQUE = "repair_unique";
    String ROLE = "repair_role";
}
