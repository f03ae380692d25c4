package cn.galravan.xinyu.model.entity.element.lx;

/**
 * Process item bean of leaving school (lx), as the server sends it (Gson).
 */
public class ProcessItemBean {
    /**
     * Null when the server omits processName; there is no default.
     */
    private String processName;

    public String getProcessName() {
        return processName;
    }
}
