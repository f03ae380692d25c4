/*
 * Wraps a list of ActionItem4Topic.Entity items.
 */
package cn.galravan.xinyu.model.entity.wrap;

import cn.galravan.xinyu.common.qualifier.topic.ActionItem4Topic;

import java.util.List;

public class DiscActionWrap {

    /**
     * Package-private, so code in the same package can bypass the accessors.
     */
    List<ActionItem4Topic.Entity> data;

    public List<ActionItem4Topic.Entity> getData() {
        return data;
    }

    public void setData(List<ActionItem4Topic.Entity> data) {
        this.data = data;
    }
}
