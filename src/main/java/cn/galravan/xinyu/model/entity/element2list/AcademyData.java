package cn.galravan.xinyu.model.entity.element2list;

import cn.galravan.xinyu.model.entity.base.BaseEntity;

/**
 * Answer of the academy list call, read only for its result block (it is not wrapped in a
 * DataPattern).
 */
public class AcademyData extends BaseEntity {
}
