package cn.galravan.xinyu.model.entity.element.lx;

/**
 * Process item bean of leaving school (lx), as the server sends it (Gson): a step a student has
 * still to go through.
 */
public class ProcessItemBean {
    private String processName;

    public String getProcessName() {
        return processName;
    }
}
