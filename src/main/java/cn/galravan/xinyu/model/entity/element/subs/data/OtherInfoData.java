/*
 * Holds a name and a list of OhterBean entries, each carrying an osId and an osLeave string; the
 * accessors only read or overwrite fields.
 */
package cn.galravan.xinyu.model.entity.element.subs.data;

import java.util.List;

/**
 * 其他审批对象
 */

public class OtherInfoData {

    private String name;
    /**
     * Null until set and returned by reference, so callers must null-check it before iterating.
     */
    private List<OhterBean> list;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<OhterBean> getList() {
        return list;
    }

    public void setList(List<OhterBean> list) {
        this.list = list;
    }

    public static class OhterBean {

        private String osId;
        private String osLeave;

        public String getOsId() {
            return osId;
        }

        public void setOsId(String osId) {
            this.osId = osId;
        }

        public String getOsLeave() {
            return osLeave;
        }

        public void setOsLeave(String osLeave) {
            this.osLeave = osLeave;
        }
    }
}
