/*
 * Pairs one ActivityBean with a typeName string. Both start null, and the setters replace each one
 * wholesale, storing the given reference rather than a copy.
 */
package cn.galravan.xinyu.model.entity.element.xy;

public class HuoDongDetailBean {

    private ActivityBean activity;
    private String typeName;

    public ActivityBean getActivity() {
        return activity;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
