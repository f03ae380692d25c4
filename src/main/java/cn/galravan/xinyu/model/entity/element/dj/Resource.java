package cn.galravan.xinyu.model.entity.element.dj;

/**
 * Resource of party building (dj), as the server sends it (Gson): an uploaded file's address.
 */
public class Resource {

    /**
     * Null when the server omits it; nothing here checks that it is a well-formed URL.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
