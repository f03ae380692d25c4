package cn.galravan.xinyu.model.entity.element.subs;

/**
 * A school year an application is made for: its id and its name (such as "2018-2019").
 */
public class Term {
    /**
     * Both stay null if the reply omits them.
     */
    private String termId;
    private String term;

    public String getTermId() {
        return termId;
    }

    public String getTerm() {
        return term;
    }
}
