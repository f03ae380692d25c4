/*
 * Wraps a list of ActionEntity items in a single data field, which stays null until setData is
 * called.
 */
package cn.galravan.xinyu.model.entity.wrap;

import cn.galravan.xinyu.model.entity.base.ActionEntity;

import java.util.List;

public class CommonActionWrap {
    private List<ActionEntity> data;

    public List<ActionEntity> getData() {
        return data;
    }

    public void setData(List<ActionEntity> data) {
        this.data = data;
    }
}
