/*
 * Holds two string values, an identifier and a descriptive text, with plain getters and setters
 * and no validation, so either may be null until set.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

public class Dictionary {

    private String dictionaryContentId;
    private String dictionaryContentAbout;

    public String getDictionaryContentId() {
        return dictionaryContentId;
    }

    public void setDictionaryContentId(String dictionaryContentId) {
        this.dictionaryContentId = dictionaryContentId;
    }

    public String getDictionaryContentAbout() {
        return dictionaryContentAbout;
    }

    public void setDictionaryContentAbout(String dictionaryContentAbout) {
        this.dictionaryContentAbout = dictionaryContentAbout;
    }
}
