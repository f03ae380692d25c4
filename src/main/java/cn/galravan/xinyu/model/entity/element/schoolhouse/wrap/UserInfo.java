/*
 * Groups a list of RoleInfo entries and a list of SHUseInfo entries under one object, with no
 * logic linking them. Either list is null until it is set or until its key appears in the input.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse.wrap;

import cn.galravan.xinyu.model.entity.element.schoolhouse.RoleInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SHUseInfo;

import java.util.List;

public class UserInfo {
    private List<RoleInfo> roleInfos;
    private List<SHUseInfo> shUseInfos;

    public List<RoleInfo> getRoleInfos() {
        return roleInfos;
    }

    public List<SHUseInfo> getShUseInfos() {
        return shUseInfos;
    }

    public void setRoleInfos(List<RoleInfo> roleInfos) {
        this.roleInfos = roleInfos;
    }

    public void setShUseInfos(List<SHUseInfo> shUseInfos) {
        this.shUseInfos = shUseInfos;
    }
}
