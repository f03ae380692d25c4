package cn.galravan.xinyu.model.entity.element.subs;

/**
 * A row of the teacher's approval list: the kind of application (id, as ApproveListPage opens
 * it), its icon and name, and how many applications of that kind there are.
 */
public class ApproveBean {
    /**
     * All fields are final and set only by the constructor, so a row cannot change after it is
     * built.
     */
    private final int id;
    private final int icon;
    private final String name;
    private final int count;

    public ApproveBean(int id, int icon, String name, int count) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }
}
