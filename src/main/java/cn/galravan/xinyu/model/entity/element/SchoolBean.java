package cn.galravan.xinyu.model.entity.element;

/**
 * A school that signs in through its own CAS server: its id (sent as univId), its name, and the
 * host its CAS, unified-authentication and campus systems sit under.
 */
public class SchoolBean {
    /**
     * All three are read-only after parsing; null when the reply lacks the key.
     */
    private String id;
    private String name;
    private String host;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }
}
