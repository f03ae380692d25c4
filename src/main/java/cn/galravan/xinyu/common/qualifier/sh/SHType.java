/*
 * Limits @SHType-annotated Strings to the six sh_-prefixed constants below, and lint reports any
 * other value.
 */
package cn.galravan.xinyu.common.qualifier.sh;

import android.support.annotation.StringDef;

/**
 * A new constant must be added both here and as a field below before lint accepts it.
 */
@StringDef(value = {SHType.NAME,
        SHType.ROLE_NAME,
        SHType.ROLE_TYPE,
        SHType.TEC_STU_TYPE,
        SHType.UNIVID,
        SHType.UNIQID})
public @interface SHType {
    String NAME = "sh_name";
    String ROLE_NAME = "sh_role_name";
    String ROLE_TYPE = "sh_role_type";
    String TEC_STU_TYPE = "sh_tec_stu_type";
    String UNIVID = "sh_univId";
    String UNIQID = "sh_uniqId";
}
