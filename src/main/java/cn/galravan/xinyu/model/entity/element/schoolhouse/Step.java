package cn.galravan.xinyu.model.entity.element.schoolhouse;

import java.util.List;

/**
 * The progress of a repair order, as the server sends it (Gson): its steps, the latest first.
 */
public class Step {
    /**
     * Null when the reply has no "list" key. The order is the server's, and nothing here sorts it.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One step of the order: what happened and when.
     */
    public static class ListBean {
        private String description;
        private String date;

        public String getDescription() {
            return description;
        }

        public String getDate() {
            return date;
        }
    }
}
